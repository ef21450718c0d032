// Stand-in for Play services measurement's app info parcel: the app id and package sent with each service call.
package com.google.android.gms.measurement.internal;

public final class zzq {
    public final String appId;
    public final String packageName;

    public zzq(String appId, String packageName) {
        this.appId = appId;
        this.packageName = packageName;
    }
}
