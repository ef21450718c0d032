// Stand-in for Play services' ConnectionCallbacks.
package gmsapi;

public interface ConnectionListener {
    void onConnected();

    void onSuspended(int cause);
}
