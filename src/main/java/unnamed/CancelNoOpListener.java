/*
 * Cancel handler for the family dialog; its empty body leaves closing to the dialog's default
 * dismissal.
 */
package unnamed;

import android.content.DialogInterface;

class CancelNoOpListener implements DialogInterface.OnClickListener {
    final AddGroupDialog dialogOwner;

    CancelNoOpListener(AddGroupDialog dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
