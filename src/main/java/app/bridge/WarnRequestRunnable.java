/*
 * Builds a GET URL from the activity's cookie and userId and queues it on the activity's Volley
 * requestQueue, with WarnResponseListener for the body and EmptyErrorListener for failures.
 */
package app.bridge;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.allevik.MainActivity;

public final class WarnRequestRunnable implements Runnable {
    public final MainActivity activity;

    public WarnRequestRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        // Values are appended as they stand at run time; e.g. cookie abc and userId 7 end the URL
        // with c=abc&u=7.
        StringBuilder sb = new StringBuilder("https://service.example/webview/aj-java-set-autoload-warn.php?c=");
        sb.append(mainActivity.cookie);
        sb.append("&u=");
        sb.append(mainActivity.userId);

        WarnResponseListener listener = new WarnResponseListener();
        EmptyErrorListener errorListener = new EmptyErrorListener();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, sb.toString(), listener, errorListener);
        mainActivity.requestQueue.add(stringRequest);
    }
}
