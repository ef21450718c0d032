// Stand-in for Play services' error-message texts (ConnectionErrorMessages).
package gmscommon;

import android.content.Context;

public final class ErrorMessages {
    public static String getErrorMessage(Context context, int code) {
        String app = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        switch (code) {
            case 1:
                return app + " won't run without Google Play services, which are missing from your device.";
            case 2:
                return app + " won't run unless you update Google Play services.";
            case 3:
                return app + " won't run unless you enable Google Play services.";
            case 18:
                return app + " won't run without Google Play services, which are currently updating.";
            default:
                return app + " is having trouble with Google Play services. Please try again.";
        }
    }
}
