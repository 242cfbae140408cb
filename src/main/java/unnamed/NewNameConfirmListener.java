/*
 * Handles Create in the new-record dialog. If the name is accepted, it maps the radios to mode 0
 * for individuals or mode 1 for groups, asks the activity to create a record with that name and
 * mode, and closes the dialog. A rejected name leaves the dialog open.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import process.kadambini.sharebill.MainActivity;

class NewNameConfirmListener implements View.OnClickListener {
    final NewNameShowListener showListener;
    final DialogInterface dialog;

    NewNameConfirmListener(NewNameShowListener showListener, DialogInterface dialog) {
        this.showListener = showListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Stays 0 when neither radio is checked.
        int mode = 0;
        if (this.showListener.nameInput.isOkay()) {
            if (this.showListener.individualRadio.isChecked()) {
                mode = 0;
            }
            // Checked second, so the group radio would win if both were checked.
            if (this.showListener.groupRadio.isChecked()) {
                mode = 1;
            }
            MainActivity.createNew(this.showListener.dialogOwner.activity, this.showListener.nameInput.getText().toString(), mode);
            this.dialog.dismiss();
        }
    }
}
