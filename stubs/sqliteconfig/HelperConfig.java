// Stand-in for AndroidX SupportSQLiteOpenHelper.Configuration: what an open helper is made from.
package sqliteconfig;

import android.content.Context;

import engine.OpenCallback;

public final class HelperConfig {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean noBackup;

    public HelperConfig(Context context, String name, OpenCallback callback, boolean noBackup) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackup = noBackup;
    }
}
