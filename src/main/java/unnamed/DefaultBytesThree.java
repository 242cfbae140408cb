package unnamed;

final class DefaultBytesThree extends ByteSource {
    DefaultBytesThree(byte[] maybe_bytes) {
        super(maybe_bytes);
    }
    @Override
    protected byte[] defaultBytes() {
        return ByteCodec.decode("");
    }
}
