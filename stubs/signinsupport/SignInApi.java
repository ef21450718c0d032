// Stand-in for Play services' Auth.GoogleSignInApi implementation.
package signinsupport;
import core.ApiHandle;


public final class SignInApi implements ApiHandle {
    public static final ApiHandle HANDLE = new SignInApi();
}
