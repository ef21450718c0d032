package app.sdkinternal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.FacebookSdk;

public final class SchemeChecker {
    /** Whether an activity of the app opens fb{app id}:// links. */
    public static boolean hasAppLinkScheme() {
        Context context = FacebookSdk.applicationContext;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb" + FacebookSdk.applicationId + "://applinks")).setPackage(context.getPackageName());
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
