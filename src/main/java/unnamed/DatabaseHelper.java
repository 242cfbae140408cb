/*
 * SQLite helper for WTS.db at schema version 1, creating one DATAs table with an autoincrement id
 * and name, data and time text columns.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper( Context context){
        super(context, "WTS.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE DATAs( _id INTEGER PRIMARY KEY AUTOINCREMENT, name text, data text, time text )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Old versions 1 and 2 fall through to dropping the table; any other old version goes
        // straight to onCreate below.
        switch (oldVersion){
            case 1:
            case 2:
                db.execSQL("DROP TABLE IF EXISTS DATAs");
            default:
        }
        onCreate(db);
    }
}
