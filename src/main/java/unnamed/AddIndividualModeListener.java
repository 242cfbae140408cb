/*
 * Reacts to the person and event radios of the person and event dialog. Only the call for the
 * radio that becomes checked does anything. The mode is written straight to the activity, so it
 * stays changed even if the dialog is cancelled afterwards.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.amit.whatstheshare.R;

import java.util.ArrayList;

import process.kadambini.sharebill.EditTextMultiple;
import process.kadambini.sharebill.MainActivity;
import process.kadambini.sharebill.TableLayoutAdvanced;

/**
 * Switches between person mode and event mode and updates the label, hint and rejected names.
 */
class AddIndividualModeListener implements CompoundButton.OnCheckedChangeListener {
    final AddIndividualDialogFragment dialogOwner;
    final TextView titleView;
    final EditTextMultiple nameInput;
    /**
     * Person names of group 0 taken when the dialog was built; rejected while person mode is
     * active.
     */
    final ArrayList personNames;
    /**
     * Existing event names; rejected while event mode is active.
     */
    final ArrayList eventNames;

    AddIndividualModeListener(AddIndividualDialogFragment dialogOwner, TextView titleView, EditTextMultiple nameInput, ArrayList personNames, ArrayList eventNames) {
        this.dialogOwner = dialogOwner;
        this.titleView = titleView;
        this.nameInput = nameInput;
        this.personNames = personNames;
        this.eventNames = eventNames;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The paired call for the radio being unchecked has isChecked false and is ignored.
        if (isChecked) {
            switch (compoundButton.getId()) {
                case R.id.rbPerson:
                    MainActivity.setMode(this.dialogOwner.activity, TableLayoutAdvanced.TYPE_PERSON);
                    this.titleView.setText("Persons Name");
                    this.nameInput.setHint("Raj, Nick");
                    // These person names were captured for group 0 when the dialog was built.
                    this.nameInput.setCannotBe(this.personNames);
                    return;
                case R.id.rbEvent:
                    MainActivity.setMode(this.dialogOwner.activity, TableLayoutAdvanced.TYPE_EVENT);
                    this.titleView.setText("Events Name");
                    this.nameInput.setHint("Movie, Taxi");
                    this.nameInput.setCannotBe(this.eventNames);
                    return;
                // Views with any other id change nothing.
                default:
                    return;
            }
        }
    }
}
