/*
 * Keeps each table as one row of the SQLite table "DATAs", found by its "name" column, with the
 * whole TableData turned into JSON by Gson in the "data" column. getTableData parses that JSON
 * back, and the update, rename, save and delete methods write rows matched on the name. Each
 * public method brackets its work with beginOperation and endOperation, which share two static
 * fields to log how many milliseconds the operation took. The log helper has an empty body, so its
 * messages never appear.
 */
package process.kadambini.sharebill;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;

import unnamed.TableDataTypeToken;
import unnamed.DatabaseHelper;
import unnamed.CellData;

public class DataManager {
	private DatabaseHelper dbHelper;
	private Gson gson;
	/**
	 * Static, so every DataManager shares them; endOperation reports the name and start time set
	 * by the latest beginOperation.
	 */
	private static String currentOperation;
	private static long operationStart;

	public DataManager(Context context) {
		log("created");
		dbHelper = new DatabaseHelper(context);
		gson = new Gson();
	}

	public int getTablesCount() {
		beginOperation("getTablesCount");
		String[] projection = { "name" };
		Cursor cursor = dbHelper.getReadableDatabase().query("DATAs", projection, null, null, null, null,
				null);
		int count = cursor.getCount();
		cursor.close();
		log("DB count = " + count);
		endOperation();
		return count;
	}

	/**
	 * Names come back in cursor order; with no rows an empty list is returned.
	 */
	public ArrayList<String> getDBNames() {
		beginOperation("getDBNames");
		String[] projection = { "name" };
		Cursor cursor = dbHelper.getReadableDatabase().query("DATAs", projection, null, null, null, null,
				null);
		int i = cursor.getCount();
		log("Db loaded with size= " + i);
		if (i == 0) {
			cursor.close();
			return new ArrayList<String>();
		}
		ArrayList<String> names = new ArrayList<String>(i);
		while (cursor.moveToNext()) {
			names.add(cursor.getString(cursor.getColumnIndex("name")));
		}
		cursor.close();
		endOperation();
		return names;
	}

	/**
	 * The name should match a stored row, since moveToFirst is followed by a read with no check
	 * for an empty cursor. The name, mode, lists, grid and time all come from the stored JSON.
	 */
	public DataManager.TableData getTableData(String name) {
		beginOperation("getTableData");
		SQLiteDatabase sql = dbHelper.getReadableDatabase();
		Cursor cursor = sql.query("DATAs", new String[] { "data" }, "name =?", new String[] { name }, null, null, null);
		cursor.moveToFirst();
		DataManager.TableData tableData = gson.fromJson(cursor.getString(cursor.getColumnIndex("data")),
				new TableDataTypeToken(this).getType());
		cursor.close();
		endOperation();
		Log.d("time", tableData.time + " = time");
		return tableData;
	}

	/**
	 * Only the JSON column is rewritten, using the object's current name as the key, so a changed
	 * name must go through updateRenameDB instead.
	 */
	public void updateTableData(DataManager.TableData tableData) {
		beginOperation("updateTableData");
		log("updating DB " + tableData.name);
		SQLiteDatabase sql = dbHelper.getReadableDatabase();
		ContentValues contentValues = new ContentValues();
		String serialData = serialize(tableData);
		contentValues.put("data", serialData);
		String[] args = { tableData.name };
		sql.update("DATAs", contentValues, "name =?", args);
		endOperation();
	}

	/**
	 * The old name is kept first because it selects the row, and the object is renamed before
	 * serializing so the JSON and the name column agree; the caller's object keeps the new name.
	 */
	public void updateRenameDB(DataManager.TableData tableData, String newName) {
		beginOperation("updateRenameDB");
		String oldName = tableData.name;
		tableData.name = newName;
		SQLiteDatabase sql = dbHelper.getReadableDatabase();
		ContentValues contentValues = new ContentValues();
		String serialData = serialize(tableData);
		contentValues.put("name", newName);
		contentValues.put("data", serialData);
		String[] args = { oldName };
		sql.update("DATAs", contentValues, "name =?", args);
		endOperation();

	}

	/**
	 * Inserts a new row; the "time" column gets the current time, separate from the time field
	 * inside the JSON. insert returns -1 on failure, which only reaches the empty log helper.
	 */
	public void saveTableData(DataManager.TableData tableData) {
		beginOperation("saveTableData");

		log("Saving DB " + tableData.name);
		SQLiteDatabase sql = dbHelper.getReadableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("name", tableData.name);
		contentValues.put("time", MyApp.getCurrentTime());
		String serialData = serialize(tableData);
		contentValues.put("data", serialData);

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
		String[] args = { name };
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
		// Elapsed nanoseconds divided by 1,000,000 give whole milliseconds, so 2,500,000 ns logs
		// 2.
		Log.i("DataManager", currentOperation + " " + (nanoTime - operationStart) / (1000 * 1000));
	}

    /**
     * data holds one row per event and one column per person. When MODE_GROUP is 1, Calculator
     * adds the person columns into groups, taking columns.get(g) consecutive entries for group g,
     * so those counts should add up to the number of persons.
     */
    public static class TableData {
        public String name;
        public int MODE_GROUP;
        public ArrayList<Integer> columns;
        public ArrayList<String> groups;
        public ArrayList<String> persons;
        public ArrayList<String> events;
        public CellData[][] data;
        public int time;

        public TableData(String name, int MODE_GROUP, ArrayList<Integer> columns, ArrayList<String> groups, ArrayList<String> persons, ArrayList<String> events, CellData[][] data, int time) {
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
}
