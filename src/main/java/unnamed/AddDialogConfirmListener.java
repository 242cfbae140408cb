/*
 * Handles the Add button of the family, person and event dialog. It acts only when the name input
 * accepts its text. Then it sets the activity's mode from the checked radio, adds every entered
 * name to the table layout under that mode, shows a prompt after families are added, and closes
 * the dialog. It reaches every widget and the dialog through the show listener that installed it,
 * so it only runs after that listener's onShow.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

import process.kadambini.sharebill.MainActivity;
import process.kadambini.sharebill.TableLayoutAdvanced;

class AddDialogConfirmListener implements View.OnClickListener {
    final AddDialogShowListener sourceListener;

    AddDialogConfirmListener(AddDialogShowListener sourceListener) {
        this.sourceListener = sourceListener;
    }

    @Override
    public void onClick(View view) {
        // Rejected input skips everything, including the dismiss, so the dialog stays open for
        // correction.
        if (this.sourceListener.nameInput.isOkay()) {
            ArrayList<String> results = this.sourceListener.nameInput.getResults();
            // The three checks run in order and each may overwrite the mode; if no radio is
            // checked, the mode stays as it was.
            if (this.sourceListener.groupRadio.isChecked()) {
                MainActivity.setMode(this.sourceListener.dialogOwner.activity, TableLayoutAdvanced.TYPE_GROUP);
            }
            if (this.sourceListener.personRadio.isChecked()) {
                MainActivity.setMode(this.sourceListener.dialogOwner.activity, TableLayoutAdvanced.TYPE_PERSON);
            }
            if (this.sourceListener.eventRadio.isChecked()) {
                MainActivity.setMode(this.sourceListener.dialogOwner.activity, TableLayoutAdvanced.TYPE_EVENT);
            }
            // The chosen family; each add returns where that family ended up, which the next name
            // is added to.
            int groupIndex = this.sourceListener.groupSpinner.getSelectedItemPosition();
            Iterator<String> it = results.iterator();
            // Names are added in the order getResults returned them; an empty list adds nothing
            // but still closes the dialog.
            while (it.hasNext()) {
                groupIndex = MainActivity.getLayoutAdvanced(this.sourceListener.dialogOwner.activity).add(MainActivity.getMode(this.sourceListener.dialogOwner.activity), it.next(), groupIndex);
            }
            if (MainActivity.getMode(this.sourceListener.dialogOwner.activity) == TableLayoutAdvanced.TYPE_GROUP) {
                String mesg;
                // Zero or one name gets the singular message; two or more get the plural one.
                if (results.size() <= 1) {
                    mesg = "Now add members to this Family";
                } else {
                    mesg = "Now add members to these Families.";
                }
                Toast.makeText(MainActivity.getContext(this.sourceListener.dialogOwner.activity), mesg, Toast.LENGTH_LONG).show();
            }
            this.sourceListener.dialog.dismiss();
        }
    }
}
