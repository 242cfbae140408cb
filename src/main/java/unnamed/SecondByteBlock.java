/*
 * Passes constructor bytes to ByteSource and overrides createBytes with its own decoded bytes.
 */
package unnamed;

final class SecondByteBlock extends ByteSource{
	SecondByteBlock(byte[] bytes){
		super(bytes);
	}
	
	@Override
	protected byte[] createBytes(){return ByteCodec.decode("");}
}
