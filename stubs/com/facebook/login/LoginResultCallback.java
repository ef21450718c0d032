// Stand-in for the Facebook SDK's login result callback: hands the activity result to the LoginManager.
package com.facebook.login;

import android.content.Intent;

import com.facebook.FacebookCallback;

import support.ResultCallback;

public final class LoginResultCallback implements ResultCallback {
    public final LoginManager manager;
    public final FacebookCallback callback;

    public LoginResultCallback(LoginManager manager, FacebookCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(Intent data, int resultCode) {
        manager.onActivityResult(resultCode, data, callback);
    }
}
