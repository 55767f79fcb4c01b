package unnamed;

import com.dumberkit.calculator.R;

import java.util.LinkedHashMap;

import org.priroto.commons.activities.CustomizationActivity;

/**
 * This app's predefined themes, by theme id, which AppLifecycleCallbacks puts in place of the
 * customization screen's own list: light and dark in the app's colours. Both keep the app icon
 * colour the screen currently shows (curAppIconColor, read through appIconColor).
 */
public final class ThemePresetMap extends LinkedHashMap<Integer, ThemePreset> {

    public ThemePresetMap(CustomizationActivity activity, ValueSource appIconColor) {
        int primary = activity.getColor(R.color.color_primary);
        put(CustomizationActivity.THEME_LIGHT, new ThemePreset(R.string.theme_light,
                activity.getColor(R.color.theme_light_text_color), activity.getColor(R.color.theme_light_background_color),
                primary, primary, appIconColor));
        put(CustomizationActivity.THEME_DARK, new ThemePreset(R.string.theme_dark,
                activity.getColor(R.color.theme_dark_text_color), activity.getColor(R.color.theme_dark_background_color),
                primary, primary, appIconColor));
    }
}
