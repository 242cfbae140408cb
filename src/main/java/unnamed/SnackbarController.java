package unnamed;

/**
 * Dismisses a snackbar or shows it for a time.
 */
public interface SnackbarController {

    void dismiss();

    /**
     * ms is a length of time in milliseconds.
     */
    void showFor(int ms);
}
