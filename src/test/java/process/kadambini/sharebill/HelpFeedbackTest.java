/*
 * Checks the drawer's help and feedback items. The help list offers a view intent and two picture
 * guides, each paged with the dialog's two buttons, and feedback sends the typed text through a
 * chooser. The positive button moves forward; on the last page it reads Done and closes. The
 * negative button moves back; on the first page it reads Close and closes.
 */
package process.kadambini.sharebill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.amit.whatstheshare.R;

import org.junit.Test;

public class HelpFeedbackTest extends AppTestBase {

    /**
     * Clicks a paging button and checks the page then shown, its picture and both labels.
     */
    private static void page(AlertDialog help, int button, int page, int picture, String next, String previous) {
        help.getButton(button).performClick();
        // The dialog's own view: a layout holding the picture.
        ImageView image = (ImageView) ((ViewGroup) ((ViewGroup) help.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        // The picture's tag carries the page index, so the page shown is checked apart from its
        // drawable.
        assertEquals(page, image.getTag());
        assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(next, help.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(previous, help.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void helpItemsOpenTheVideoAndPageThroughTheirPictures() {
        MainActivity activity = start();
        // The start chooser is dismissed first, so later lookups find the dialogs the drawer
        // opens.
        latestDialog().dismiss();
        openDrawerItem(activity, 1);
        // Help lists three entries: item 0 starts a view intent, and items 1 and 2 open the table
        // guide and the concept guide.
        assertEquals(3, latestDialog().getListView().getAdapter().getCount());
        chooseItem(0);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        openDrawerItem(activity, 1);
        chooseItem(1);
        AlertDialog help = latestDialog();
        assertEquals("Next", help.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Close", help.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The table guide has pages 0 to 2, so Next becomes Done only on page 2, and Back then
        // steps down again.
        page(help, AlertDialog.BUTTON_POSITIVE, 1, R.drawable.help_table_2, "Next", "Back");
        page(help, AlertDialog.BUTTON_POSITIVE, 2, R.drawable.help_table_3, "Done", "Back");
        page(help, AlertDialog.BUTTON_NEGATIVE, 1, R.drawable.help_table_2, "Next", "Back");
        page(help, AlertDialog.BUTTON_NEGATIVE, 0, R.drawable.help_table_1, "Next", "Close");
        // On page 0 the negative button reads Close and dismisses instead of paging.
        help.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(help.isShowing());

        openDrawerItem(activity, 1);
        chooseItem(2);
        help = latestDialog();
        // The concept guide has two pages, so page 1 already shows Done, and pressing it closes
        // the dialog.
        page(help, AlertDialog.BUTTON_POSITIVE, 1, R.drawable.help_concept_2, "Done", "Back");
        help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(help.isShowing());
    }

    @Test
    public void feedbackIsSentWithTheTypedText() {
        MainActivity activity = start();
        latestDialog().dismiss();
        openDrawerItem(activity, 2);
        AlertDialog feedback = latestDialog();
        ((EditText) find(feedback, EditText.class)).setText("Please add currencies");
        clickButton(feedback, AlertDialog.BUTTON_POSITIVE);
        // The send intent is wrapped in a chooser, so it is taken from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Please add currencies", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
