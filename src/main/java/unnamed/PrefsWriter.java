package unnamed;

import android.content.SharedPreferences;

/**
 * The preference writes under the name MainActivity and the settings rows use; they are
 * DigitUtils.putBooleanPref and putIntPref.
 */
public final class PrefsWriter {

    private PrefsWriter() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        DigitUtils.putBooleanPref(prefs, key, value);
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        DigitUtils.putIntPref(prefs, key, value);
    }
}
