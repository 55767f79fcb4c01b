// Stand-in for kotlin-stdlib StringsKt.trim(CharSequence).
package unnamed;

import kotlin.text.StringsKt;

public final class StringExtensions {

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }
}
