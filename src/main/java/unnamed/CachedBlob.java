/*
 * Constructor bytes go to ByteSource; getPayload decodes an inline string instead of them.
 */
package unnamed;

final class CachedBlob extends ByteSource {

    CachedBlob(byte[] bytes) {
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
