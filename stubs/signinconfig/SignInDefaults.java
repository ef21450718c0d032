// Stand-in for Play services' SignIn defaults: the default sign-in client builder.
package signinconfig;

import clientbuild.ClientBuilder;

public final class SignInDefaults {
    public static final ClientBuilder CLIENT_BUILDER = new ClientBuilder();
}
