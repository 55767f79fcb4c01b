// Stand-in for the commons library's top bar setup (the library is not in the tree).
package unnamed;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.MaterialToolbar;

import org.priroto.commons.views.MyAppBarLayout;

/** Prepares a screen's top bar each time the screen comes back. */
public final class ToolbarUtils {

    private ToolbarUtils() {
    }

    /**
     * Sets the navigation icon and colours the top bar from the theme settings: the background
     * colour behind it (or statusBarColor when it is not 0), the text colour for the title and the
     * overflow icon.
     */
    public static void setupToolbar(Activity activity, MyAppBarLayout appBar, NavigationIcon icon, int statusBarColor) {
        MaterialToolbar toolbar = appBar.getToolbar();
        if (toolbar != null && icon == NavigationIcon.None) {
            toolbar.setNavigationIcon((Drawable) null);
        }
        PrefsProvider.updateTopBarColors(activity, appBar, statusBarColor != 0 ? Integer.valueOf(statusBarColor) : null);
        if (toolbar != null) {
            Drawable overflow = toolbar.getOverflowIcon();
            if (overflow != null) {
                overflow.mutate().setColorFilter(ViewUtils.getPrimaryTextColor(activity), PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
