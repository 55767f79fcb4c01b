package unnamed;

import android.view.View;

/** View visibility helper of the screens. */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** Shows the view when visible is true, otherwise removes it from the layout (GONE). */
    public static void setVisibleIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Colour picker (BackgroundTask kind 3): takes the HSV values as the picked colour. */
    public static void applyValues(ColorTarget target, float[] hsv) {
        target.applyValues(hsv);
    }

    /** Colour picker (BackgroundTask kind 3): passes the new colour on to the rest of the picker. */
    public static void notifyValues(ColorTarget target, float[] hsv) {
        target.notifyValues(hsv);
    }
}
