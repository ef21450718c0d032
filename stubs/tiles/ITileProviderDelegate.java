// Stand-in for Maps' ITileProviderDelegate: the tile provider behind a TileOverlayOptions binder.
package tiles;

import android.os.IInterface;

public interface ITileProviderDelegate extends IInterface {
}
