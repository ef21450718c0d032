// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult: both versions and the choice (-1 local, 1 remote, 0 none).
package selection;

public final class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int choice;
}
