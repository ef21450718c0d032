// Stand-in for Play services' GoogleApi.Settings: the exception mapper and the looper a client answers on.
package api;

import android.os.Looper;

import errors.ExceptionMapper;

public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings(new ExceptionMapper(), Looper.getMainLooper());

    public ClientSettings(ExceptionMapper mapper, Looper looper) {
    }
}
