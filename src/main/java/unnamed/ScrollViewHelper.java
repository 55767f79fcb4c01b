package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollViewHelper {

    /**
     * On a runtime where the call cannot link, the velocity is dropped without any error.
     */
    public static void setFrameContentVelocity(NestedScrollView v, float velocity) {
        try {
            v.setFrameContentVelocity(velocity);
        } catch (LinkageError ignored) {
            // The method may be missing from the library version present at runtime
        }
    }
}
