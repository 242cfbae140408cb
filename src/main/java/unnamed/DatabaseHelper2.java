/*
 * SQLite helper for the same WTS.db file at version 1. It creates DATAs with id, name and time,
 * then adds six further text columns one statement at a time. An upgrade from version 1 or 2 drops
 * the table and rebuilds it.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public  class DatabaseHelper2 extends SQLiteOpenHelper {

    public DatabaseHelper2(Context context){
        super(context, "WTS.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE DATAs( _id INTEGER PRIMARY KEY AUTOINCREMENT, name text, time text )");
        // The columns that DataManager2 reads and writes besides name and time.
        for (String column : new String[]{"mode_group", "counts", "groups", "persons", "events", "data"}) {
            // Each name comes from the fixed array above, so the statement never carries outside
            // text.
            db.execSQL("ALTER TABLE DATAs ADD COLUMN " + column + " text");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Cases 1 and 2 drop the table before onCreate rebuilds it with every column.
        switch (oldVersion){
            case 1:
            case 2:
                db.execSQL("DROP TABLE IF EXISTS DATAs");
            default:
        }
        onCreate(db);
    }

}
