// Stand-in for Play services' GoogleSignInApi: the Google sign-in entry point.
package core;

public interface ApiHandle {
}
