// Stand-in for Firebase Auth's FirebaseUser of an app: its user infos (the user's own first), metadata,
// new-user flag, tenant and second factors.
package com.google.firebase.auth.internal;

import appcore.AppInstance;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.List;

public class zzx extends FirebaseUser {
    public final String appName;
    public final List<zzt> userInfos;
    public zzz metadata;
    public boolean isNewUser;
    public String tenantId;
    public List<PhoneMultiFactorInfo> multiFactorInfos;

    public zzx(AppInstance app, List<zzt> userInfos) {
        this.appName = app.name;
        this.userInfos = userInfos;
    }

    public void setMultiFactorInfos(List<PhoneMultiFactorInfo> infos) {
        this.multiFactorInfos = infos;
    }
}
