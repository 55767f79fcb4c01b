package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the app's preferences holder (ConverterPrefs): gives the shared "Prefs" file and the
 * settings that every screen reads.
 */
public class PrefsHolder {
    public final SharedPreferences prefs;

    public PrefsHolder(Context context) {
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    /**
     * The "Vibrate on button press" setting; on until the user turns it off.
     */
    public final boolean isHapticEnabled() {
        return this.prefs.getBoolean("vibrate_on_button_press", true);
    }
}
