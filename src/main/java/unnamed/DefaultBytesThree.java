/*
 * Passes its bytes to ByteSource and decodes its default bytes through ByteCodec.
 */
package unnamed;

final class DefaultBytesThree extends ByteSource {
    DefaultBytesThree(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] defaultBytes() {
        return ByteCodec.decode("");
    }
}
