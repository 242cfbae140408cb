package unnamed;

final class InlineBlob extends ByteSource {

    InlineBlob(byte[] x) {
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
