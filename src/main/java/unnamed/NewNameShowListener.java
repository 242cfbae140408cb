/*
 * When the new-record dialog appears, replaces the Create button's click handling with the confirm
 * listener, which keeps the dialog open for rejected names. It also carries the input and radios
 * that the confirm listener reads.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.RadioButton;

import process.kadambini.sharebill.EditTextString;

class NewNameShowListener implements DialogInterface.OnShowListener {
    final NewNameDialogFragment dialogOwner;
    final EditTextString nameInput;
    final RadioButton individualRadio;
    final RadioButton groupRadio;

    NewNameShowListener(NewNameDialogFragment dialogOwner, EditTextString nameInput, RadioButton individualRadio, RadioButton groupRadio) {
        this.dialogOwner = dialogOwner;
        this.nameInput = nameInput;
        this.individualRadio = individualRadio;
        this.groupRadio = groupRadio;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The shown dialog is passed along as the one the confirm listener dismisses.
        this.dialogOwner.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new NewNameConfirmListener(this, dialog));
    }
}
