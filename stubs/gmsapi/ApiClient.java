// Stand-in for Play services' Api.Client: a client that can ask its service for the remote interface.
package gmsapi;

import gmscommon.AccountAccessor;

import java.util.Set;

public interface ApiClient {
    void getRemoteService(AccountAccessor accessor, Set scopes);
}
