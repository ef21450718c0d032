// Stand-in for Play services' SafeParcelable: a Parcelable written in the SafeParcel layout.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
