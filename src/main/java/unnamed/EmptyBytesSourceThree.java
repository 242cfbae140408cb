package unnamed;

final class EmptyBytesSourceThree extends AbstractCodec {
  EmptyBytesSourceThree(byte[] key) {
    super(key);
  }

  @Override
  protected byte[] defaultBytes() {
    return ByteCodec.decode("");
  }
}
