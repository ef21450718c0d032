package app.bridge;

import com.android.volley.Response;

public final class WarnResponseListener implements Response.Listener {
    @Override
    public final void onResponse(Object response) {
    }
}
