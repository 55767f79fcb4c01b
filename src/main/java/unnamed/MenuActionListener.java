/*
 * Click listener of MainActivity's popup menus: each item's id is its index in the list of
 * (title, action) pairs the menu was built from, and a click runs that action. Kind 0 is the
 * currency page's menu (MenuItemAction), kind 1 the calculator's (MenuReference); both run alike.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class MenuActionListener implements PopupMenu.OnMenuItemClickListener {
    public final List actions;
    public final byte kind;

    public MenuActionListener(List actions, byte kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ((Function0) ((Pair) this.actions.get(item.getItemId())).getSecond()).invoke();
        return true;
    }
}
