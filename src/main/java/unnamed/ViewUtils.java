package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.dumberkit.calculator.R;

import java.io.Closeable;
import java.util.ArrayList;

import kotlin.io.CloseableKt;

/**
 * The colours of the current theme settings and the launcher-icon helpers. The
 * colours live in the "Prefs" file under text_color, background_color and accent_color, the keys
 * the customization screen writes; an unset key gives the app's default colour.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static int getPrimaryTextColor(Context context) {
        return context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getInt("text_color", context.getColor(R.color.default_text_color));
    }

    public static int getBackgroundColor(Context context) {
        return context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getInt("background_color", context.getColor(R.color.default_background_color));
    }

    public static int getAccentColor(Context context) {
        return context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getInt("accent_color", context.getColor(R.color.color_primary));
    }

    /** White for text on a dark colour, black for text on a light one. */
    public static int getContrastColor(int color) {
        return ColorUtils.calculateLuminance(color) < 0.5 ? Color.WHITE : Color.BLACK;
    }

    /** True while the app follows the system theme and the system is in night mode. */
    public static boolean isDarkTheme(Context context) {
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        return night && context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getBoolean("is_using_system_theme", false);
    }

    /** Shows the view when visible is true, otherwise removes it from the layout (GONE). */
    public static void setVisibleIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * First launch: stores the default colours, so every screen (the customization screen too)
     * starts from the same values the getters above report.
     */
    public static void initialSetup(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains("text_color")) {
            editor.putInt("text_color", getPrimaryTextColor(activity));
        }
        if (!prefs.contains("background_color")) {
            editor.putInt("background_color", getBackgroundColor(activity));
        }
        if (!prefs.contains("primary_color")) {
            editor.putInt("primary_color", activity.getColor(R.color.color_primary));
        }
        if (!prefs.contains("accent_color")) {
            editor.putInt("accent_color", getAccentColor(activity));
        }
        editor.apply();
    }

    /** The launcher icons, in the order of the icon colours. */
    public static ArrayList getLauncherIcons(Activity activity) {
        return ((BaseActivity) activity).getAppIconIds();
    }

    /**
     * Enables or disables the launcher entry of the icon at index (see
     * ContextExtensions.LAUNCHER_ENTRIES); appId and iconRes name the app and that icon.
     */
    public static void setLauncherIcon(Activity activity, String appId, int index, int iconRes, boolean enable) {
        int state = enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        ComponentName entry = new ComponentName(activity.getPackageName(), ContextExtensions.LAUNCHER_ENTRIES[index]);
        activity.getPackageManager().setComponentEnabledSetting(entry, state, PackageManager.DONT_KILL_APP);
    }

    /** Closes a stream after a failure, keeping the failure as the primary throwable. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
