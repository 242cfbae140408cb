package unnamed;

final class ByteSourceThree extends ByteSource {

  ByteSourceThree(byte[] optional) {
    super(optional);
  }

  @Override
  protected byte[] defaultBytes() {
    return StringDecoder.decode("");
  }
}
