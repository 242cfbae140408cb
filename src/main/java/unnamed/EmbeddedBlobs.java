/*
 * Holds a shared static array of ByteCodec instances, here a single FallbackBlob.
 */
package unnamed;

final class EmbeddedBlobs {

    static final ByteCodec[] blobs = {
        new FallbackBlob(ByteCodec.decode("")),
    };
}
