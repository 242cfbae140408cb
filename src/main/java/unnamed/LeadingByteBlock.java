/*
 * Hands its constructor bytes to ByteSource and supplies its own createBytes result.
 */
package unnamed;

final class LeadingByteBlock extends ByteSource{
	LeadingByteBlock(byte[] bytes){
		super(bytes);
	}
	
	@Override
	protected byte[] createBytes(){return ByteCodec.decode("");}
}
