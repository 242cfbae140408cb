/*
 * Holds a static array with one StringCodec, typed as StringDecoder, whose constructor argument
 * comes from StringDecoder.decode.
 */
package unnamed;

final class CodecRegistry2 {
  static final StringDecoder[] codecs = new StringDecoder[] {
    new StringCodec(StringDecoder.decode("")),
  };
}
