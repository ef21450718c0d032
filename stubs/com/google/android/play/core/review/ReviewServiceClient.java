// Stand-in for Play Core's review service helper: connector is the store connection, null when the Play
// Store app is not installed (asked of the package manager).
package com.google.android.play.core.review;

import android.content.Context;
import android.content.pm.PackageManager;

import playlog.PlayLogger;

import reviewservice.ServiceConnector;

public final class ReviewServiceClient {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");

    public final ServiceConnector connector;
    public final String packageName;

    public ReviewServiceClient(Context context) {
        this.packageName = context.getPackageName();
        ServiceConnector connector = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connector = new ServiceConnector(LOGGER);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        this.connector = connector;
    }
}
