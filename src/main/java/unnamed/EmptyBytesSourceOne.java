package unnamed;

final class EmptyBytesSourceOne extends AbstractCodec {
  EmptyBytesSourceOne(byte[] key) {
    super(key);
  }

  @Override
  protected byte[] defaultBytes() {
    return ByteCodec.decode("");
  }
}
