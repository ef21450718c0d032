// Stand-in for Play services' GooglePlayServicesUtilLight update check: Play services may be updating
// while the package installer has a session for it.
package availability;

import android.content.Context;
import android.content.pm.PackageInstaller;

public final class PackageChecks {
    public static boolean isPossiblyUpdating(Context context) {
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if ("com.google.android.gms".equals(session.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }
}
