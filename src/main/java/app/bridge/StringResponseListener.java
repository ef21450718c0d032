/*
 * Volley success listener for UrlRequestRunnable that receives each response as a String.
 */
package app.bridge;

import com.android.volley.Response;

public final class StringResponseListener implements Response.Listener {
    @Override
    public final void onResponse(Object response) {
        String str = (String) response;
    }
}
