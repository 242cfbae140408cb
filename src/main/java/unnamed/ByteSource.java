package unnamed;

/**
 * A blob with default bytes, which its subclasses give under four names: each name leads to the
 * next, and the last to the bytes it was made with.
 */
abstract class ByteSource extends ByteCodec {
    ByteSource(byte[] bytes) {
        super(bytes);
    }

    /**
     * All four return bytes; overriding one in a subclass changes what the names before it return.
     */
    protected byte[] defaultBytes() {
        return getDefaultBytes();
    }

    protected byte[] getDefaultBytes() {
        return createBytes();
    }

    protected byte[] createBytes() {
        return getPayload();
    }

    protected byte[] getPayload() {
        return bytes;
    }
}
