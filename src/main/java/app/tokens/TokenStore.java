package app.tokens;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the Facebook access token is kept. */
public final class TokenStore {
    public final SharedPreferences preferences;

    public TokenStore(Context context) {
        preferences = context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
    }
}
