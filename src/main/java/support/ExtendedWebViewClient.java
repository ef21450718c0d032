package support;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allevik.MainActivity;

// Kind 1: web pages stay in the WebView; other schemes (tel:, mailto:, sms:, ...) go to the system.
public final class ExtendedWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public ExtendedWebViewClient(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
