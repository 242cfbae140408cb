package unnamed;

final class DefaultKeyProviderC extends AbstractCodec {

    DefaultKeyProviderC(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getKeyBytes() {
        return StringDecoder.decode("");
    }

}
