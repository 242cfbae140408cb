package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;

/**
 * Colours the dialog buttons once they exist.
 */
class LoadShowListener implements DialogInterface.OnShowListener {
    final LoadDialogFragment dialogOwner;

    LoadShowListener(LoadDialogFragment dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // No positive button is set, so the first of the two stays hidden.
        this.dialogOwner.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.GREEN);
        this.dialogOwner.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GREEN);
    }
}
