/*
 * Text filter that accepts a character sequence only when it is a platform PrecomputedText; null
 * is rejected.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextPolicy extends TextFilter {
    @Override // unnamed.TextFilter
    public final boolean accepts(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }
}
