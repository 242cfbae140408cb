/*
 * Builds the load dialog. It lists the names returned by the data manager, loads the tapped one
 * through the item listener, and offers Cancel. Its buttons are recolored on show, and a touch
 * outside closes it.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.amit.whatstheshare.R;

import process.kadambini.sharebill.DialogFragmentSimple;
import process.kadambini.sharebill.MainActivity;

public class LoadDialogFragment extends DialogFragmentSimple {

    // Used by the framework when it brings the dialog back; onAttach then hands it the activity.
    public LoadDialogFragment() {
    }

    public LoadDialogFragment(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.getContext(this.activity));
        // The names are read once, when the dialog is built.
        ArrayAdapter<String> dbLoadAdapter = new ArrayAdapter<>(MainActivity.getContext(this.activity), android.R.layout.simple_list_item_1, MainActivity.getDataManager(this.activity).getDBNames());
        // The adapter is passed along so that a tapped position maps back to the name shown at
        // that position.
        builder.setAdapter(dbLoadAdapter, new LoadItemClickListener(this, dbLoadAdapter));
        builder.setTitle(R.string.button_load);
        builder.setNegativeButton(R.string.button_cancel, new LoadCancelListener(this));
        // Stored before the show listener runs, because that listener reads the buttons through
        // this field.
        this.dialog = builder.create();
        this.dialog.setOnShowListener(new LoadShowListener(this));
        this.dialog.setCanceledOnTouchOutside(true);
        return this.dialog;
    }
}
