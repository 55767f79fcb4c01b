// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the name ConverterPrefs uses (as Objects2).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueUtils {

    private ValueUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
