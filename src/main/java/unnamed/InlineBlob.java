/*
 * Stores bytes via ByteSource; each getPayload call decodes an inline string again.
 */
package unnamed;

final class InlineBlob extends ByteSource {

    InlineBlob(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getPayload() {
        return ByteCodec.decode(
            "" +
                ""
        );
    }


}
