/*
 * Drives the table editor through its header menus under Robolectric, renaming and deleting the
 * title, families, persons and events. It then checks both the screen and what the data manager
 * saved. The base class's fixture has two families, of two persons and one person, three persons
 * in all, and two events. Menu item 0 renames and item 1 deletes, and a rename counts as refused
 * when its dialog stays open. Saved data is read through the manager, so the asserts show that
 * edits reached storage and not only the views.
 */
package process.kadambini.sharebill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.amit.whatstheshare.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

public class EditTableTest extends AppTestBase {

    /**
     * The header cell: row 0 the title, 1 a family, 2 a person, 3 an event, at index.
     */
    private static View header(MainActivity activity, int row, int index) {
        // Family and person rows sit at their own row index, with cells after a leading child.
        // Events start at child 3, one row each, with the header as the row's first child; for
        // example, event index 1 is child 4, cell 0.
        TableLayoutAdvanced table = table(activity);
        if (row == 0) {
            return TableLayoutAdvanced.getTitleView(table);
        }
        ViewGroup tableRow = (ViewGroup) table.getChildAt(row == 3 ? 3 + index : row);
        return tableRow.getChildAt(row == 3 ? 0 : index + 1);
    }

    /**
     * Renames through the header menu; false when the name was refused.
     */
    private static boolean rename(MainActivity activity, int row, int index, String name) {
        pause();
        header(activity, row, index).performClick();
        // Menu item 0 opens the rename dialog.
        chooseItem(0);
        AlertDialog dialog = latestDialog();
        ((EditTextString) find(dialog, EditTextString.class)).setText(name);
        clickButton(dialog, AlertDialog.BUTTON_POSITIVE);
        // A refused name leaves the dialog open with an error, so isShowing doubles as the result.
        return !dialog.isShowing();
    }

    private static void delete(MainActivity activity, int row, int index) {
        pause();
        header(activity, row, index).performClick();
        // Menu item 1 deletes, and the tests read the outcome straight after.
        chooseItem(1);
    }

    @Test
    @Config(qualifiers = "de-rDE") // a decimal comma
    public void amountsAndBoxesSurviveLeavingAndLoadingTheTable() {
        MainActivity activity = startWithTable();
        // Event 1, person 2 gets 12.5 while the locale writes decimals with a comma, and the
        // reload below must still yield 12.5.
        setAmount(activity, 1, 2, "12.5");
        ((CheckBox) table(activity).getDataHolderAt(0, 1).getChildAt(1)).setChecked(false);
        // Leaving for a new table and then loading the first saved one (load is chooser item 1,
        // then list entry 0) forces the edits through a save and a load.
        openChooser(activity);
        newTable("Other", 0);
        openChooser(activity);
        chooseItem(1);
        chooseItem(0);
        DataManager.TableData home = table(activity).getTableData();
        assertEquals("Home", home.name);
        assertEquals(12.5, home.data[1][2].amount, 0);
        // The unticked box is saved as count 0, while its ticked neighbour keeps count 1.
        assertEquals(0, home.data[0][1].count);
        assertEquals(1, home.data[0][0].count);
    }

    @Test
    public void eachHeaderIsRenamedAndAClashIsRefused() {
        MainActivity activity = startWithTable();
        // The four calls rename, in order, the title, the second family, the first person and the
        // second event.
        assertTrue(rename(activity, 0, 0, "House"));
        assertTrue(rename(activity, 1, 1, "Mehta"));
        assertTrue(rename(activity, 2, 0, "Aman"));
        assertTrue(rename(activity, 3, 1, "Dinner"));
        // Rina is in Aman's family, Dev in another: only the first clashes.
        assertFalse(rename(activity, 2, 0, "Rina"));
        assertNotNull(((EditTextString) find(latestDialog(), EditTextString.class)).getError());
        latestDialog().dismiss();
        // The same name is accepted in another family, so saved persons may repeat across
        // families.
        assertTrue(rename(activity, 2, 0, "Dev"));
        // An event name already in use, here the one just given, is refused.
        assertFalse(rename(activity, 3, 0, "Dinner"));

        // The table is now read only under its new name, and the old name is gone from the list.
        DataManager.TableData saved = MainActivity.getDataManager(activity).getTableData("House");
        assertEquals("House", saved.name);
        assertEquals(Arrays.asList("Kapoor", "Mehta"), saved.groups);
        assertEquals(Arrays.asList("Dev", "Rina", "Dev"), saved.persons);
        assertEquals(Arrays.asList("Rent", "Dinner"), saved.events);
        assertEquals(Arrays.asList("House"), MainActivity.getDataManager(activity).getDBNames());

        // Loaded by its new name, the table still takes edits.
        openChooser(activity);
        chooseItem(1);
        chooseItem(0);
        // Event 0, person 0 gets 7, and the reload shows it was saved under the new name.
        setAmount(activity, 0, 0, "7");
        openChooser(activity);
        chooseItem(1);
        chooseItem(0);
        assertEquals(7, table(activity).getTableData().data[0][0].amount, 0);
    }

    @Test
    public void deletingEntriesAndFinallyTheTable() {
        MainActivity activity = startWithTable();
        // Deleting the second person and then the first event shrinks each event's row of cells to
        // two.
        delete(activity, 2, 1);
        delete(activity, 3, 0);
        DataManager.TableData saved = MainActivity.getDataManager(activity).getTableData("Home");
        assertEquals(Arrays.asList("Amit", "Dev"), saved.persons);
        assertEquals(Arrays.asList("Food"), saved.events);
        assertEquals(2, saved.data[0].length);

        // Deleting the first family also removes its persons, leaving one family whose column
        // count is 1.
        delete(activity, 1, 0);
        saved = MainActivity.getDataManager(activity).getTableData("Home");
        assertEquals(Arrays.asList("Dev"), saved.persons);
        assertEquals(Arrays.asList("Shah"), saved.groups);
        assertEquals(Arrays.asList(1), saved.columns);

        // Deleting the title removes the whole table. The manager then holds none, the screen is
        // emptied, the chooser opens again and the add button is hidden.
        delete(activity, 0, 0);
        assertEquals(0, MainActivity.getDataManager(activity).getTablesCount());
        assertNull(table(activity));
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0, MainActivity.getTableLayout(activity).getChildCount());
        assertEquals("Select", shadowOf(latestDialog()).getTitle().toString());
        assertTrue(latestDialog().isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.b_add).getVisibility());
    }

    @Test
    public void friendsTableTakesAPersonAfterItsLastOneIsDeleted() {
        MainActivity activity = start();
        // A friends table (mode 0) has no families, so persons are added with group index -1.
        // After its only person is deleted, a new one must still appear under group 0.
        newTable("Trip", 0);
        add(activity, R.id.rbPerson, "Raj", -1);
        delete(activity, 2, 0);
        add(activity, R.id.rbPerson, "Nick", -1);
        assertEquals(Arrays.asList("Nick"), table(activity).getPersonNames(0));
    }
}
