package unnamed;

final class DefaultBytesOne extends ByteSource {
    DefaultBytesOne(byte[] maybe_bytes) {
        super(maybe_bytes);
    }
    @Override
    protected byte[] defaultBytes() {
        return ByteCodec.decode("");
    }
}
