package unnamed;

final class EmptyBytesSourceThree extends AbstractCodec {
  EmptyBytesSourceThree(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] defaultBytes() {
    return ByteCodec.decode("");
  }
}
