// Stand-in for the Facebook SDK's LoginButton: a click starts the login with its read permissions.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import com.facebook.FacebookButtonBase;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.List;

public class LoginButton extends FacebookButtonBase {
    // The tool-tip style.
    public static int toolTipStyle = 0;

    public List<String> permissions = Arrays.asList();

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> getLoginManager().logIn(getActivity(), permissions));
    }

    public void setReadPermissions(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public LoginManager getLoginManager() {
        return LoginManager.getInstance();
    }

    // Shows the tool tip text.
    public void displayToolTip(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }
}
