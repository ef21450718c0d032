// Stand-in for Play services' BaseGmsClient: a client of one Play service. The service is not on this
// device, so a remote-service request is only recorded and never answered.
package gmscommon;

import com.google.android.gms.common.internal.zzj;

import gmsapi.ApiClient;

import java.util.Set;

public class BaseClient implements ApiClient {
    public final int serviceId;
    public zzj connectionInfo;
    public boolean connecting;
    public AccountAccessor accessor;
    public Set requestedScopes;

    public BaseClient(int serviceId) {
        this.serviceId = serviceId;
    }

    public boolean isConnecting() {
        return connecting;
    }

    @Override
    public void getRemoteService(AccountAccessor accessor, Set scopes) {
        this.accessor = accessor;
        this.requestedScopes = scopes;
    }
}
