// Stand-in for AppCompat's cascading popup hover callback: the popup it belongs to.
package popup;

public final class HoverHandler {
    public final Object popup;

    public HoverHandler(Object popup) {
        this.popup = popup;
    }
}
