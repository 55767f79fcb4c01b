package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.text.DecimalFormatSymbols;

/**
 * Display form of a calculator expression; the stored text is not changed. The decimal point is
 * shown as the locale's separator, and when a colour is given the numbers are drawn in it, so
 * that the operators keep the view's own text colour.
 */
public final class TextFormatter {

    public static CharSequence formatExpression(String text, Integer color) {
        char separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        SpannableStringBuilder shown = new SpannableStringBuilder(text.replace('.', separator));
        if (color == null) {
            return shown;
        }
        int i = 0;
        while (i < text.length()) {
            if (!isNumberChar(text, i)) {
                i++;
                continue;
            }
            int start = i;
            while (i < text.length() && isNumberChar(text, i)) {
                i++;
            }
            shown.setSpan(new ForegroundColorSpan(color.intValue()), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return shown;
    }

    /** Digits, the decimal point, 'E' and the sign right after an 'E' belong to a number. */
    private static boolean isNumberChar(String text, int i) {
        char c = text.charAt(i);
        if (Character.isDigit(c) || c == '.' || c == 'E') {
            return true;
        }
        return (c == '+' || c == '-') && i > 0 && text.charAt(i - 1) == 'E';
    }
}
