// Stand-in for Play services' GoogleApiAvailabilityLight: 0 when the Play services app is installed at the given version or newer, 1 when missing, 2 when older.
package availability;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    public int availabilityStatus(Context context, int minVersion) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
