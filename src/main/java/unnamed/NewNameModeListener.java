/*
 * Keeps the two mode radios of the new-record dialog exclusive and matches the image and
 * instruction to the checked radio. Checking the individual radio unchecks the group radio and
 * shows child 0 with the individual instruction; checking the group radio does the reverse with
 * child 1. Uncheck calls do nothing, so the nested setChecked(false) calls end without looping.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.amit.whatstheshare.R;

class NewNameModeListener implements CompoundButton.OnCheckedChangeListener {
    final NewNameDialogFragment dialogOwner;
    final RadioButton individualRadio;
    final RadioButton groupRadio;
    final ViewSwitcher modeSwitcher;
    final TextView instructionView;

    NewNameModeListener(NewNameDialogFragment dialogOwner, RadioButton individualRadio, RadioButton groupRadio, ViewSwitcher modeSwitcher, TextView instructionView) {
        this.dialogOwner = dialogOwner;
        this.individualRadio = individualRadio;
        this.groupRadio = groupRadio;
        this.modeSwitcher = modeSwitcher;
        this.instructionView = instructionView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton == this.individualRadio && isChecked) {
            // Unchecking calls this method again with isChecked false, which matches neither
            // branch.
            this.groupRadio.setChecked(false);
            this.modeSwitcher.setDisplayedChild(0);
            this.instructionView.setText(R.string.text_instruction_individual);
        } else if (compoundButton == this.groupRadio && isChecked) {
            this.individualRadio.setChecked(false);
            this.modeSwitcher.setDisplayedChild(1);
            this.instructionView.setText(R.string.text_instruction_group);
        }
    }
}
