// Stand-in for Play services' Status: a status code d (0 or less is success) with its message e.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class Status implements Parcelable {
    public static final Status h = new Status(0);
    public static final Status j = new Status(8);

    public final int d;
    public final String e;
    public final ConnectionResult g;

    public Status(int code) {
        this(code, null);
    }

    public Status(int code, String message) {
        this(code, message, null);
    }

    public Status(int code, String message, ConnectionResult connectionResult) {
        this.d = code;
        this.e = message;
        this.g = connectionResult;
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(d);
        out.writeString(e);
    }
}
