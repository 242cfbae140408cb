/*
 * Stores tables in the SQLite table "DATAs" with one column per field: mode_group, counts, groups,
 * persons, events, data and time, each list or grid written as its own Gson JSON string.
 * getTableData reads a row back column by column through small parse helpers that each use a Gson
 * type token for the generic type, and the save, update, rename and delete methods match rows on
 * the "name" column. As in DataManager, each public method is wrapped in beginOperation and
 * endOperation, which share static fields to log elapsed milliseconds, and the log helper has an
 * empty body.
 */
package process.kadambini.sharebill;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;

import unnamed.CellData;
import unnamed.StringListTypeToken;
import unnamed.IntegerListTypeToken;
import unnamed.CellGridTypeToken;
import unnamed.DatabaseHelper2;

public class DataManager2 {
    private DatabaseHelper2 dbHelper;
    private Gson gson;
    private static String currentOperation;
    /**
     * Static, so all instances share the operation name and start time that endOperation reports.
     */
    private static long operationStart;

    public DataManager2(Context context) {
        log("created");
        dbHelper = new DatabaseHelper2(context);
        gson = new Gson();
    }

    /**
     * The row count comes from the cursor of a query on the name column alone.
     */
    public int getTablesCount() {
        beginOperation("getTablesCount");
        String[] projection = {"name"};
        Cursor cursor = dbHelper.getReadableDatabase().query("DATAs", projection, null, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        log("DB count = " + count);
        endOperation();
        return count;
    }

    /**
     * Names come back in cursor order; an empty table gives an empty list.
     */
    public ArrayList<String> getDBNames() {
        beginOperation("getDBNames");
        String[] projection = {"name"};
        Cursor cursor = dbHelper.getReadableDatabase().query("DATAs", projection, null, null, null, null, null);
        int i = cursor.getCount();
        log("Db loaded with size= " + i);
        if (i == 0) {
            cursor.close();
            return new ArrayList<String>();
        }
        ArrayList<String> names = new ArrayList<String>(i);
        while (cursor.moveToNext())
            names.add(cursor.getString(cursor.getColumnIndex("name")));
        cursor.close();
        endOperation();
        return names;
    }

    /**
     * The name comes from the argument, not from storage, and should match a row, since
     * moveToFirst is not checked. Every parse helper reads the row that moveToFirst selected, so
     * all of them must run before the cursor is closed. mode_group is read as text and turned into
     * an int with Integer.valueOf.
     */
    public DataManager2.TableData getTableData(String name)  {
        beginOperation("getTableData");
        SQLiteDatabase sql = dbHelper.getReadableDatabase();
        String[] columns = {"mode_group", "counts", "groups", "persons", "events",
                "data", "time"};
        Cursor cursor = sql.query("DATAs", columns, "name =?", new String[]{name}, null, null, null);
        cursor.moveToFirst();

        DataManager2.TableData tableData = new DataManager2.TableData(name, Integer.valueOf(cursor.getString(cursor.getColumnIndex("mode_group"))),
                parseIntegerList(cursor), parseStringList(cursor, "groups"), parseStringList(cursor, "persons"),
                parseStringList(cursor, "events"), parseCells(cursor));
        endOperation();
        // This reads the cursor after the table is built, then closes it.
        Log.d("time", cursor.getString(cursor.getColumnIndex("time")));
        cursor.close();
        return tableData;
    }

    /**
     * columnName picks which JSON list to read, so one helper serves groups, persons and events.
     */
    private ArrayList<String> parseStringList(Cursor cursor, String columnName) {
        return gson.fromJson(cursor.getString(cursor.getColumnIndex(columnName)), new StringListTypeToken(this).getType());
    }

    /**
     * The "counts" column holds TableData.columns, the number of person columns in each group.
     */
    private ArrayList<Integer> parseIntegerList(Cursor cursor) {
        return gson.fromJson(cursor.getString(cursor.getColumnIndex("counts")), new IntegerListTypeToken(this).getType());
    }

    /**
     * Rebuilds the whole cell grid, rows by events and columns by persons, from one JSON string.
     */
    private CellData[][] parseCells(Cursor cursor) {
        return gson.fromJson(cursor.getString(cursor.getColumnIndex("data")), new CellGridTypeToken(this).getType());
    }

    /**
     * Rewrites the list and grid columns of the row named tableData.name; mode_group and time are
     * not written here, so they keep their saved values.
     */
    public void updateTableData(DataManager2.TableData tableData) {
        beginOperation("updateTableData");
        log("updating DB " + tableData.name);
        SQLiteDatabase sql = dbHelper.getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        String[] args = {tableData.name};
        contentValues.put("counts", serialize(tableData.columns));
        contentValues.put("groups", serialize(tableData.groups));
        contentValues.put("persons", serialize(tableData.persons));
        contentValues.put("events", serialize(tableData.events));
        contentValues.put("data", serialize(tableData.data));
        sql.update("DATAs", contentValues, "name =?", args);
        endOperation();
    }

    /**
     * Only the name column changes, since no stored JSON carries the name, unlike DataManager's
     * rename.
     */
    public void updateRenameDB(String oldName, String newName) {
        beginOperation("updateRenameDB");
        SQLiteDatabase sql = dbHelper.getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", newName);
        String[] args = {oldName};
        sql.update("DATAs", contentValues, "name =?", args);
        endOperation();
    }

    /**
     * Every column is written on insert, mode_group as an integer and time as the current time;
     * insert returns -1 on failure, which only reaches the empty log helper.
     */
    public void saveTableData(DataManager2.TableData tableData) {
        beginOperation("saveTableData");

        log("Saving DB " + tableData.name);
        SQLiteDatabase sql = dbHelper.getReadableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("name", tableData.name);
        contentValues.put("mode_group", tableData.MODE_GROUP);
        contentValues.put("counts", serialize(tableData.columns));
        contentValues.put("groups", serialize(tableData.groups));
        contentValues.put("persons", serialize(tableData.persons));
        contentValues.put("events", serialize(tableData.events));
        contentValues.put("data", serialize(tableData.data));
        contentValues.put("time", MyApp.getCurrentTime());

        long l = sql.insert("DATAs", null, contentValues);
        if (l == -1) {
            log("Error: Cannot update ");
        }
        endOperation();
    }

    public void deleteTable(String name) {
        beginOperation("deleteTable");
        log("Deleting DB " + name);
        SQLiteDatabase sql = dbHelper.getReadableDatabase();
        String[] args = {name};
        sql.delete("DATAs", "name =?", args);
        endOperation();
    }

    private String serialize(Object o) {
        return gson.toJson(o);
    }

    private static void log(String s) {
    }

    private static void beginOperation(String operation) {
        currentOperation = operation;
        operationStart = System.nanoTime();
    }

    private static void endOperation() {
        long nanoTime = System.nanoTime();
        // Uses the same "DataManager" tag as DataManager, so both classes' timings appear
        // together; nanoseconds divided by 1,000,000 give whole milliseconds.
        Log.i("DataManager", currentOperation + " " + (nanoTime - operationStart) / (1000 * 1000));
    }

    /**
     * The same shape as DataManager.TableData without time, filled one column at a time by
     * DataManager2.
     */
    public static class TableData {
        public String name;
        public int MODE_GROUP;
        public ArrayList<Integer> columns;
        public ArrayList<String> groups;
        public ArrayList<String> persons;
        public ArrayList<String> events;
        public CellData[][] data;

        /**
         * Stores the given lists and grid as they are; saving serializes them, and getTableData
         * builds a new TableData from parsed columns.
         */
        public TableData(String name, int MODE_GROUP, ArrayList<Integer> columns, ArrayList<String> groups, ArrayList<String> persons, ArrayList<String> events, CellData[][] data) {
            this.name = name;
            this.MODE_GROUP = MODE_GROUP;
            this.columns = columns;
            this.groups = groups;
            this.persons = persons;
            this.events = events;
            this.data = data;
        }

    }
}
