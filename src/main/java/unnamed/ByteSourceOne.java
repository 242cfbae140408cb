package unnamed;

final class ByteSourceOne extends ByteSource {

  ByteSourceOne(byte[] optional) {
    super(optional);
  }

  @Override
  protected byte[] defaultBytes() {
    return StringDecoder.decode("");
  }
}
