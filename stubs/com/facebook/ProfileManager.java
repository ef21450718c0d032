// Stand-in for the Facebook SDK's ProfileManager: the current profile and its store.
package com.facebook;

import app.profiles.ProfileStore;

public final class ProfileManager {
    private static ProfileManager instance;
    public final ProfileStore store;
    public Profile currentProfile;

    private ProfileManager(ProfileStore store) {
        this.store = store;
    }

    public static synchronized ProfileManager getInstance() {
        if (instance == null) {
            instance = new ProfileManager(new ProfileStore(FacebookSdk.applicationContext));
        }
        return instance;
    }

    /** Makes the profile current; with save it is also stored, or removed when null. */
    public void setCurrentProfile(Profile profile, boolean save) {
        currentProfile = profile;
        if (save) {
            if (profile == null) {
                store.preferences.edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
            } else {
                store.preferences.edit().putString("com.facebook.ProfileManager.CachedProfile", profile.json.toString()).apply();
            }
        }
    }
}
