/*
 * Subclass of ByteSource that hands its constructor bytes to the parent and gets its defaultBytes
 * from StringDecoder.decode.
 */
package unnamed;

final class ByteSourceOne extends ByteSource {

  ByteSourceOne(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] defaultBytes() {
    return StringDecoder.decode("");
  }
}
