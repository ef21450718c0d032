// Stand-in for Maps' tile-provider class constant read before the delegate is looked up.
package tiles;

public final class TileProviderDelegateConstants {
    public static final int value = 0;
}
