// Stand-in for AndroidX SupportSQLiteOpenHelper: opens the database.
package sqlitehelper;

import android.database.sqlite.SQLiteDatabase;

public interface OpenHelper {
    SQLiteDatabase getWritableDatabase();
}
