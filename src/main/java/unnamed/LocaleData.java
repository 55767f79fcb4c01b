package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The language the app's screens use instead of the system's. App.initLanguage fills it at start
 * when "Use English" is on; it stays empty otherwise. Every activity wraps its base context with
 * wrap(), so its resources and formats use that language.
 */
public final class LocaleData {
    public static final ArrayList<Locale> locales = new ArrayList<>();

    private LocaleData() {
    }

    public static Context wrap(Context base) {
        if (locales.isEmpty()) {
            return base;
        }
        // Set again for each screen, since a configuration change puts the system's back.
        Locale.setDefault(locales.get(0));
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locales.get(0));
        return base.createConfigurationContext(configuration);
    }
}
