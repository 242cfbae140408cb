package unnamed;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Forwards click events to the wrapped listener, then dismisses the snackbar.
 */

public class SnackbarClickForwarder implements View.OnClickListener {

    final Snackbar snackbar;
    final View.OnClickListener listener;

    public SnackbarClickForwarder(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss();
    }

}
