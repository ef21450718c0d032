// Stand-in for Firebase Auth's connection loader: makes the API connection for the options.
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;

import java.util.concurrent.Callable;

public class AuthApiConnectionLoader implements Callable<AuthApiConnection> {
    public AuthApiConnectionLoader(AuthApiOptions options, Context context) {
    }

    @Override
    public AuthApiConnection call() {
        return new AuthApiConnection();
    }
}
