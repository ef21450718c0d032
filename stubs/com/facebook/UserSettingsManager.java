// Stand-in for the Facebook SDK's UserSettingsManager: getAutoLogAppEventsEnabled() tells whether the app lets the SDK log events on its own (manifest meta-data com.facebook.sdk.AutoLogAppEventsEnabled, on unless set false); isInitialized marks the settings read.
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UserSettingsManager {
    public static final AtomicBoolean isInitialized = new AtomicBoolean(false);

    public static boolean getAutoLogAppEventsEnabled() {
        Context context = FacebookSdk.applicationContext;
        // Without the SDK's context the SDK is not initialised and logs nothing.
        if (context == null) {
            return false;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            isInitialized.set(true);
            return info.metaData == null || info.metaData.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
