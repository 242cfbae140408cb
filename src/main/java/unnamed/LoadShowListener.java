package unnamed;

import android.content.DialogInterface;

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
        // -16711936 is 0xFF00FF00, opaque green. No positive button is set, so getButton(-1) may
        // return null.
        this.dialogOwner.dialog.getButton(-1).setTextColor(-16711936);
        this.dialogOwner.dialog.getButton(-2).setTextColor(-16711936);
    }
}
