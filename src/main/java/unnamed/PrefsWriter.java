/*
 * A static-only holder: the private constructor blocks instances, and each method passes its
 * prefs, key and value unchanged to the matching DigitUtils helper.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Writes one preference and applies it (DigitUtils.putBooleanPref and putIntPref).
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
