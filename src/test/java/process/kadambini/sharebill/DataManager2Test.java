/*
 * Checks that DataManager2, given the Robolectric application context, saves tables, counts and
 * lists them, reads them back field by field, and applies updates, renames and deletes. Each test
 * makes its own manager. The asserted counts only hold if the store starts empty under the runner.
 */
package process.kadambini.sharebill;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.CellData;

@RunWith(RobolectricTestRunner.class)
public class DataManager2Test {

    /**
     * Builds one group, G, whose column count is 2, and one event, Taxi. The single row of cells
     * gives the first person 12.5 with count 1 and the second person 0 with count 0, so the two
     * cells can be told apart when read back.
     */
    private static DataManager2.TableData table(String name, int mode, String... persons) {
        CellData[][] cells = {{new CellData(12.5, 1), new CellData(0, 0)}};
        return new DataManager2.TableData(name, mode, new ArrayList<>(Arrays.asList(2)), new ArrayList<>(Arrays.asList("G")),
                new ArrayList<>(Arrays.asList(persons)), new ArrayList<>(Arrays.asList("Taxi")), cells);
    }

    @Test
    public void tablesAreSavedColumnByColumnAndReadBack() {
        DataManager2 manager = new DataManager2(RuntimeEnvironment.getApplication());
        manager.saveTableData(table("Trip", 0, "Raj", "Nick"));
        manager.saveTableData(table("Home", 1, "Amit", "Dev"));
        assertEquals(2, manager.getTablesCount());
        // Names come back in save order, not sorted: Trip was saved before Home.
        assertEquals(Arrays.asList("Trip", "Home"), manager.getDBNames());

        DataManager2.TableData home = manager.getTableData("Home");
        assertEquals(1, home.MODE_GROUP);
        assertEquals(Arrays.asList(2), home.columns);
        assertEquals(Arrays.asList("G"), home.groups);
        assertEquals(Arrays.asList("Amit", "Dev"), home.persons);
        assertEquals(Arrays.asList("Taxi"), home.events);
        // The amount is a double, compared with zero tolerance because 12.5 is exact in binary.
        assertEquals(12.5, home.data[0][0].amount, 0);
        assertEquals(0, home.data[0][1].count);
        assertEquals(0, manager.getTableData("Trip").MODE_GROUP);
    }

    @Test
    public void updateRenameAndDeleteShowInWhatIsRead() {
        DataManager2 manager = new DataManager2(RuntimeEnvironment.getApplication());
        manager.saveTableData(table("Trip", 0, "Raj", "Nick"));
        manager.saveTableData(table("Home", 1, "Amit", "Dev"));
        // An update keeps the mode it was saved with.
        manager.updateTableData(table("Trip", 1, "Raj", "Sam"));
        // The rename follows the update, so the new name must carry the updated persons and the
        // old mode.
        manager.updateRenameDB("Trip", "Tour");
        DataManager2.TableData tour = manager.getTableData("Tour");
        assertEquals(Arrays.asList("Raj", "Sam"), tour.persons);
        assertEquals(0, tour.MODE_GROUP);
        // Deleting Home leaves only the renamed table, and the old name Trip does not come back.
        manager.deleteTable("Home");
        assertEquals(Arrays.asList("Tour"), manager.getDBNames());
    }
}
