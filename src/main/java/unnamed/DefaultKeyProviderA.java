package unnamed;

final class DefaultKeyProviderA extends AbstractCodec {

    DefaultKeyProviderA(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getKeyBytes() {
        return StringDecoder.decode("");
    }

}
