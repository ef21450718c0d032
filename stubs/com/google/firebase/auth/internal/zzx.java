// Stand-in for Firebase Auth's FirebaseUser of an app: its user infos (the user's own first), metadata
// k, new-user flag l, tenant m and second factors.
package com.google.firebase.auth.internal;

import appcore.AppInstance;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.List;

public class zzx extends FirebaseUser {
    public final String appName;
    public final List<zzt> userInfos;
    public zzz k;
    public boolean l;
    public String m;
    public List<PhoneMultiFactorInfo> multiFactorInfos;

    public zzx(AppInstance app, List<zzt> userInfos) {
        this.appName = app.name;
        this.userInfos = userInfos;
    }

    public void L(List<PhoneMultiFactorInfo> infos) {
        this.multiFactorInfos = infos;
    }
}
