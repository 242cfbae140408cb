/*
 * Builds the "Create" dialog from a layout holding three radio buttons (group, person, event), a
 * name input, a detail label and a spinner filled with the layout's group names. One
 * AddModeCheckListener is shared by all three radio buttons and is given the spinner, name views,
 * group and event name lists and the spinner's CannotBeItemListener. That item listener changes
 * what the name input rejects whenever a spinner row is chosen. The Add button is created with no
 * click handler, and an AddDialogShowListener is attached with the radio buttons, spinner, name
 * input and the dialog itself.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.amit.whatstheshare.R;

import java.util.ArrayList;

import process.kadambini.sharebill.DialogFragmentSimple;
import process.kadambini.sharebill.EditTextMultiple;
import process.kadambini.sharebill.MainActivity;

public class AddGroupDialog extends DialogFragmentSimple {
    // Used by the framework when it brings the dialog back; onAttach then hands it the activity.
    public AddGroupDialog(){
    }

    /**
     * Normal entry point: stores the activity whose layout supplies the group and event names read
     * below.
     */
    public AddGroupDialog(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        // activity is the field set by the constructor or by onAttach, so one of them must have
        // run before the dialog is built.
        LayoutInflater factory = activity.getLayoutInflater();

        final View li = factory.inflate(R.layout.dialog_add_group, null);

        final RadioButton group = (RadioButton) li.findViewById(R.id.rbGroup);
        final RadioButton person = (RadioButton) li.findViewById(R.id.rbPerson);
        final RadioButton event = (RadioButton) li.findViewById(R.id.rbEvent);
        final TextView nameDetail = (TextView) li.findViewById(R.id.tv_name_detail);
        final EditTextMultiple nameInput = (EditTextMultiple) li.findViewById(R.id.et_name);
        final Spinner spinner = (Spinner) li.findViewById(R.id.spinner);
        final LinearLayout layoutSpinner = (LinearLayout) li.findViewById(R.id.ll_spinner);

        // These two lists go to the radio listener; the separate list fetched below only feeds the
        // spinner's adapter.
        final ArrayList<String> groupNames = MainActivity.getLayoutAdvanced(activity).getGroupNames();
        final ArrayList<String> eventNames = MainActivity.getLayoutAdvanced(activity).getEventNames();
        nameInput.setProperties(2, ",", -1, true);

        ArrayList<String> list = MainActivity.getLayoutAdvanced(activity).getGroupNames();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        CannotBeItemListener groupSelectedListener = new CannotBeItemListener(this,nameInput);

        AddModeCheckListener radioGroupClickListener = new AddModeCheckListener(this,spinner, nameDetail, nameInput,layoutSpinner,groupNames,groupSelectedListener,eventNames);

        // All three buttons share one listener instance, so any state it keeps spans the whole
        // radio group.
        group.setOnCheckedChangeListener(radioGroupClickListener);
        person.setOnCheckedChangeListener(radioGroupClickListener);
        event.setOnCheckedChangeListener(radioGroupClickListener);

        builder.setTitle("Create");
        builder.setView(li);
        // No handler is passed here; the show listener is handed the dialog and its inputs, since
        // an AlertDialog's buttons can be fetched only once it is shown.
        builder.setPositiveButton("Add", null);
        builder.setNegativeButton("Cancel", new CancelNoOpListener(this));

        final AlertDialog myAlertDialog = builder.create();

        myAlertDialog.setOnShowListener(new AddDialogShowListener(this, group, spinner, person, event, myAlertDialog, nameInput));
        return myAlertDialog;
    }
}
