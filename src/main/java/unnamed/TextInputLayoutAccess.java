package unnamed;

/**
 * Handed to TextInputAccessibilityDelegate's public constructor, which does not use it.
 */
public final class TextInputLayoutAccess {
}
