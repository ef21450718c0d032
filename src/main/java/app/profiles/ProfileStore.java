package app.profiles;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the Facebook profile is kept. */
public final class ProfileStore {
    public final SharedPreferences preferences;

    public ProfileStore(Context context) {
        preferences = context.getSharedPreferences("com.facebook.ProfileManager.SharedPreferences", Context.MODE_PRIVATE);
    }
}
