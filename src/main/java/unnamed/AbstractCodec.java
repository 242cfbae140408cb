package unnamed;

/**
 * A keyed blob whose subclasses give the key under two names: getKeyBytes leads to defaultBytes,
 * and that to the bytes it was made with.
 */
abstract class AbstractCodec extends ByteCodec {
    AbstractCodec(byte[] bytes) {
        super(bytes);
    }

    /**
     * Both names return the same bytes array, unchanged and not copied.
     */
    protected byte[] getKeyBytes() {
        return defaultBytes();
    }

    protected byte[] defaultBytes() {
        return bytes;
    }
}
