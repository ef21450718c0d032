// Stand-in for Firebase Auth's token refresher: refreshes the signed-in user's token on its handler,
// and after a network failure retries with a delay that doubles from 30 s up to 960 s.
package authrefresh;

import android.os.Handler;
import android.os.Looper;

import app.signin.DispatchRunnable;

public final class TokenRefresher {
    public static final Log logger = new Log();
    public final Handler handler;
    public final Runnable refresh;
    public long retrySeconds = 30;

    public TokenRefresher(String appName, Looper looper) {
        this.handler = new Handler(looper);
        this.refresh = new DispatchRunnable(this, appName);
    }

    public void retryAfterFailure() {
        long delay = retrySeconds;
        retrySeconds = Math.min(retrySeconds * 2, 960);
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, delay * 1000);
    }

    /** The refresher's log tag. */
    public static final class Log {
        public void i(String message) {
            android.util.Log.i("TokenRefresher", message);
        }
    }
}
