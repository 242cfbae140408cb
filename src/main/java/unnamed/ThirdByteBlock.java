/*
 * Forwards its constructor bytes to ByteSource and overrides createBytes with its own decoded
 * bytes.
 */
package unnamed;

final class ThirdByteBlock extends ByteSource{
	ThirdByteBlock(byte[] bytes){super(bytes);}
	
	@Override
	protected byte[] createBytes(){return ByteCodec.decode("");}
}
