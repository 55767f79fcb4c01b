/*
 * Receives menu-changed and item-selected notifications; the latter returns a boolean.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionCallback {
    void onMenuChanged(ty menu);

    boolean onMenuItemSelected(ty menu, MenuItem item);
}
