/*
 * Handles a pick in the New/Load list: position 0 opens the new-table dialog, position 1 the
 * load-table dialog, and any other position does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import process.kadambini.sharebill.MainActivity;

class NewOrLoadClickListener implements DialogInterface.OnClickListener {
    final NewOrLoadDialog owner;

    NewOrLoadClickListener(NewOrLoadDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Positions follow NewOrLoadDialog's list, where Load exists only when saved tables do.
        switch (which) {
            case 0:
                MainActivity.getNewTableDialog(owner.activity).show(owner.getFragmentManager(), "New");
                break;
            case 1:
                MainActivity.getLoadTableDialog(owner.activity).show(owner.getFragmentManager(), "Load");
                break;
            default:
                break;
        }
    }
}
