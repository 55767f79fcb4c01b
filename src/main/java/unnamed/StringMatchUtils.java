// Stand-in for inlined kotlin-stdlib string helpers (kotlin.text.StringsKt).
package unnamed;

import kotlin.text.StringsKt;

public final class StringMatchUtils {

    public static boolean matches(String s, String other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static String repeat(int n, String s) {
        return StringsKt.repeat(s, n);
    }
}
