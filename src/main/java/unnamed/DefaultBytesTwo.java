package unnamed;

final class DefaultBytesTwo extends ByteSource {
    DefaultBytesTwo(byte[] maybe_bytes) {
        super(maybe_bytes);
    }
    @Override
    protected byte[] defaultBytes() {
        return ByteCodec.decode("");
    }
}
