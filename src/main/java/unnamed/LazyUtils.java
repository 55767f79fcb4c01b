// Stand-in for kotlin.LazyKt.lazy under the name DpadAboutActivity uses (as ErrorReporter.lazy).
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyUtils {

    private LazyUtils() {
    }

    public static LazyValue lazyOf(LazyThreadSafetyMode mode, ValueSource factory) {
        return ErrorReporter.lazy(mode, factory);
    }
}
