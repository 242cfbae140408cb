/*
 * Cancel handler for the person and event dialog; its empty body leaves closing to the dialog's
 * default dismissal.
 */
package unnamed;

import android.content.DialogInterface;

class AddIndividualCancelListener implements DialogInterface.OnClickListener {
    final AddIndividualDialogFragment dialogOwner;

    AddIndividualCancelListener(AddIndividualDialogFragment dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
