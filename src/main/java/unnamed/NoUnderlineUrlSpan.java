/*
 * A link span that keeps URLSpan's usual link styling but turns the underline off.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.URLSpan;

public final class NoUnderlineUrlSpan extends URLSpan {
    public NoUnderlineUrlSpan(String url) {
        super(url);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
        super.updateDrawState(textPaint);
        // Must run after the super call, which turns the underline on.
        textPaint.setUnderlineText(false);
    }
}
