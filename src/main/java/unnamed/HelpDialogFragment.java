/*
 * Builds the help dialog: a plain list of the activity's help items with a title and no buttons. A
 * tap is handled by the item listener, and a touch outside closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import process.kadambini.sharebill.DialogFragmentSimple;
import process.kadambini.sharebill.MainActivity;

public class HelpDialogFragment extends DialogFragmentSimple {

    // Used by the framework when it brings the dialog back; onAttach then hands it the activity.
    public HelpDialogFragment() {
    }

    public HelpDialogFragment(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.getContext(this.activity));
        // One row per help item; the row's position is the value the click listener switches on.
        ArrayAdapter<String> helpAdapter = new ArrayAdapter<>(MainActivity.getContext(this.activity), android.R.layout.simple_list_item_1, MainActivity.getHelpItems());
        // The same fragment is passed so the listener can start activities and reach its fragment
        // manager.
        builder.setAdapter(helpAdapter, new HelpItemClickListener(this));
        builder.setTitle("Help");
        this.dialog = builder.create();
        this.dialog.setCanceledOnTouchOutside(true);
        return this.dialog;
    }
}
