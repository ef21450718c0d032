// Stand-in for Firebase Auth's token-refresh callback, for the FirebaseAuth instance whose user is refreshed.
package authcallbacks;

import com.google.firebase.auth.FirebaseAuth;

public final class TokenRefreshCallback {
    public final FirebaseAuth auth;
    public final int kind;

    public TokenRefreshCallback(FirebaseAuth auth, int kind) {
        this.auth = auth;
        this.kind = kind;
    }
}
