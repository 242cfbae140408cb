/*
 * Follows tables through creation, saving and loading on the main screen. A friends table and a
 * families table are built, then each is loaded back from the load list and compared field by
 * field. Empty and already saved names are refused, and edits are checked to outlast the activity.
 * The load list follows save order, so entry 0 is the first table made.
 */
package process.kadambini.sharebill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.amit.whatstheshare.R;

import org.junit.Test;

import java.util.Arrays;

public class TableFlowTest extends AppTestBase {

    @Test
    public void newTablesAreSavedAndEachLoadsAsItWas() {
        MainActivity activity = start();
        newTable("Trip", 0);
        add(activity, R.id.rbPerson, "Raj, Nick", -1);
        add(activity, R.id.rbEvent, "Taxi", -1);
        // Event 0, person 1 gets 40.
        setAmount(activity, 0, 1, "40");

        openChooser(activity);
        // Mode 1 makes a families table, so a family is added first and the person goes into
        // family 0.
        newTable("Home", 1);
        assertEquals("Home", MainActivity.getLayoutAdvanced(activity).getTableData().name);
        add(activity, R.id.rbGroup, "Kapoor", -1);
        add(activity, R.id.rbPerson, "Amit", 0);
        add(activity, R.id.rbEvent, "Rent", -1);

        openChooser(activity);
        // Chooser item 1 opens the load list; its entries follow save order, so 0 is Trip and 1 is
        // Home.
        chooseItem(1);
        AlertDialog load = latestDialog();
        assertEquals(2, load.getListView().getAdapter().getCount());
        chooseItem(0);
        DataManager.TableData trip = table(activity).getTableData();
        assertEquals("Trip", trip.name);
        assertEquals(0, trip.MODE_GROUP);
        assertEquals(Arrays.asList("Raj", "Nick"), trip.persons);
        assertEquals(Arrays.asList("Taxi"), trip.events);
        assertEquals(40, trip.data[0][1].amount, 0);

        openChooser(activity);
        chooseItem(1);
        chooseItem(1);
        DataManager.TableData home = table(activity).getTableData();
        assertEquals("Home", home.name);
        assertEquals(1, home.MODE_GROUP);
        assertEquals(Arrays.asList("Kapoor"), home.groups);
        assertEquals(Arrays.asList("Amit"), home.persons);
        assertEquals(Arrays.asList("Rent"), home.events);
    }

    @Test
    public void emptyOrSavedNamesAreRefused() {
        MainActivity activity = start();
        newTable("Trip", 0);
        openChooser(activity);
        // Both the empty name and the name already saved keep the dialog open with an error set.
        for (String name : new String[]{"", "Trip"}) {
            newTable(name, 0);
            AlertDialog dialog = latestDialog();
            assertTrue(dialog.isShowing());
            assertNotNull(((EditTextString) find(dialog, EditTextString.class)).getError());
            dialog.dismiss();
            // Idled after dismissing so the reopened chooser is the latest dialog when newTable
            // uses it.
            idle();
            openChooser(activity);
        }
        // Only the first table was stored.
        assertEquals(1, MainActivity.getDataManager(activity).getTablesCount());
    }

    @Test
    public void editsAreSavedForTheAppStartedAgain() {
        MainActivity activity = start();
        newTable("Trip", 0);
        add(activity, R.id.rbPerson, "Raj, Nick", -1);
        add(activity, R.id.rbEvent, "Taxi", -1);
        setAmount(activity, 0, 0, "25.5");
        // The activity goes through its full teardown, so the second start must read the edits
        // back from storage.
        controller.pause().stop().destroy();

        activity = start();
        // The start chooser shows again; item 1 opens the load list and entry 0 is the only table.
        chooseItem(1);
        chooseItem(0);
        DataManager.TableData trip = table(activity).getTableData();
        assertEquals(Arrays.asList("Raj", "Nick"), trip.persons);
        assertEquals(25.5, trip.data[0][0].amount, 0);
    }
}
