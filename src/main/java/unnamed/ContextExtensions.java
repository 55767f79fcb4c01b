package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dumberkit.calculator.R;

import java.util.ArrayList;
import java.util.List;

import org.priroto.commons.views.MyMaterialSwitch;

/**
 * Context helpers of the shared app base: the user's theme colours, the launcher icon colour and
 * the hand-over from the splash screen.
 */
public final class ContextExtensions {
    /**
     * Launcher entries, index-aligned with getAppIconColors() and BaseActivity.getAppIconIds():
     * SplashActivity itself carries the blue icon, the aliases the others.
     */
    public static final String[] LAUNCHER_ENTRIES = {
            "org.priroto.math.activities.SplashActivity",
            "org.priroto.math.activities.SplashActivity.Green",
            "org.priroto.math.activities.SplashActivity.Orange"};

    private ContextExtensions() {
    }

    /**
     * Runs what the splash screen does once the launch may go on.
     */
    public static void continueLaunch(Activity activity, SplashAction action) {
        action.run();
    }

    /**
     * The icon colours the user can pick, in the order of the launcher icons.
     */
    public static List<Integer> getAppIconColors(Context context) {
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(context.getColor(R.color.md_blue_700));
        colors.add(context.getColor(R.color.md_green_700));
        colors.add(context.getColor(R.color.md_orange_700));
        return colors;
    }

    /**
     * Shows the launcher entry whose colour is app_icon_color and hides the others, when the
     * colour differs from the one last applied (last_icon_color). A colour that has no icon of
     * its own keeps the blue one.
     */
    public static void updateAppIcon(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        int color = prefs.getInt("app_icon_color", context.getColor(R.color.default_app_icon_color));
        if (color == prefs.getInt("last_icon_color", 0)) {
            return;
        }
        int index = Math.max(getAppIconColors(context).indexOf(color), 0);
        PackageManager packageManager = context.getPackageManager();
        for (int i = 0; i < LAUNCHER_ENTRIES.length; i++) {
            int state = i == index ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            packageManager.setComponentEnabledSetting(new ComponentName(context.getPackageName(), LAUNCHER_ENTRIES[i]), state, PackageManager.DONT_KILL_APP);
        }
        prefs.edit().putInt("last_icon_color", color).apply();
    }

    // The theme colours are the ones ViewUtils reads, so every screen agrees on them.
    public static int getTextColor(Context context) {
        return ViewUtils.getPrimaryTextColor(context);
    }

    public static int getBackgroundColor(Context context) {
        return ViewUtils.getBackgroundColor(context);
    }

    public static int getPrimaryColor(Context context) {
        return context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getInt("primary_color", context.getColor(R.color.color_primary));
    }

    public static int getAccentColor(Context context) {
        return ViewUtils.getAccentColor(context);
    }

    /**
     * Gives every text below the group the text colour, and the switches the accent colour when
     * on.
     */
    public static void updateTextColors(Context context, ViewGroup group) {
        int textColor = getTextColor(context);
        int accentColor = getAccentColor(context);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(textColor);
            }
            if (child instanceof MyMaterialSwitch) {
                int[][] states = {{android.R.attr.state_checked}, {}};
                MyMaterialSwitch materialSwitch = (MyMaterialSwitch) child;
                materialSwitch.setThumbTintList(new ColorStateList(states, new int[]{accentColor, textColor}));
                // The track shows the same colours at 30% opacity, under the thumb.
                int[] trackColors = {(accentColor & 0xFFFFFF) | 0x4D000000, (textColor & 0xFFFFFF) | 0x4D000000};
                materialSwitch.setTrackTintList(new ColorStateList(states, trackColors));
            }
            if (child instanceof ViewGroup) {
                updateTextColors(context, (ViewGroup) child);
            }
        }
    }
}
