package unnamed;

final class CachedBlob extends ByteSource {

    CachedBlob(byte[] x) {
        super(x);
    }

    @Override
    protected byte[] getPayload() {
        return ByteCodec.decode(
            "" +
                ""
        );
    }


}
