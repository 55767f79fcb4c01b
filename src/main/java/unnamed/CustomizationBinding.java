/*
 * Holds the customization screen's views as public final fields, set once by the constructor and
 * never changed afterwards. The constructor takes thirty-three views in layout order and stores
 * twenty-three of them. The ten it drops are the divider binding, the apply-to-all label and note,
 * and the seven row labels. Each colour setting is a pair of views: the row holder and an
 * ImageView in it. The font and theme settings pair a holder with a MyTextView.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import org.priroto.commons.views.MyAppBarLayout;
import org.priroto.commons.views.MyMaterialSwitch;
import org.priroto.commons.views.MyTextView;

/**
 * View binding of activity_customization (InflaterFactory kind 1). The row labels, the apply-to-all
 * label, note and divider are looked up and handed in but not kept: nothing reads them.
 */
public final class CustomizationBinding {
    public final CoordinatorLayout root;
    public final MyAppBarLayout appBar;
    public final RelativeLayout applyToAllHolder;
    public final MyMaterialSwitch applyToAllSwitch;
    /**
     * An ImageView, not a colour value. The setting's colour has to be written to it by whoever
     * uses the binding.
     */
    public final ImageView accentColor;
    public final RelativeLayout accentColorHolder;
    public final ImageView appIconColor;
    public final RelativeLayout appIconColorHolder;
    public final ImageView backgroundColor;
    public final RelativeLayout backgroundColorHolder;
    /**
     * A MyTextView inside fontHolder; the theme field below is built the same way for its row.
     */
    public final MyTextView font;
    public final RelativeLayout fontHolder;
    /**
     * The single LinearLayout passed in; every other container here is a RelativeLayout,
     * CoordinatorLayout or app bar.
     */
    public final LinearLayout customizationHolder;
    public final ImageView primaryColor;
    public final RelativeLayout primaryColorHolder;
    public final ImageView textColor;
    public final RelativeLayout textColorHolder;
    public final MyTextView theme;
    public final RelativeLayout themeHolder;
    public final MaterialToolbar toolbar;
    /**
     * The three section labels are plain TextViews, unlike the row labels, which are MyTextView
     * and are not stored.
     */
    public final TextView allAppsLabel;
    public final TextView fontSectionLabel;
    public final TextView themeSectionLabel;

    /**
     * Arguments are positional and many share a type, so swapping two ImageViews or two
     * RelativeLayouts compiles but binds the wrong rows. The dropped parameters sit between the
     * kept ones, so the order must follow this signature exactly.
     */
    public CustomizationBinding(CoordinatorLayout root, MyAppBarLayout appBar, DividerBinding applyToAllDivider, RelativeLayout applyToAllHolder, MyTextView applyToAllLabel, MyTextView applyToAllNote, MyMaterialSwitch applyToAllSwitch, ImageView accentColor, RelativeLayout accentColorHolder, MyTextView accentColorLabel, ImageView appIconColor, RelativeLayout appIconColorHolder, MyTextView appIconColorLabel, ImageView backgroundColor, RelativeLayout backgroundColorHolder, MyTextView backgroundColorLabel, MyTextView font, RelativeLayout fontHolder, MyTextView fontLabel, LinearLayout customizationHolder, ImageView primaryColor, RelativeLayout primaryColorHolder, MyTextView primaryColorLabel, ImageView textColor, RelativeLayout textColorHolder, MyTextView textColorLabel, MyTextView theme, RelativeLayout themeHolder, MyTextView themeLabel, MaterialToolbar toolbar, TextView allAppsLabel, TextView fontSectionLabel, TextView themeSectionLabel) {
        this.root = root;
        this.appBar = appBar;
        this.applyToAllHolder = applyToAllHolder;
        this.applyToAllSwitch = applyToAllSwitch;
        this.accentColor = accentColor;
        this.accentColorHolder = accentColorHolder;
        this.appIconColor = appIconColor;
        this.appIconColorHolder = appIconColorHolder;
        this.backgroundColor = backgroundColor;
        this.backgroundColorHolder = backgroundColorHolder;
        this.font = font;
        this.fontHolder = fontHolder;
        this.customizationHolder = customizationHolder;
        this.primaryColor = primaryColor;
        this.primaryColorHolder = primaryColorHolder;
        this.textColor = textColor;
        this.textColorHolder = textColorHolder;
        this.theme = theme;
        this.themeHolder = themeHolder;
        this.toolbar = toolbar;
        this.allAppsLabel = allAppsLabel;
        this.fontSectionLabel = fontSectionLabel;
        this.themeSectionLabel = themeSectionLabel;
    }
}
