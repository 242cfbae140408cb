/*
 * Builds the dialog for adding persons or events. It inflates the layout, configures the
 * multi-name input, and fetches the existing event names and the person names of group 0. The
 * radios are wired to a mode listener that swaps the label, hint and rejected names. The Add
 * button gets no handler here; the show listener attaches the confirm handler later so that
 * invalid input does not close the dialog. The created dialog is kept in the inherited field that
 * those listeners read.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amit.whatstheshare.R;

import java.util.ArrayList;

import process.kadambini.sharebill.DialogFragmentSimple;
import process.kadambini.sharebill.EditTextMultiple;
import process.kadambini.sharebill.MainActivity;

public class AddIndividualDialogFragment extends DialogFragmentSimple {

    // Used by the framework when it brings the dialog back; onAttach then hands it the activity.
    public AddIndividualDialogFragment() {
    }

    /**
     * Stores the activity that every listener of this dialog reaches through the fragment.
     */
    public AddIndividualDialogFragment(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated without a parent because the builder hosts the view.
        View dialogContent = this.activity.getLayoutInflater().inflate(R.layout.dialog_add_indi, null);
        RadioButton rbPerson = (RadioButton) dialogContent.findViewById(R.id.rbPerson);
        RadioButton rbEvent = (RadioButton) dialogContent.findViewById(R.id.rbEvent);
        TextView tvNameDetail = (TextView) dialogContent.findViewById(R.id.tv_name_detail);
        EditTextMultiple et = (EditTextMultiple) dialogContent.findViewById(R.id.et_name);
        et.setProperties(2, ",", -1, true);
        // Both name lists are fetched once, when the dialog is built.
        ArrayList<String> eventNames = MainActivity.getLayoutAdvanced(this.activity).getEventNames();
        ArrayList<String> personNames = MainActivity.getLayoutAdvanced(this.activity).getPersonNames(0);
        CompoundButton.OnCheckedChangeListener addModeChecker = new AddIndividualModeListener(this, tvNameDetail, et, personNames, eventNames);
        rbPerson.setOnCheckedChangeListener(addModeChecker);
        rbEvent.setOnCheckedChangeListener(addModeChecker);
        builder.setTitle("Create");
        builder.setView(dialogContent);
        // A null listener here; the show listener installs the real handler.
        builder.setPositiveButton("Add", null);
        builder.setNegativeButton("Cancel", new AddIndividualCancelListener(this));
        // Assigned before the show listener is set, because that listener reaches the dialog
        // through this field.
        this.dialog = builder.create();
        this.dialog.setOnShowListener(new AddIndividualShowListener(this, rbPerson, rbEvent, et));
        return this.dialog;
    }
}
