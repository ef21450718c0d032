// Stand-in for Play services' GoogleSignInApi: the Google sign-in entry point.
package com.google.android.gms.auth.api.signin;

public interface GoogleSignInApi {
}
