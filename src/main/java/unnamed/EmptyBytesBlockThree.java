/*
 * Passes caller bytes to ByteSource and takes its default bytes from StringDecoder.
 */
package unnamed;

final class EmptyBytesBlockThree extends ByteSource {

    EmptyBytesBlockThree(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getDefaultBytes() {
        // Runs the decoder each time the defaults are requested.
        return StringDecoder.decode("");
    }
}
