/*
 * When the dialog appears, checks the person or event radio to match the activity's mode. Checking
 * a radio fires the mode listener, which sets the label, hint and rejected names. It then puts the
 * confirm handler on the Add button, so rejected input keeps the dialog open.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.RadioButton;

import process.kadambini.sharebill.EditTextMultiple;
import process.kadambini.sharebill.MainActivity;
import process.kadambini.sharebill.TableLayoutAdvanced;

class AddIndividualShowListener implements DialogInterface.OnShowListener {
    final AddIndividualDialogFragment dialogOwner;
    final RadioButton personRadio;
    final RadioButton eventRadio;
    final EditTextMultiple nameInput;

    AddIndividualShowListener(AddIndividualDialogFragment dialogOwner, RadioButton personRadio, RadioButton eventRadio, EditTextMultiple nameInput) {
        this.dialogOwner = dialogOwner;
        this.personRadio = personRadio;
        this.eventRadio = eventRadio;
        this.nameInput = nameInput;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Every mode except persons, families included, opens on events.
        if (MainActivity.getMode(this.dialogOwner.activity) == TableLayoutAdvanced.TYPE_PERSON) {
            this.personRadio.setChecked(true);
        } else {
            this.eventRadio.setChecked(true);
        }
        // Reached through the fragment's dialog field, which is set before the dialog can be
        // shown.
        this.dialogOwner.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new AddIndividualConfirmListener(this));
    }
}
