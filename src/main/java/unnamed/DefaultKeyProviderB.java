package unnamed;

final class DefaultKeyProviderB extends AbstractCodec {

    DefaultKeyProviderB(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getKeyBytes() {
        return StringDecoder.decode("");
    }

}
