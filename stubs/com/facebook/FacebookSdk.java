// Stand-in for the Facebook SDK's FacebookSdk: the SDK-wide state its callers read (logging behaviours, application id and context, a flag a feature check sets) and the SDK's background executor.
package com.facebook;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    public static final HashSet loggingBehaviors = new HashSet();
    public static String applicationId;
    public static Context applicationContext;
    // Set when the feature check of UtilityHandler kind 12 comes back on; nothing reads it here.
    public static boolean featureEnabled;
    private static ExecutorService executor;

    public static synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
