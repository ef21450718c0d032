// Stand-in for Play services' Auth APIs: the Google sign-in Api.
package signinapi;

import com.google.android.gms.internal.measurement.g1_2;

public final class SignInApis {
    public static final g1_2 GOOGLE_SIGN_IN = new g1_2(0, "Auth.GOOGLE_SIGN_IN_API", null);
}
