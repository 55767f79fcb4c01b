// Stand-in for kotlin.LazyThreadSafetyMode under the name the activities use.
package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * The thread-safety modes that ErrorReporter.lazy accepts, under the name the activities use:
 * those of kotlin.LazyThreadSafetyMode.
 */
public final class LazyMode {
    /** No locking: the value is built on the first getValue of the thread that owns the screen. */
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
