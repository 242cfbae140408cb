package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import process.kadambini.sharebill.MainActivity;
import process.kadambini.sharebill.TableLayoutAdvanced;

/**
 * Adds each entered name as a person or event, always in group 0, then closes.
 */
class AddIndividualConfirmListener implements View.OnClickListener {
    final AddIndividualShowListener showListener;

    AddIndividualConfirmListener(AddIndividualShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onClick(View view) {
        // When validation fails the dialog stays open.
        if (this.showListener.nameInput.isOkay()) {
            ArrayList<String> results = this.showListener.nameInput.getResults();
            if (this.showListener.personRadio.isChecked()) {
                MainActivity.setMode(this.showListener.dialogOwner.activity, TableLayoutAdvanced.TYPE_PERSON);
            }
            if (this.showListener.eventRadio.isChecked()) {
                MainActivity.setMode(this.showListener.dialogOwner.activity, TableLayoutAdvanced.TYPE_EVENT);
            }
            Iterator<String> it = results.iterator();
            while (it.hasNext()) {
                // Unlike the family dialog, the return value is ignored and the group stays 0 for
                // every name.
                MainActivity.getLayoutAdvanced(this.showListener.dialogOwner.activity).add(MainActivity.getMode(this.showListener.dialogOwner.activity), it.next(), 0);
            }
            this.showListener.dialogOwner.dialog.dismiss();
        }
    }
}
