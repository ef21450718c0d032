package app.signin;

/**
 * Names one API client in the manager's connection map.
 */
public final class ClientKey {
    public ClientKey(String api) {
    }
}
