/*
 * Shows a list dialog titled Select that offers New, plus Load only when the data manager reports
 * saved tables. A NewOrLoadClickListener acts on the chosen row by its position, so the order
 * built here decides which dialog opens next.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import process.kadambini.sharebill.DialogFragmentSimple;
import process.kadambini.sharebill.MainActivity;

public class NewOrLoadDialog extends DialogFragmentSimple {
    // Used by the framework when it brings the dialog back; onAttach then hands it the activity.
    public NewOrLoadDialog(){
    }

    public NewOrLoadDialog(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        int count = MainActivity.getDataManager(activity).getTablesCount();
        ArrayList<String> list = new ArrayList<>();
        // With count 0 the list is just [New]; with 3 saved tables it is [New, Load], so position
        // 1 exists only in that case.
        boolean isSavedTablePresent = count != 0;
        list.add("New");
        if (isSavedTablePresent) {
            list.add("Load");
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.getContext(activity));
        dialog.setAdapter(new ArrayAdapter<String>(MainActivity.getContext(activity), android.R.layout.simple_list_item_1, list), new NewOrLoadClickListener(this));
        dialog.setTitle("Select");
        AlertDialog alertDialog = dialog.create();
        // Tapping outside the dialog dismisses it without a choice.
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }
}
