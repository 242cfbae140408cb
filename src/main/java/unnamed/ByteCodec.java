package unnamed;

/**
 * Base of the classes that hold the app's hidden byte blobs. No decoder ships with this build:
 * the blobs stay as they are, and asking for one to be decoded fails.
 */
abstract class ByteCodec {
    final byte[] bytes;

    ByteCodec(byte[] bytes) {
        // Kept as given, not copied.
        this.bytes = bytes;
    }

    static byte[] decode(String blob) {
        throw new UnsupportedOperationException("no decoder in this build");
    }

    /**
     * Forwards to decode, so it throws UnsupportedOperationException for every blob.
     */
    static byte[] toBytes(String blob) {
        return decode(blob);
    }
}
