// Stand-in for Play services' OnConnectionFailedListener.
package gmsapi;

import com.google.android.gms.common.ConnectionResult;

public interface FailureListener {
    void onFailed(ConnectionResult result);
}
