// Stand-in for Play Core's review service helper: a is the store connection, null when the Play
// Store app is not installed (asked of the package manager).
package com.google.android.play.core.review;

import android.content.Context;
import android.content.pm.PackageManager;

import playlog.PlayLogger;

import reviewservice.ServiceConnector;

public final class d_2 {
    public static final PlayLogger c = new PlayLogger("ReviewService");

    public final ServiceConnector a;
    public final String b;

    public d_2(Context context) {
        this.b = context.getPackageName();
        ServiceConnector connector = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connector = new ServiceConnector(c);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        this.a = connector;
    }
}
