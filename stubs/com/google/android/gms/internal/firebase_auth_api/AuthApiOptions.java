// Stand-in for Firebase Auth's API options, the ones the connection is made with.
package com.google.android.gms.internal.firebase_auth_api;

public class AuthApiOptions {
}
