package unnamed;

final class CodecRegistry {
  static final ByteCodec[] handlers = new ByteCodec[] {
      new KeyedCodec(ByteCodec.decode("")),
  };
}
