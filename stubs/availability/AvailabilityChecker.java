// Stand-in for Play services' GoogleApiAvailability: resolution intents and error dialogs for a
// missing, outdated or disabled Google Play services app.
package availability;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.signin.LifecycleHost;
import gmscommon.ErrorMessages;

public class AvailabilityChecker {
    public Intent getResolutionIntent(Context context, String trackingSource, int code) {
        switch (code) {
            case 1:
            case 2:
                return new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.gms")).setPackage("com.android.vending");
            case 3:
                return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", "com.google.android.gms", null));
            default:
                return null;
        }
    }

    /** Shows the error dialog whose button starts the resolution through the host for request 2. */
    public boolean showErrorDialog(Activity activity, LifecycleHost host, int code, DialogInterface.OnCancelListener cancelListener) {
        Intent intent = getResolutionIntent(activity, "d", code);
        if (intent == null) {
            return false;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(ErrorMessages.getErrorMessage(activity, code))
                .setPositiveButton(code == 3 ? "Enable" : code == 2 ? "Update" : "Install", (d, which) -> host.startActivityForResult(intent, 2))
                .create();
        showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
        return true;
    }

    public static void showDialogFragment(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener cancelListener) {
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }
}
