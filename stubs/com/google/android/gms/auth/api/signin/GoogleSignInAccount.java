// Stand-in for Play services' GoogleSignInAccount: the signed-in account's id d, email f and name g.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    public final String d;
    public final String f;
    public final String g;

    public GoogleSignInAccount(String id, String email, String displayName) {
        this.d = id;
        this.f = email;
        this.g = displayName;
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString());
        }

        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(d);
        out.writeString(f);
        out.writeString(g);
    }
}
