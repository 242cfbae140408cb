/*
 * Wraps a byte array as a ByteSource whose defaultBytes override returns ByteCodec's conversion of
 * a fixed literal.
 */
package unnamed;

final class ByteArrayDefaultThree extends ByteSource {

    ByteArrayDefaultThree(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return ByteCodec.toBytes("");
    }
}
