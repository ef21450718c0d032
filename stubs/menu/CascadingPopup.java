// Stand-in for AppCompat's CascadingMenuPopup: closingImmediately marks a close made by the popup itself.
package menu;

public class CascadingPopup {
    public boolean closingImmediately;
}
