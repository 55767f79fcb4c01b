// Stand-in for inlined kotlin-stdlib string helpers (kotlin.text.StringsKt); the index or count
// comes first, as the callers pass it.
package unnamed;

import kotlin.text.StringsKt;

public final class StringOps {

    public static String dropLast(int n, String s) {
        return StringsKt.dropLast(s, n);
    }

    public static Character getOrNull(int index, String s) {
        return StringsKt.getOrNull(s, index);
    }

    public static Character charAt(int index, String s) {
        return StringsKt.getOrNull(s, index);
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String trimTrailing(String s, String suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    public static boolean containsChar(String s, char c) {
        return StringsKt.contains(s, c, false);
    }
}
