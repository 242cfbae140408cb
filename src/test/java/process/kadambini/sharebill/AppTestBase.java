package process.kadambini.sharebill;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.amit.whatstheshare.R;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app the way a user does: through the screens and their dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    ActivityController<MainActivity> controller;

    /**
     * Starts the app at the launcher's activity and follows it to MainActivity.
     */
    MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // SplashActivity's next intent is reused, so MainActivity starts as it would after the
        // splash.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // visible() attaches the window, so buttons and dialogs can be clicked.
        controller = Robolectric.buildActivity(MainActivity.class, next).setup().visible();
        return controller.get();
    }

    /**
     * Picks a drawer item: 0 the New / Load chooser, 1 Help, 2 Send Feedback.
     */
    static void openDrawerItem(MainActivity activity, int position) {
        // Waits out the repeated-tap window before a dialog may be shown again.
        pause();
        shadowOf((ListView) activity.findViewById(R.id.lv_drawer)).performItemClick(position);
        idle();
    }

    static void openChooser(MainActivity activity) {
        openDrawerItem(activity, 0);
    }

    /**
     * Starts with a Families table "Home": Kapoor (Amit, Rina) and Shah (Dev); events Rent, Food.
     */
    MainActivity startWithTable() {
        MainActivity activity = start();
        newTable("Home", 1);
        add(activity, R.id.rbGroup, "Kapoor, Shah", -1);
        // Kapoor, at position 0, gets members first, so it keeps its place and Shah stays at 1.
        add(activity, R.id.rbPerson, "Amit, Rina", 0);
        add(activity, R.id.rbPerson, "Dev", 1);
        add(activity, R.id.rbEvent, "Rent, Food", -1);
        return activity;
    }

    static AlertDialog latestDialog() {
        // Runs queued main-thread work first, so a dialog just asked for is showing.
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks the item of the list dialog on top.
     */
    static void chooseItem(int position) {
        pause();
        shadowOf(latestDialog()).clickOnItem(position);
        idle();
    }

    /**
     * Waits out DialogFragmentSimple's 400 ms (real time), in which a dialog shown again is taken
     * for a repeated tap.
     */
    static void pause() {
        try {
            // 50 ms over the 400 ms window as a margin.
            Thread.sleep(450);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void clickButton(AlertDialog dialog, int which) {
        // Runs the button's own listener; a dialog that refuses its input stays open.
        dialog.getButton(which).performClick();
        idle();
    }

    /**
     * New table through the chooser, when it is on screen: mode 0 Friends, 1 Families.
     */
    static void newTable(String name, int mode) {
        // Item 0 of the chooser opens the new-table dialog; mode picks the radio button by its
        // index in the row.
        chooseItem(0);
        AlertDialog dialog = latestDialog();
        EditTextString nameInput = (EditTextString) find(dialog, EditTextString.class);
        nameInput.setText(name);
        // Below the name: the row of the Friends and Families radio buttons.
        ViewGroup modeRow = (ViewGroup) ((ViewGroup) nameInput.getParent()).getChildAt(2);
        ((RadioButton) modeRow.getChildAt(mode)).setChecked(true);
        clickButton(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    static View find(AlertDialog dialog, Class<?> type) {
        return find(dialog.getWindow().getDecorView(), type);
    }

    private static View find(View view, Class<?> type) {
        // Depth-first in child order; the first match wins, null if none.
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Adds names through the Add button's dialog, as the radio button radioId and, for persons in
     * a Families table, into the family at spinner position family.
     */
    static void add(MainActivity activity, int radioId, String names, int family) {
        assertTrue("refused: " + names, tryAdd(activity, radioId, names, family));
    }

    /**
     * As add; false when the dialog refused the names and stays open.
     */
    static boolean tryAdd(MainActivity activity, int radioId, String names, int family) {
        pause();
        activity.findViewById(R.id.b_add).performClick();
        AlertDialog dialog = latestDialog();
        ((RadioButton) dialog.findViewById(radioId)).setChecked(true);
        // A negative family leaves the spinner at its default.
        if (family >= 0) {
            ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(family);
            // Lets the selection settle before the names are typed.
            idle();
        }
        ((EditTextMultiple) dialog.findViewById(R.id.et_name)).setText(names);
        clickButton(dialog, AlertDialog.BUTTON_POSITIVE);
        // Still showing means the names were refused.
        return !dialog.isShowing();
    }

    static TableLayoutAdvanced table(MainActivity activity) {
        return MainActivity.getLayoutAdvanced(activity);
    }

    /**
     * Types an amount into the cell of an event (row) and a person (column).
     */
    static void setAmount(MainActivity activity, int row, int column, String amount) {
        // row picks the event and column the person, both counted from 0.
        DataHolder.getInput(table(activity).getDataHolderAt(row, column)).setText(amount);
    }
}
