/*
 * Holds two byte blocks in a static array, built once at class initialization.
 */
package unnamed;

final class BlockRegistry2{
	static final ByteCodec[] blocks = {
		new ThirdByteBlock(ByteCodec.decode("")),
		new FourthByteBlock(ByteCodec.decode(""))
	};
}
