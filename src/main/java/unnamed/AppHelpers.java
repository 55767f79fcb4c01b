/*
 * Static helpers for D-pad use and app setup: a popup menu themed by the background's contrast, an
 * accent-coloured focus frame installed as a view foreground through a state list, a top-bar reset
 * that ends by handing colours to PrefsProvider, a lazily built shared Room database whose DAO is
 * returned, and colour and character comparisons. applyFocusForeground builds on
 * createFocusDrawable; the only state the methods share is the database instance held on
 * CalculatorDatabase.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dumberkit.calculator.R;
import com.google.android.material.appbar.MaterialToolbar;

import org.priroto.commons.views.MyAppBarLayout;
import org.priroto.math.databases.CalculatorDatabase;

/**
 * The app's own helpers: the D-pad popup menu and focus frame, the D-pad top bar, the
 * calculator database and the preferences holder, and colour blending.
 */
public abstract class AppHelpers {
    public static final PopupMenu createPopupMenu(Activity activity, View anchor) {
        // A white contrast colour means the activity background is dark, so the dark popup overlay
        // style is chosen; any other contrast colour picks the light style.
        return new PopupMenu(
                new ContextThemeWrapper(activity,
                        ViewUtils.getContrastColor(ViewUtils.getBackgroundColor(activity)) == Color.WHITE ? R.style.DpadPopupOverlay_Dark : R.style.DpadPopupOverlay_Light),
                anchor
        );
    }

    /** Returns a themed focus drawable with corner rounding, stroke, and translucent fill. */
    public static final GradientDrawable createFocusDrawable(Context context) {
        int color = ViewUtils.getAccentColor(context);
        // The stroke is 2dp converted to pixels and truncated, then kept at least 2 pixels: at
        // density 0.75 this gives 1.5, truncated to 1 and raised to 2; at density 3 it gives 6.
        int strokeWidth = (int) (2.0F * context.getResources().getDisplayMetrics().density);
        int width;
        if (strokeWidth < 2) {
            width = 2;
        } else {
            width = strokeWidth;
        }

        GradientDrawable drawable = new GradientDrawable();
        // The fill is the accent colour at alpha 56 of 255, so the focused area is tinted while
        // its content shows through.
        drawable.setColor(ColorUtils.setAlphaComponent(color, 56));
        drawable.setStroke(width, color);
        drawable.setCornerRadius(context.getResources().getDisplayMetrics().density * 4.0F);
        return drawable;
    }

    public static final boolean charsEqualIgnoreCase(char first, char second, boolean ignoreCase) {
        // Equal chars match at once; otherwise they match only when ignoreCase is set and either
        // their upper-case forms or the lower-case forms of those agree. For example, 'a' and 'A'
        // both upper-case to 'A'.
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        // The second test catches letters whose upper-case forms differ but fold to the same
        // lower-case form.
        return upperFirst == upperSecond
                || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    public static final void applyFocusForeground(View view) {
        Context context = view.getContext();
        StateListDrawable drawable = new StateListDrawable();

        // focused state
        int[] focusedState = new int[] { android.R.attr.state_focused };
        Drawable focusDrawable = createFocusDrawable(context);
        drawable.addState(focusedState, focusDrawable);

        // default (empty) state
        int[] emptyState = new int[0];
        Drawable emptyDrawable = new ColorDrawable(Color.TRANSPARENT);
        // The state list picks the first entry whose states all match, and the empty set matches
        // every state, so this entry must stay after the focused one or the frame never shows.
        drawable.addState(emptyState, emptyDrawable);

        view.setForeground(drawable);
        // Records under dpad_focus_prepared that this foreground has been installed on the view.
        view.setTag(R.id.dpad_focus_prepared, Boolean.TRUE);
    }

    /** Adapts the app bar for D-pad navigation: no navigation icon, fixed toolbar height and title style. */
    public static final void resetToolbarForDpad(Activity activity, MyAppBarLayout appBarLayout, NestedScrollView scrollView) {
        if (scrollView != null) {
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }

        MaterialToolbar toolbar = appBarLayout.getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon((Drawable) null);
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height = toolbar.getResources().getDimensionPixelSize(R.dimen.dpad_toolbar_height);
            toolbar.setLayoutParams(layoutParams);
            // Zeroing the minimum height keeps it from holding the toolbar taller than the fixed
            // height just set.
            toolbar.setMinimumHeight(0);
            Context context = toolbar.getContext();
            // Title appearance, also applied to an already created title view
            toolbar.setTitleTextAppearance(context, R.style.DpadTopBarTitle);
        }

        // Top-bar colours are applied for the activity's background colour even when the app bar
        // has no toolbar.
        PrefsProvider.updateTopBarColors(activity, appBarLayout, ViewUtils.getBackgroundColor(activity));
    }

    public static final CalculatorDao getCalculatorDao(Context context) {
        Context applicationContext = context.getApplicationContext();

        // Double-checked: the outer test skips the lock once the database is built, and the inner
        // test stops a thread that waited on the lock from building a second database.
        if (CalculatorDatabase.instance == null) {
            synchronized (CalculatorDatabase.class) {
                if (CalculatorDatabase.instance == null) {
                    // Building with the application context keeps the shared database from holding
                    // on to any activity.
                    Context appContext = applicationContext.getApplicationContext();

                    CalculatorDatabase database = Room.databaseBuilder(appContext, CalculatorDatabase.class, "calculator.db").build();
                    CalculatorDatabase.instance = database;

                    SupportSQLiteOpenHelper openHelper = database.getOpenHelper();
                    if (openHelper == null) {
                        throw new IllegalStateException("Cannot return a SupportSQLiteOpenHelper since no SupportSQLiteOpenHelper.Factory was configured with Room.");
                    }

                    // Write-ahead logging lets SQLite readers run alongside a writer.
                    openHelper.setWriteAheadLoggingEnabled(true);
                }
            }
        }

        CalculatorDatabase database = CalculatorDatabase.instance;
        return database.calculatorDao();
    }

    /** Blends a base color with an overlay color, applying scaled alpha. */
    public static int blendColorAlpha(int color, float alpha, int baseColor) {
        // The overlay is baseColor with its own alpha scaled by alpha, then composited over color.
        // For an opaque baseColor and alpha 0.5, 255 × 0.5 = 127.5 rounds to 128, so baseColor is
        // laid over color at about half opacity.
        int alphaInt = Math.round((float) Color.alpha(baseColor) * alpha);
        int overlayWithAlpha = ColorUtils.setAlphaComponent(baseColor, alphaInt);
        return ColorUtils.compositeColors(overlayWithAlpha, color);
    }
}
