/*
 * Hands constructor bytes to ByteSource; its payload is decoded from a concatenated inline string.
 */
package unnamed;

final class FallbackBlob extends ByteSource {

    FallbackBlob(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getPayload() {
        return ByteCodec.decode(
            "" +
                "" +
                ""
        );
    }


}
