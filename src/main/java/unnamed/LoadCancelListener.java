/*
 * Cancel handler for the load dialog; its empty body leaves closing to the dialog's default
 * dismissal.
 */
package unnamed;

import android.content.DialogInterface;

class LoadCancelListener implements DialogInterface.OnClickListener {
    final LoadDialogFragment dialogOwner;

    LoadCancelListener(LoadDialogFragment dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
