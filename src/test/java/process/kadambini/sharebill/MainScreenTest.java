/*
 * Covers the main screen's dialogs: what start shows, what each drawer item opens, and whether
 * open dialogs survive a configuration change or a restore from saved state. A restore saves the
 * current controller's state into a Bundle and builds a fresh MainActivity from it. The controller
 * field is then replaced, so later helpers act on the new activity. After each restore the
 * activity and dialog are looked up again rather than reusing earlier references.
 */
package process.kadambini.sharebill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.amit.whatstheshare.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class MainScreenTest extends AppTestBase {

    @Test
    public void startShowsMainScreenWithTheNewOrLoadChooser() {
        MainActivity activity = start();
        AlertDialog chooser = latestDialog();
        assertTrue(chooser.isShowing());
        assertEquals("Select", shadowOf(chooser).getTitle().toString());
        // Nothing saved yet: only New.
        assertEquals(1, chooser.getListView().getAdapter().getCount());
        // The add button stays hidden until a table is open.
        assertEquals(View.GONE, activity.findViewById(R.id.b_add).getVisibility());
    }

    @Test
    public void drawerItemsOpenTheirDialogs() {
        MainActivity activity = start();
        // Drawer positions 0 to 2 open dialogs with these titles, in order.
        String[] titles = {"Select", "Help", "Send Feedback"};
        for (int i = 0; i < titles.length; i++) {
            // The previous dialog is dismissed and the looper idled, so the showing check applies
            // only to the dialog the drawer item opens.
            latestDialog().dismiss();
            idle();
            openDrawerItem(activity, i);
            assertTrue(latestDialog().isShowing());
            assertEquals(titles[i], shadowOf(latestDialog()).getTitle().toString());
        }
    }

    /**
     * The radio button chooses what kind of entry the dialog adds; the names go into
     * EditTextMultiple before the positive button is pressed.
     */
    private static void addThrough(AlertDialog dialog, int radioId, String names) {
        ((RadioButton) dialog.findViewById(radioId)).setChecked(true);
        ((EditTextMultiple) dialog.findViewById(R.id.et_name)).setText(names);
        clickButton(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * Starts the app again from the saved state of the one on screen, as after the process died.
     */
    private MainActivity restoreFromSavedState() {
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // setup(saved) runs the new activity's start-up with the Bundle as saved state, and the
        // field switches to it for later helpers.
        controller = Robolectric.buildActivity(MainActivity.class).setup(saved);
        return controller.get();
    }

    @Test
    public void anOpenAddDialogAddsToTheTableAfterRotationAndRestore() {
        MainActivity activity = startWithTable();
        pause();
        activity.findViewById(R.id.b_add).performClick();
        // The activity is recreated while the add dialog is open, and the dialog shown afterwards
        // must add to the recreated activity's table.
        controller.recreate();
        addThrough(latestDialog(), R.id.rbEvent, "Taxi");
        assertEquals(Arrays.asList("Rent", "Food", "Taxi"), table(controller.get()).getEventNames());

        openChooser(controller.get());
        newTable("Trip", 0);
        pause();
        controller.get().findViewById(R.id.b_add).performClick();
        // The same check follows a full restore from saved state, this time on a newly created
        // table.
        MainActivity restored = restoreFromSavedState();
        addThrough(latestDialog(), R.id.rbPerson, "Raj");
        assertEquals(Arrays.asList("Raj"), table(restored).getPersonNames(0));
    }

    @Test
    public void openDialogsComeBackWhenTheProcessIsRestored() {
        startWithTable();
        // Seven ways to leave a dialog open: the chooser, its new-table and load dialogs, help,
        // the table guide, feedback and the title's header menu.
        List<Consumer<MainActivity>> opens = Arrays.asList(
                activity -> openChooser(activity),
                activity -> { openChooser(activity); chooseItem(0); },
                activity -> { openChooser(activity); chooseItem(1); },
                activity -> openDrawerItem(activity, 1),
                activity -> { openDrawerItem(activity, 1); chooseItem(1); },
                activity -> openDrawerItem(activity, 2),
                activity -> { pause(); TableLayoutAdvanced.getTitleView(table(activity)).performClick(); });
        for (Consumer<MainActivity> open : opens) {
            open.accept(controller.get());
            // The title is taken before the restore and compared after it, showing that the same
            // dialog came back.
            CharSequence title = shadowOf(latestDialog()).getTitle();
            restoreFromSavedState();
            assertEquals(title, shadowOf(latestDialog()).getTitle());
            assertTrue(latestDialog().isShowing());
            // Dismissed so the next opener starts with no dialog on screen.
            latestDialog().dismiss();
        }
    }
}
