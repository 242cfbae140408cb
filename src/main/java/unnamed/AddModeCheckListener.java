/*
 * Drives the family, person and event dialog whenever one of its three radios becomes checked.
 * Each case sets the activity's mode, relabels the name field, swaps its hint and the names it
 * rejects, and shows the family row only for persons. The family spinner's listener is attached in
 * person mode and removed in the other two, so it acts only while persons are being added. Family
 * and event names come from lists given at construction; person names are fetched fresh for family
 * 0 on each switch.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.amit.whatstheshare.R;

import java.util.ArrayList;

import process.kadambini.sharebill.EditTextMultiple;
import process.kadambini.sharebill.MainActivity;
import process.kadambini.sharebill.TableLayoutAdvanced;

class AddModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AddGroupDialog dialogOwner;
    final Spinner groupSpinner;
    final TextView titleLabel;
    final EditTextMultiple nameInput;
    final LinearLayout spinnerRow;
    /**
     * Existing family names, rejected while family mode is active.
     */
    final ArrayList groupNames;
    /**
     * Set on the spinner only in person mode and cleared in the other two.
     */
    final AdapterView.OnItemSelectedListener groupSpinnerListener;
    /**
     * Existing event names, rejected while event mode is active.
     */
    final ArrayList eventNames;

    AddModeCheckListener(AddGroupDialog dialogOwner, Spinner groupSpinner, TextView titleLabel, EditTextMultiple nameInput, LinearLayout spinnerRow, ArrayList groupNames, AdapterView.OnItemSelectedListener groupSpinnerListener, ArrayList eventNames) {
        this.dialogOwner = dialogOwner;
        this.groupSpinner = groupSpinner;
        this.titleLabel = titleLabel;
        this.nameInput = nameInput;
        this.spinnerRow = spinnerRow;
        this.groupNames = groupNames;
        this.groupSpinnerListener = groupSpinnerListener;
        this.eventNames = eventNames;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkedRadio, boolean isChecked) {
        // Only the radio that becomes checked acts; the call for the radio that loses its check is
        // ignored.
        if (isChecked) {
            switch (checkedRadio.getId()) {
                case R.id.rbGroup:
                    // Detached before changing mode so selections made while the spinner row is
                    // hidden do not reach the family listener.
                    this.groupSpinner.setOnItemSelectedListener(null);
                    MainActivity.setMode(this.dialogOwner.activity, TableLayoutAdvanced.TYPE_GROUP);
                    this.titleLabel.setText("Families Name");
                    this.nameInput.setHint("Family1, Family2");
                    // The family row applies only to persons.
                    this.spinnerRow.setVisibility(View.GONE);
                    this.nameInput.setCannotBe(this.groupNames);
                    return;
                case R.id.rbEvent:
                    // Events drop the spinner listener for the same reason as families.
                    this.groupSpinner.setOnItemSelectedListener(null);
                    MainActivity.setMode(this.dialogOwner.activity, TableLayoutAdvanced.TYPE_EVENT);
                    this.titleLabel.setText("Events Name");
                    this.nameInput.setHint("Movie, Taxi");
                    this.nameInput.setCannotBe(this.eventNames);
                    this.spinnerRow.setVisibility(View.GONE);
                    return;
                case R.id.rbPerson:
                    // Reattached so that picking another family while persons are shown reaches
                    // the family listener.
                    this.groupSpinner.setOnItemSelectedListener(this.groupSpinnerListener);
                    MainActivity.setMode(this.dialogOwner.activity, TableLayoutAdvanced.TYPE_PERSON);
                    this.titleLabel.setText("Persons Name");
                    this.nameInput.setHint("Raj, Nick");
                    // Resets the family to the first entry so the duplicate list below matches
                    // position 0.
                    this.groupSpinner.setSelection(0);
                    // Names already taken in family 0 are rejected, matching the reset selection.
                    this.nameInput.setCannotBe(MainActivity.getLayoutAdvanced(this.dialogOwner.activity).getCannotBe(TableLayoutAdvanced.TYPE_PERSON, 0));
                    // The row is shown only after its rejected list has been set for family 0.
                    this.spinnerRow.setVisibility(View.VISIBLE);
                    return;
                default:
                    // Views with any other id change nothing.
                    return;
            }
        }
    }
}
