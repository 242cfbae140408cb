/*
 * When the family, person and event dialog appears, checks the radio that matches the activity's
 * current mode and then puts the confirm handler on the Add button. In family mode it also moves
 * the family spinner back to its first entry. Its fields hold the dialog's widgets and the dialog
 * itself, which the confirm listener later reads through this object.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.RadioButton;
import android.widget.Spinner;

import process.kadambini.sharebill.EditTextMultiple;
import process.kadambini.sharebill.MainActivity;
import process.kadambini.sharebill.TableLayoutAdvanced;

class AddDialogShowListener implements DialogInterface.OnShowListener {
    final AddGroupDialog dialogOwner;
    final RadioButton groupRadio;
    final Spinner groupSpinner;
    final RadioButton personRadio;
    final RadioButton eventRadio;
    /**
     * The dialog whose Add button is rewired on show and which the confirm listener dismisses.
     */
    final AlertDialog dialog;
    final EditTextMultiple nameInput;

    AddDialogShowListener(AddGroupDialog dialogOwner, RadioButton groupRadio, Spinner groupSpinner, RadioButton personRadio, RadioButton eventRadio, AlertDialog dialog, EditTextMultiple nameInput) {
        this.dialogOwner = dialogOwner;
        this.groupRadio = groupRadio;
        this.groupSpinner = groupSpinner;
        this.personRadio = personRadio;
        this.eventRadio = eventRadio;
        this.dialog = dialog;
        this.nameInput = nameInput;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // A mode other than these three leaves every radio as it is.
        if (MainActivity.getMode(this.dialogOwner.activity) == TableLayoutAdvanced.TYPE_GROUP) {
            this.groupRadio.setChecked(true);
            // Only family mode resets the spinner; person and event modes keep the current
            // selection.
            this.groupSpinner.setSelection(0);
        } else if (MainActivity.getMode(this.dialogOwner.activity) == TableLayoutAdvanced.TYPE_PERSON) {
            this.personRadio.setChecked(true);
        } else if (MainActivity.getMode(this.dialogOwner.activity) == TableLayoutAdvanced.TYPE_EVENT) {
            this.eventRadio.setChecked(true);
        }
        // A listener set here replaces the builder's, so the dialog stays open when input is
        // rejected.
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new AddDialogConfirmListener(this));
    }
}
