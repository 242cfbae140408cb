package process.kadambini.sharebill;

import java.util.ArrayList;

import unnamed.CellData;

/**
 * JSON form of one table; Gson fills these fields from the stored blob in DataManager.
 */
public class DataManager$TableData {
    public String name;
    /**
     * 1 turns on group mode, where columns holds the number of persons in each group.
     */
    public int MODE_GROUP;
    public ArrayList<Integer> columns;
    public ArrayList<String> groups;
    public ArrayList<String> persons;
    public ArrayList<String> events;
    public CellData[][] data;
    /**
     * Not written by DataManager.saveTableData, which puts the time in its own column instead.
     */
    public int time;

    public DataManager$TableData(String name, int MODE_GROUP, ArrayList<Integer> columns, ArrayList<String> groups, ArrayList<String> persons, ArrayList<String> events, CellData[][] data, int time) {
        this.name = name;
        this.MODE_GROUP = MODE_GROUP;
        this.columns = columns;
        this.groups = groups;
        this.persons = persons;
        this.events = events;
        this.data = data;
        this.time=time;
    }

}
