// Stand-in for Firebase Auth's GetAccountInfoUser: the user record the backend returns, with its
// providers (h.c), creation (k) and last sign-in (l) times, new-user flag m, tenant n and second
// factors o.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public class zzwo {
    public String localId;
    public Providers h = new Providers();
    public long k;
    public long l;
    public boolean m;
    public String n;
    public List<Enrollment> o;

    public static class Providers {
        public List<zzxb> c;
    }

    // One enrolled second factor.
    public static class Enrollment {
        public String mfaEnrollmentId;
        public String displayName;
        public long enrolledAt;
        public String phoneNumber;
    }
}
