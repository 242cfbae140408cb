/*
 * Passes its bytes to ByteSource and decodes its default bytes through ByteCodec.
 */
package unnamed;

final class DefaultBytesTwo extends ByteSource {
    DefaultBytesTwo(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] defaultBytes() {
        return ByteCodec.decode("");
    }
}
