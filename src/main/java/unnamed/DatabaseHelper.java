/*
 * SQLite store with two tables: events, which queues name and params pairs, and installing_apps,
 * which holds package names with a timestamp. Events are written through the static logEvent on a
 * handle the caller supplies, then drained by loadEvents, which turns each row whose name maps to
 * an Endpoint into an ApiRequest and empties the table. Each installing_apps method opens, uses
 * and closes its own handle.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    
    public DatabaseHelper(Context context) {
        // Schema version 2; onUpgrade adds installing_apps to databases that were created at
        // version 1.
        super(context, "db", null, 2);
    }

    /**
     * A null handle is ignored without error, and SQLiteDatabase.insert reports failure by
     * returning -1 rather than throwing, so a failed write goes unnoticed here.
     */
    public static synchronized void logEvent(SQLiteDatabase db, @NonNull String name, @NonNull String params) {
        if (db == null) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("event_name", name);
        cv.put("params", params);
        db.insert("events", null, cv);
    }
    
    public synchronized List<ApiRequest> loadEvents() {
        SQLiteDatabase database = getReadableDatabase();
        List<ApiRequest> list = new ArrayList<>();
        if (database == null) {
            return list;
        }
        // Reads all columns and all rows, with no ORDER BY, so the order is whatever SQLite
        // returns.
        Cursor cursor = database.query("events", null, null, null, null, null, null);
        if (cursor != null) {
            int nameIndex = cursor.getColumnIndex("event_name");
            int paramsIndex = cursor.getColumnIndex("params");
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                Endpoint endpoint = Endpoint.fromPath(name);
                // Rows whose name maps to no Endpoint are dropped and not kept for later, because
                // the delete below clears the whole table.
                if (endpoint == null) {
                    continue;
                }
                list.add(new ApiRequest(endpoint, cursor.getString(paramsIndex)));
            }
            cursor.close();
        }
        // Deletes every event, including the skipped ones, so each stored event is returned by
        // this method at most once.
        database.delete("events", null, null);
        database.close();
        return list;
    }

    public synchronized void saveInstallingApp(@NonNull PackageRecord packageRecord) {
        SQLiteDatabase database = getWritableDatabase();
        if (database == null) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("package_name", packageRecord.getPackageName());
        cv.put("timestamp", packageRecord.getTimestamp());
        database.insert("installing_apps", null, cv);
        database.close();
    }
    
    public synchronized List<PackageRecord> loadInstallingApps() {
        SQLiteDatabase database = getReadableDatabase();
        List<PackageRecord> list = new ArrayList<>();
        if (database == null) {
            return list;
        }
        // Duplicate package names are all returned, one record per row.
        Cursor cursor = database.query("installing_apps", null, null, null, null, null, null);
        if (cursor != null) {
            int packageNameIndex = cursor.getColumnIndex("package_name");
            int timestampIndex = cursor.getColumnIndex("timestamp");
            while (cursor.moveToNext()) {
                String packageName = cursor.getString(packageNameIndex);
                long timestamp = cursor.getLong(timestampIndex);
                list.add(new PackageRecord(packageName, timestamp));
            }
            cursor.close();
        }
        database.close();
        return list;
    }
    
    public synchronized void removeInstallingApp(PackageRecord packageRecord) {
        SQLiteDatabase database = getWritableDatabase();
        if (database == null) {
            return;
        }
        String whereClause = "package_name=?";
        // Deletes every row with this package name, whatever its timestamp.
        database.delete("installing_apps", whereClause, new String[]{String.valueOf(packageRecord.getPackageName())});
        database.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A fresh database gets both tables here directly at version 2, so onUpgrade does not run
        // for it.
        db.execSQL("create table events ("
                + "id integer primary key autoincrement,"
                + "event_name var(50),"
                + "params text" +
                ");");
        db.execSQL("create table installing_apps ("
                + "id integer primary key autoincrement,"
                + "timestamp long,"
                + "package_name var(100)" +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the step from version 1 to 2 is handled; any other pair of versions leaves the
        // schema as it is.
        if (oldVersion == 1 && newVersion == 2) {
            db.execSQL("create table installing_apps ("
                    + "id integer primary key autoincrement,"
                    + "timestamp long,"
                    + "package_name var(100)" +
                    ");");
        }
    }
}
