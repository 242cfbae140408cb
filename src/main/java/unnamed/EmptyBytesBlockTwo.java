/*
 * A ByteSource wrapping the given bytes, whose default comes from StringDecoder.
 */
package unnamed;

final class EmptyBytesBlockTwo extends ByteSource {

    EmptyBytesBlockTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getDefaultBytes() {
        // The decoder is invoked per call, not once per instance.
        return StringDecoder.decode("");
    }
}
