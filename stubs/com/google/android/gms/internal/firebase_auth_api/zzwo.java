// Stand-in for Firebase Auth's GetAccountInfoUser: the user record the backend returns, with its
// providers (providerInfo.providers), creation (createdAt) and last sign-in (lastLoginAt) times,
// new-user flag, tenant and second factors (mfaInfo).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public class zzwo {
    public String localId;
    public Providers providerInfo = new Providers();
    public long createdAt;
    public long lastLoginAt;
    public boolean isNewUser;
    public String tenantId;
    public List<Enrollment> mfaInfo;

    public static class Providers {
        public List<zzxb> providers;
    }

    // One enrolled second factor.
    public static class Enrollment {
        public String mfaEnrollmentId;
        public String displayName;
        public long enrolledAt;
        public String phoneNumber;
    }
}
