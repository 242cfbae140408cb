package unnamed;

/**
 * One reported error; its value is the text to show.
 */
public class ErrorInfo {
    private final CharSequence value;

    /**
     * Kept as given; a null value is not refused here.
     */
    public ErrorInfo(CharSequence value) {
        this.value = value;
    }

    public CharSequence getValue() {
        return value;
    }
}
