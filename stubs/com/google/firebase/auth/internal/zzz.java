// Stand-in for Firebase Auth's FirebaseUserMetadata: last sign-in and creation times.
package com.google.firebase.auth.internal;

public class zzz {
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public zzz(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }
}
