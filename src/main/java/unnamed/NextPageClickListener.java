/*
 * Click handler for the help dialog's forward button; the page number lives in the image view's
 * tag. On the last page a press closes the dialog; otherwise it shows the next drawable, stores
 * the new page and relabels both buttons for it.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import process.kadambini.sharebill.DialogFragmentHelp;

class NextPageClickListener implements View.OnClickListener {
    final HelpShowListener owner;
    final DialogInterface dialog;
    final Button button;
    final Button otherButton;

    NextPageClickListener(HelpShowListener owner, final DialogInterface dialog, final Button button, final Button otherButton) {
        this.owner = owner;
        this.dialog = dialog;
        this.button = button;
        this.otherButton = otherButton;
    }

    @Override
    public void onClick(View v) {
        // The tag must already hold an Integer page number before the first click.
        final int currentPage = (int)owner.view.getTag();
        // With 4 drawables, page 3 is last, so a press there dismisses instead of moving on.
        if(currentPage == DialogFragmentHelp.getDrawableCount(owner.help)-1) {
            dialog.dismiss();
        }
        else {
            int newPageNumber =  currentPage +1;
            owner.view.setImageResource(DialogFragmentHelp.getDrawableIds(owner.help)[newPageNumber]);
            owner.view.setTag(newPageNumber);
            // button is the forward button and gets the label for direction 1; otherButton gets
            // the label for -1.
            button.setText(DialogFragmentHelp.buttonLabel(1,DialogFragmentHelp.getDrawableCount(owner.help),newPageNumber));
            otherButton.setText(DialogFragmentHelp.buttonLabel(-1,DialogFragmentHelp.getDrawableCount(owner.help),newPageNumber));
        }
    }
}
