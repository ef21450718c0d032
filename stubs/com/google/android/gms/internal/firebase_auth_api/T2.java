// Stand-in for Firebase Auth's connection loader: makes the API connection for the options.
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;

import java.util.concurrent.Callable;

public class T2 implements Callable<J2_2> {
    public T2(j3_2 options, Context context) {
    }

    @Override
    public J2_2 call() {
        return new J2_2();
    }
}
