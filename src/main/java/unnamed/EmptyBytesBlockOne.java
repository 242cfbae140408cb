/*
 * A ByteSource over bytes given by the caller, with default bytes produced by StringDecoder.
 */
package unnamed;

final class EmptyBytesBlockOne extends ByteSource {

    EmptyBytesBlockOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getDefaultBytes() {
        // Decodes again on every call, since nothing is cached.
        return StringDecoder.decode("");
    }
}
