/*
 * Passes its bytes to ByteSource and decodes its default bytes through ByteCodec.
 */
package unnamed;

final class DefaultBytesOne extends ByteSource {
    DefaultBytesOne(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] defaultBytes() {
        return ByteCodec.decode("");
    }
}
