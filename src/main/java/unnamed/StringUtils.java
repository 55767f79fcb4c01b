// Stand-in for inlined kotlin-stdlib string helpers (kotlin.text.StringsKt).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StringUtils {

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** Splits at any of the delimiters (kotlin split, case-sensitive, no limit). */
    public static List<String> splitByChars(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** Splits at any of the delimiters (kotlin split, case-sensitive, no limit). */
    public static List<String> splitByStrings(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /**
     * kotlin joinToString: the items, each turned into text by transform, joined with separator.
     * A null prefix or postfix is empty; defaultsMask is the Kotlin default-argument mask of the
     * call (30: prefix, postfix, limit and truncated take their defaults).
     */
    public static String joinEntries(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                     Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1,
                "...", transform);
    }
}
