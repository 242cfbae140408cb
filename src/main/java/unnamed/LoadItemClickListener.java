/*
 * Loads the database whose name is at the tapped position of the load list, by handing that name
 * to the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.ListAdapter;

import process.kadambini.sharebill.MainActivity;

class LoadItemClickListener implements DialogInterface.OnClickListener {
    final LoadDialogFragment dialogOwner;
    final ListAdapter adapter;

    LoadItemClickListener(LoadDialogFragment dialogOwner, ListAdapter adapter) {
        this.dialogOwner = dialogOwner;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Tapping a list item closes the dialog by default, so no dismiss is needed here.
        MainActivity.loadDatabase(this.dialogOwner.activity, (String) this.adapter.getItem(which));
    }
}
