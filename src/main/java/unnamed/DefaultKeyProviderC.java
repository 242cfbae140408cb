/*
 * Codec variant that hands its bytes to AbstractCodec and supplies its key bytes through
 * StringDecoder.
 */
package unnamed;

final class DefaultKeyProviderC extends AbstractCodec {

    DefaultKeyProviderC(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getKeyBytes() {
        return StringDecoder.decode("");
    }

}
