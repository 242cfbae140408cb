/*
 * Drives the Add dialog as a user would, through AppTestBase. Several comma-separated names make
 * several entries at once, and persons in a Families table go into the family picked in the
 * spinner. A refused entry keeps the dialog open, shows an error on the name field and leaves the
 * table unchanged.
 */
package process.kadambini.sharebill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;

import com.amit.whatstheshare.R;

import org.junit.Test;

import java.util.Arrays;

public class AddDialogTest extends AppTestBase {

    @Test
    public void friendsTableAddsSeveralPersonsAndEventsAtOnce() {
        MainActivity activity = start();
        newTable("Trip", 0);
        add(activity, R.id.rbPerson, "Raj, Nick", -1);
        add(activity, R.id.rbEvent, "Movie, Taxi", -1);
        TableLayoutAdvanced table = table(activity);
        assertEquals(Arrays.asList("Raj", "Nick"), table.getPersonNames(0));
        assertEquals(Arrays.asList("Movie", "Taxi"), table.getEventNames());
        // Two events by two persons: the cell of the second event and second person exists, and
        // the saved data is 2 rows of 2.
        assertNotNull(table.getDataHolderAt(1, 1));
        DataManager.TableData saved = MainActivity.getDataManager(activity).getTableData("Trip");
        assertEquals(Arrays.asList("Raj", "Nick"), saved.persons);
        assertEquals(2, saved.data.length);
        assertEquals(2, saved.data[1].length);
    }

    @Test
    public void familiesTableAddsPersonsIntoTheChosenFamily() {
        MainActivity activity = start();
        newTable("Home", 1);
        add(activity, R.id.rbGroup, "Kapoor, Shah", -1);
        // Spinner position 1 is Shah here, so Amit and Rina join Shah.
        add(activity, R.id.rbPerson, "Amit, Rina", 1);
        // Shah got members first and moved to the front: Kapoor is now second in the spinner.
        add(activity, R.id.rbPerson, "Dev", 1);
        add(activity, R.id.rbEvent, "Rent", -1);
        DataManager.TableData home = MainActivity.getDataManager(activity).getTableData("Home");
        assertEquals(Arrays.asList("Shah", "Kapoor"), home.groups);
        // Columns count each family's persons in family order: Shah 2, Kapoor 1.
        assertEquals(Arrays.asList(2, 1), home.columns);
        assertEquals(Arrays.asList("Amit", "Rina", "Dev"), home.persons);
        // Family 1 is now Kapoor, which holds only Dev.
        assertEquals(Arrays.asList("Dev"), table(activity).getPersonNames(1));
    }

    @Test
    public void emptyTakenAndRepeatedNamesAreRefused() {
        MainActivity activity = start();
        newTable("Trip", 0);
        add(activity, R.id.rbPerson, "Raj", -1);
        // The entries are empty, ending in a separator, already taken, and repeated within one
        // entry; each must be refused.
        for (String names : new String[]{"", "Nick,", "Raj", "Nick, Nick"}) {
            assertFalse(names, tryAdd(activity, R.id.rbPerson, names, -1));
            AlertDialog dialog = latestDialog();
            assertNotNull(((EditTextMultiple) dialog.findViewById(R.id.et_name)).getError());
            dialog.dismiss();
            // Runs the pending work of the dismissal before the next try opens the dialog again.
            idle();
        }
        assertEquals(Arrays.asList("Raj"), table(activity).getPersonNames(0));
    }
}
