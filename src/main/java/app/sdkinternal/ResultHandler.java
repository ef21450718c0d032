package app.sdkinternal;

import com.facebook.Profile;
import com.facebook.ProfileManager;

import org.json.JSONObject;

/** Kind 13 makes a fetched /me answer the current profile. */
public final class ResultHandler {
    public ResultHandler(int kind) {
    }

    public void handle(JSONObject result) {
        ProfileManager.getInstance().setCurrentProfile(new Profile(result), true);
    }
}
