package unnamed;

/**
 * Handed to BlockProcessor2's public constructor, which does not use it.
 */
public final class BitsliceConfig {
}
