// Stand-in for inlined kotlin-stdlib helpers (kotlin.collections.SetsKt) and the result formatter.
package unnamed;

import java.math.BigDecimal;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class TextUtils {

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static String format(BigDecimal value) {
        return NumberFormatter.formatDecimal(value);
    }
}
