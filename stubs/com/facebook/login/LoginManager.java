// Stand-in for the Facebook SDK's LoginManager. The login screen is Facebook's: its intent goes out to
// the host, whose result extras (email, name, id, or error) are the login result.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import helpers.UrlBuilder;

import java.util.ArrayList;
import java.util.List;

public final class LoginManager {
    private static LoginManager instance;
    public Bundle current;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logIn(Activity activity, List<String> permissions) {
        Intent intent = new Intent("com.facebook.FacebookActivity");
        intent.setPackage(activity.getPackageName());
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, UrlBuilder.toRequestCode(1));
    }

    public void logOut() {
        current = null;
    }

    public void onActivityResult(int resultCode, Intent data, FacebookCallback callback) {
        if (data != null && data.hasExtra("error")) {
            callback.onError(new FacebookException(data.getStringExtra("error")));
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            current = data.getExtras();
            callback.onSuccess(current);
        } else {
            callback.onCancel();
        }
    }
}
