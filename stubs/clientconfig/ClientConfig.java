// Stand-in for Play services' ClientSettings: the scopes a client requires.
package clientconfig;

import java.util.Set;

public final class ClientConfig {
    public final Set requiredScopes;

    public ClientConfig(Set requiredScopes) {
        this.requiredScopes = requiredScopes;
    }
}
