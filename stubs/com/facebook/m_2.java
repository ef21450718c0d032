// Stand-in for the Facebook SDK's FacebookSdk: the SDK-wide state its callers read (logging behaviours, application id and context, an SDK flag) and the SDK's background executor.
package com.facebook;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m_2 {
    public static final HashSet a = new HashSet();
    public static String c;
    public static Context h;
    public static boolean l;
    private static ExecutorService executor;

    public static synchronized ExecutorService a() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
