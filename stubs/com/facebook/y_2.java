// Stand-in for the Facebook SDK's ProfileManager: the current profile (d) and its store (c).
package com.facebook;

import app.profiles.ProfileStore;

public final class y_2 {
    private static y_2 instance;
    public final ProfileStore c;
    public Profile d;

    private y_2(ProfileStore store) {
        this.c = store;
    }

    public static synchronized y_2 j() {
        if (instance == null) {
            instance = new y_2(new ProfileStore(FacebookSdk.applicationContext));
        }
        return instance;
    }

    /** Makes the profile current; with save it is also stored, or removed when null. */
    public void r(Profile profile, boolean save) {
        d = profile;
        if (save) {
            if (profile == null) {
                c.preferences.edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
            } else {
                c.preferences.edit().putString("com.facebook.ProfileManager.CachedProfile", profile.json.toString()).apply();
            }
        }
    }
}
