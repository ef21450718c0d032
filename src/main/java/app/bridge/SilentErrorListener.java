/*
 * Volley error listener that ignores failures; UrlRequestRunnable attaches it to its GET requests.
 */
package app.bridge;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SilentErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
