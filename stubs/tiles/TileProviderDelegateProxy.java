// Stand-in for Maps' ITileProviderDelegate proxy: a tile provider living behind another process's binder.
package tiles;

import android.os.IBinder;

public final class TileProviderDelegateProxy implements ITileProviderDelegate {
    public final IBinder remote;

    public TileProviderDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
