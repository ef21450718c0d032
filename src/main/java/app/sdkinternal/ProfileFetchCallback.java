package app.sdkinternal;

import android.util.Log;

import com.facebook.GraphResponse;
import com.facebook.GraphRequest;

/** Caches a /me answer under its token and hands it on; a failed request is logged. */
public final class ProfileFetchCallback implements GraphRequest.Callback {
    public final ResultHandler handler;
    public final String token;

    public ProfileFetchCallback(ResultHandler handler, String token) {
        this.handler = handler;
        this.token = token;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if (response.error != null) {
            Log.w("Profile", "Got unexpected exception: " + response.error.getMessage());
            return;
        }
        ProfileDataCache.entries.put(token, response.jsonObject);
        handler.handle(response.jsonObject);
    }
}
