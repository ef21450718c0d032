/*
 * Issues a GET for the stored URL when run, by adding a Volley StringRequest to the activity's
 * requestQueue. run only enqueues: Volley performs the request on its own threads, then hands the
 * body to StringResponseListener and any failure to SilentErrorListener.
 */
package app.bridge;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.allevik.MainActivity;

public final class UrlRequestRunnable implements Runnable {
    public final MainActivity activity;
    public final String url;

    public UrlRequestRunnable(MainActivity mainActivity, String url) {
        this.activity = mainActivity;
        this.url = url;
    }

    @Override
    public final void run() {
        StringResponseListener listener = new StringResponseListener();
        SilentErrorListener errorListener = new SilentErrorListener();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, this.url, listener, errorListener);
        this.activity.requestQueue.add(stringRequest);
    }
}
