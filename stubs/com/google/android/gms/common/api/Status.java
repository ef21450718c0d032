// Stand-in for Play services' Status: a status code (0 or less is success) with its message and connection result.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class Status implements Parcelable {
    public static final Status RESULT_SUCCESS = new Status(0);
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);

    public final int statusCode;
    public final String statusMessage;
    public final ConnectionResult connectionResult;

    public Status(int code) {
        this(code, null);
    }

    public Status(int code, String message) {
        this(code, message, null);
    }

    public Status(int code, String message, ConnectionResult connectionResult) {
        this.statusCode = code;
        this.statusMessage = message;
        this.connectionResult = connectionResult;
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
        out.writeInt(statusCode);
        out.writeString(statusMessage);
    }
}
