/*
 * Acts on a tapped help row by its position. Position 0 opens a web address in a viewing app, and
 * positions 1 and 2 show the table help and concept help dialogs. Any other position does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import process.kadambini.sharebill.MainActivity;

class HelpItemClickListener implements DialogInterface.OnClickListener {
    final HelpDialogFragment dialogOwner;

    HelpItemClickListener(HelpDialogFragment dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        switch (which) {
            case 0:
                // startActivity throws if no installed app can handle the view request.
                this.dialogOwner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=_OYe59zLReY")));
                return;
            case 1:
                // The tags name the shown fragments in the fragment manager.
                MainActivity.getTableHelpDialog(this.dialogOwner.activity).show(this.dialogOwner.getFragmentManager(), "help_table");
                return;
            case 2:
                MainActivity.getConceptHelpDialog(this.dialogOwner.activity).show(this.dialogOwner.getFragmentManager(), "help_concept");
                return;
            default:
                return;
        }
    }
}
