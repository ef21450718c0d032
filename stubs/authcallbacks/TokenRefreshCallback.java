// Stand-in for Firebase Auth's token-refresh callback; the refresh request fails as against an unreachable server, so it is never called.
package authcallbacks;

import com.google.firebase.auth.FirebaseAuth;

public final class TokenRefreshCallback {
    public TokenRefreshCallback(FirebaseAuth auth, int kind) {
    }
}
