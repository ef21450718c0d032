// Stand-in for Play services' Auth.GoogleSignInApi implementation.
package signinsupport;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class SignInApi implements GoogleSignInApi {
    public static final GoogleSignInApi HANDLE = new SignInApi();
}
