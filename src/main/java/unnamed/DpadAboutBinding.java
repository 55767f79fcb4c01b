/*
 * Holds the D-pad about screen's views as public final fields. The constructor stores each of its
 * nine arguments unchanged, and nothing here looks views up or checks them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import org.priroto.commons.views.MyAppBarLayout;
import org.priroto.commons.views.MyTextView;

/** Binding of activity_dpad_about, built by InflaterFactory kind 2. */
public final class DpadAboutBinding {
    public final CoordinatorLayout root;
    /** The app bar (about_appbar); its toolbar is about_toolbar. */
    public final MyAppBarLayout toolbar;
    public final LinearLayout holder;
    public final ImageView appIcon;
    public final TextView headerLabel;
    public final NestedScrollView scrollView;
    /** The key rows are added here (about_shortcuts). */
    public final LinearLayout keysHolder;
    public final TextView keysLabel;
    public final MyTextView version;

    /**
     * Arguments are positional. Several share a type (three LinearLayouts and three text views),
     * so swapping two of them compiles but binds the wrong view.
     */
    public DpadAboutBinding(CoordinatorLayout root, MyAppBarLayout toolbar, LinearLayout holder, ImageView appIcon,
            TextView headerLabel, NestedScrollView scrollView, LinearLayout keysHolder, TextView keysLabel,
            MyTextView version) {
        this.root = root;
        this.toolbar = toolbar;
        this.holder = holder;
        this.appIcon = appIcon;
        this.headerLabel = headerLabel;
        this.scrollView = scrollView;
        this.keysHolder = keysHolder;
        this.keysLabel = keysLabel;
        this.version = version;
    }
}
