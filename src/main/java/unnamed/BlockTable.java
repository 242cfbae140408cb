/*
 * Holds a single SecondByteBlock in a static array, built at class initialization.
 */
package unnamed;

final class BlockTable{
	static final ByteCodec[] blocks = {
		new SecondByteBlock(ByteCodec.decode(""))
	};
}
