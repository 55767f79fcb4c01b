package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.appbar.MaterialToolbar;

import org.priroto.commons.views.MyAppBarLayout;

/**
 * Entry points the screens share: the preferences holder, the D-pad popup menu and focus style,
 * and the top bar colours.
 */
public final class PrefsProvider {

    private PrefsProvider() {
    }

    /**
     * The app's preferences holder over the "Prefs" file; it uses the application context, so the
     * holder keeps no activity.
     */
    public static ConverterPrefs of(Context context) {
        Context applicationContext = context.getApplicationContext();
        return new ConverterPrefs(applicationContext);
    }

    public static PopupMenu popupMenu(Activity activity, View anchor) {
        return AppHelpers.createPopupMenu(activity, anchor);
    }

    public static void applyFocusStyle(View view) {
        AppHelpers.applyFocusForeground(view);
    }

    /**
     * Colours the top bar: the given colour, or the background colour of the theme settings when
     * it is null, behind the app bar, its toolbar and the status bar; the title takes the text
     * colour.
     */
    public static void updateTopBarColors(Activity activity, MyAppBarLayout appBar, Integer color) {
        int background = color != null ? color.intValue() : ViewUtils.getBackgroundColor(activity);
        int textColor = ViewUtils.getPrimaryTextColor(activity);
        appBar.setBackgroundColor(background);
        activity.getWindow().setStatusBarColor(background);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark status bar icons on a light bar, light ones on a dark bar.
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            boolean light = ViewUtils.getContrastColor(background) != Color.WHITE;
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        MaterialToolbar toolbar = appBar.getToolbar();
        if (toolbar != null) {
            toolbar.setBackgroundColor(background);
            toolbar.setTitleTextColor(textColor);
        }
    }
}
