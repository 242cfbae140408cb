package unnamed;

final class FallbackBlob extends ByteSource {

    FallbackBlob(byte[] x) {
        super(x);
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
