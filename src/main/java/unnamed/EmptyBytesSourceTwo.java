package unnamed;

final class EmptyBytesSourceTwo extends AbstractCodec {
  EmptyBytesSourceTwo(byte[] key) {
    super(key);
  }

  @Override
  protected byte[] defaultBytes() {
    return ByteCodec.decode("");
  }
}
