// Stand-in for Play services' SignInClient. The sign-in service is not on this device: a sign-in
// request is kept with its callbacks and never answered.
package signinapi;

public class SignInSession {
    public BinderStub pendingCallbacks;

    public void signIn(BinderStub callbacks) {
        pendingCallbacks = callbacks;
    }

    public void disconnect() {
        pendingCallbacks = null;
    }
}
