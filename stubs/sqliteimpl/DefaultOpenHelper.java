// Stand-in for AndroidX FrameworkSQLiteOpenHelper: the framework SQLiteOpenHelper running the callback; with noBackup a named database lives in the no-backup directory.
package sqliteimpl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import engine.OpenCallback;

import java.io.File;

import sqlitehelper.OpenHelper;

public final class DefaultOpenHelper implements OpenHelper {
    private final SQLiteOpenHelper helper;

    public DefaultOpenHelper(Context context, String name, OpenCallback callback, boolean noBackup) {
        String path = name != null && noBackup ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name;
        helper = new SQLiteOpenHelper(context, path, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(db, oldVersion, newVersion);
            }
        };
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }
}
