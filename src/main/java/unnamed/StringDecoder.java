package unnamed;

/**
 * Base of the string-keyed blobs; decoding is left out of this build, as in ByteCodec.
 */
abstract class StringDecoder {
    final byte[] bytes;

    StringDecoder(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Not a ByteCodec subclass, so it forwards by class name.
     */
    static byte[] decode(String blob) {
        return ByteCodec.decode(blob);
    }
}
