// Stand-in for Firebase Auth's ProviderUserInfo: the user's account at one sign-in provider.
package com.google.android.gms.internal.firebase_auth_api;

public class zzxb {
    public String rawUserId;
    public String providerId;
}
