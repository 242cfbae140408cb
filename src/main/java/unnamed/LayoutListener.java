package unnamed;

/**
 * Told of each error to show.
 */
public interface LayoutListener {

    /**
     * ErrorInfo.getValue holds the text; where to show it is left to the listener.
     */
    void applyError(ErrorInfo error);
}
