/*
 * Handles SQLite corruption reports by finding the wrapper for the affected database, logging its
 * path and deleting database files. A closed database has only its main file deleted. An open one
 * has its attached-database list read and is closed, and then each listed file is deleted, or only
 * the main file if the list could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseWrapper[] dbs;
    public final OpenHelperCallback helper;

    public DatabaseCorruptionHandler(OpenHelperCallback helper, DatabaseWrapper[] dbs) {
        this.helper = helper;
        this.dbs = dbs;
    }

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        DatabaseWrapper db = OpenHelperSupport.findWrapper(this.dbs, dbObj);
        OpenHelperCallback callback = this.helper;
        // getClass() only forces a NullPointerException if no callback was given.
        callback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + db.database.getPath());
        SQLiteDatabase sqLiteDatabase = db.database;
        if (!sqLiteDatabase.isOpen()) {
            OpenHelperCallback.deleteDatabaseFile(sqLiteDatabase.getPath());
            return;
        }
        List<Pair<String, String>> list = null;
        try {
            try {
                // Read before close(), while the database is still open.
                list = sqLiteDatabase.getAttachedDbs();
            } catch (SQLiteException e) {
            }
            try {
                db.close();
            } catch (IOException e2) {
            }
        } finally {
            // Being in finally, the deletion runs however the try block ends.
            if (list != null) {
                Iterator<Pair<String, String>> it = list.iterator();
                while (it.hasNext()) {
                    OpenHelperCallback.deleteDatabaseFile(it.next().second);
                }
            } else {
                OpenHelperCallback.deleteDatabaseFile(sqLiteDatabase.getPath());
            }
        }
    }
}
