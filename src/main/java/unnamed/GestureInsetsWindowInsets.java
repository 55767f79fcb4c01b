/*
 * Extends WindowInsetsImpl with lazily cached gesture and tappable-element insets read from the
 * platform WindowInsets. Each getter converts the platform value with qs.c on first use and
 * returns the cached object on later calls. inset wraps the platform's inset result in a new lm0
 * and leaves this object untouched.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsWindowInsets extends WindowInsetsImpl {
    /**
     * Null means the value has not been computed yet; each getter fills its own cache.
     */
    public qs systemGestureInsetsCache;
    public qs mandatoryGestureInsetsCache;
    public qs tappableElementInsetsCache;

    public GestureInsetsWindowInsets(lm0 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsetsCache = null;
        this.mandatoryGestureInsetsCache = null;
        this.tappableElementInsetsCache = null;
    }

    @Override
    public qs getMandatorySystemGestureInsets() {
        // The conversion runs at most once per object, unless qs.c returns null.
        if (this.mandatoryGestureInsetsCache == null) {
            this.mandatoryGestureInsetsCache = qs.c(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatoryGestureInsetsCache;
    }

    @Override
    public qs getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = qs.c(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public qs getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = qs.c(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }

    @Override
    public lm0 inset(int i, int i2, int i3, int i4) {
        // The platform's shrunk insets are wrapped through lm0.g with null as the second argument;
        // the caches here are not carried over.
        return lm0.g(this.platformInsets.inset(i, i2, i3, i4), null);
    }

    @Override
    public void setInsets(qs insets) {
    }
}
