// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: the open submenu.
package menu;

public final class MenuInfo {
    public final ActionMenu menu;

    public MenuInfo(ActionMenu menu) {
        this.menu = menu;
    }
}
