/*
 * Subclass of ByteSource that hands its constructor bytes to the parent and gets its defaultBytes
 * from StringDecoder.decode.
 */
package unnamed;

final class ByteSourceThree extends ByteSource {

  ByteSourceThree(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] defaultBytes() {
    return StringDecoder.decode("");
  }
}
