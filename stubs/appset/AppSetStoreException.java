// Stand-in for Play services' app set ID storage failure.
package appset;

public final class AppSetStoreException extends Exception {
    public AppSetStoreException(String message) {
        super(message);
    }
}
