// Stand-in for Play services' AppSetIdInfo: the app set ID (the scope, 1 = app, is not read).
package appsetinfo;

public final class AppSetIdInfo {
    public final String id;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
    }
}
