// Stand-in for AppCompat's MenuBuilder: a platform menu that can be closed and whose items' actions it runs.
package menu;

import android.view.Menu;
import android.view.MenuItem;

public class ActionMenu {
    public final Menu menu;

    public ActionMenu(Menu menu) {
        this.menu = menu;
    }

    public void close(boolean allMenus) {
        menu.close();
    }

    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        return menu.performIdentifierAction(item.getItemId(), flags);
    }
}
