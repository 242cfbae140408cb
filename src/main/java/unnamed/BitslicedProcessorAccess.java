package unnamed;

/**
 * Handed to BitslicedProcessor's public constructor, which does not use it.
 */
public final class BitslicedProcessorAccess {
}
