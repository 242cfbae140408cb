/*
 * Holds a string-keyed blob; StringDecoder keeps the bytes as given.
 */
package unnamed;

final class StringCodec extends StringDecoder {
    StringCodec(byte[] bytes) {
        super(bytes);
    }
}
