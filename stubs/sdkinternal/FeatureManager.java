// Stand-in for the Facebook SDK's FeatureManager: a feature is on unless the stored gatekeepers turn it off; nothing is on before the SDK has its context.
package sdkinternal;

import android.content.Context;

import com.facebook.FacebookSdk;

public final class FeatureManager {

    public static boolean isEnabled(Feature feature) {
        return FacebookSdk.applicationContext != null && FacebookSdk.applicationContext.getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", Context.MODE_PRIVATE).getBoolean("FBSDKFeature" + feature.name(), true);
    }
}
