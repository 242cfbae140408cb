/*
 * Cancel handler for the new-record dialog; its empty body leaves closing to the dialog's default
 * dismissal.
 */
package unnamed;

import android.content.DialogInterface;

class NewNameCancelListener implements DialogInterface.OnClickListener {
    final NewNameDialogFragment dialogOwner;

    NewNameCancelListener(NewNameDialogFragment dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
