/*
 * Holds a blob whose key bytes, through AbstractCodec, are those given.
 */
package unnamed;

final class KeyedCodec extends AbstractCodec {
    KeyedCodec(byte[] bytes) {
        super(bytes);
    }
}
