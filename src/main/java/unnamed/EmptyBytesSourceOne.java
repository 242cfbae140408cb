package unnamed;

final class EmptyBytesSourceOne extends AbstractCodec {
  EmptyBytesSourceOne(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] defaultBytes() {
    return ByteCodec.decode("");
  }
}
