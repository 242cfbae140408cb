package process.kadambini.sharebill;

import java.util.ArrayList;

import unnamed.CellData;

/**
 * The same shape as DataManager$TableData without time, filled one column at a time by
 * DataManager2.
 */
public class DataManager2$TableData {
    public String name;
    public int MODE_GROUP;
    /**
     * Counts of persons per group, matching the "counts" column.
     */
    public ArrayList<Integer> columns;
    public ArrayList<String> groups;
    public ArrayList<String> persons;
    public ArrayList<String> events;
    public CellData[][] data;

    public DataManager2$TableData(String name, int MODE_GROUP, ArrayList<Integer> columns, ArrayList<String> groups, ArrayList<String> persons, ArrayList<String> events, CellData[][] data) {
        this.name = name;
        this.MODE_GROUP = MODE_GROUP;
        this.columns = columns;
        this.groups = groups;
        this.persons = persons;
        this.events = events;
        this.data = data;
    }

}
