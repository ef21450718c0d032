// Stand-in for AndroidX SupportSQLiteOpenHelper.Factory: makes an open helper from a configuration.
package sqlitehelper;

import sqliteconfig.HelperConfig;

public interface HelperFactory {
    OpenHelper create(HelperConfig config);
}
