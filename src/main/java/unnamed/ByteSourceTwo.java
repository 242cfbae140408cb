package unnamed;

final class ByteSourceTwo extends ByteSource {

  ByteSourceTwo(byte[] optional) {
    super(optional);
  }

  @Override
  protected byte[] defaultBytes() {
    return StringDecoder.decode("");
  }
}
