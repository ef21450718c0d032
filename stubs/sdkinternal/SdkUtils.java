// Stand-in for the Facebook SDK's Utility: web-URI test and the "limited data use" restriction stored by the app.
package sdkinternal;

import android.content.Context;
import android.net.Uri;

import com.facebook.FacebookSdk;

public final class SdkUtils {

    public static boolean isWebUri(Uri uri) {
        return uri != null && ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()));
    }

    public static boolean isRestricted() {
        return FacebookSdk.applicationContext != null && FacebookSdk.applicationContext.getSharedPreferences("com.facebook.sdk.DataProcessingOptions", 0).getString("data_processing_options", "").contains("LDU");
    }

    public static String appName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
