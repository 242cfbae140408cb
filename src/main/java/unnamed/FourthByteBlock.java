/*
 * Holds a blob whose default bytes, through ByteSource, are those given.
 */
package unnamed;

final class FourthByteBlock extends ByteSource {
    FourthByteBlock(byte[] bytes) {
        super(bytes);
    }
}
