package unnamed;

/**
 * A format rule for a number field, which can also write a value it is given.
 */
public interface FieldRule extends FormatRule {

    /**
     * Appends to the buffer handed in instead of returning a new string.
     */
    void appendValue(StringBuffer buffer, int value);
}
