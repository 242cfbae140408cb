package unnamed;

final class EmptyBytesSourceTwo extends AbstractCodec {
  EmptyBytesSourceTwo(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] defaultBytes() {
    return ByteCodec.decode("");
  }
}
