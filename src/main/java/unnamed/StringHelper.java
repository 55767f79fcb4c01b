// Stand-in for inlined kotlin-stdlib string helpers (kotlin.text.StringsKt).
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelper {

    public static String removeSuffix(String s, String suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    public static boolean startsWith(String s, String prefix) {
        return StringsKt.startsWith(s, prefix, false);
    }
}
