package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * The about screen's name for SystemBarsHelper.applyWindowInsets: pads the listed views by the
 * navigation bar.
 */
public final class LayoutUtils {

    private LayoutUtils() {
    }

    public static void applyWindowInsets(Activity activity, List padBottom) {
        SystemBarsHelper.applyWindowInsets(activity, padBottom);
    }
}
