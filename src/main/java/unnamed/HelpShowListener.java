/*
 * When the help dialog appears, stretches its window to the stored screen size and wires its two
 * buttons for paging: positive goes forward, negative goes back. Both page listeners reach the
 * help fragment and the image view through this object; the view's tag holds the current page
 * number.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import process.kadambini.sharebill.DialogFragmentHelp;

public class HelpShowListener implements DialogInterface.OnShowListener{
    final DialogFragmentHelp help;
    final ImageView view;

    public HelpShowListener(DialogFragmentHelp help, ImageView view){
        this.help = help;
        this.view = view;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the present attributes first means only width and height change when they are
        // set back.
        params.copyFrom(help.dialog.getWindow().getAttributes());

        params.width = help.screenWidth;
        params.height = help.screenHeight;

        help.dialog.getWindow().setAttributes(params);
        // Buttons exist only once the dialog is shown, which is why this wiring happens in onShow.
        final Button next = help.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button previous = help.dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        // Setting the buttons' own click listeners stops the dialog closing on every press; the
        // page listeners dismiss it themselves at either end.
        next.setOnClickListener(new NextPageClickListener(this,dialogInterface, next, previous));
        previous.setOnClickListener(new PreviousPageClickListener(this,dialogInterface, next, previous));

        next.setTextColor(Color.RED);
        previous.setTextColor(Color.RED);
    }
}
