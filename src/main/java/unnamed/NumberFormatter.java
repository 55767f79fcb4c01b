package unnamed;

import java.math.BigDecimal;

/**
 * Turns an evaluated value into the text the calculator stores and shows: at most 15 significant
 * digits, no trailing zeros, plain digits between 1E-10 and 1E15 and the E+n / E-n form outside
 * that range, and U+2212 as the leading minus sign, as the expression editor expects.
 */
public final class NumberFormatter {

    public static String formatDecimal(BigDecimal value) {
        BigDecimal rounded = value.round(CalculatorExpression.mathContext);
        if (rounded.signum() == 0) {
            return "0";
        }
        BigDecimal stripped = rounded.stripTrailingZeros();
        BigDecimal magnitude = stripped.abs();
        String text;
        if (magnitude.compareTo(CalculatorExpression.upperLimit) >= 0 || magnitude.compareTo(CalculatorExpression.lowerLimit) < 0) {
            text = stripped.toString();
        } else {
            text = stripped.toPlainString();
        }
        // Only the sign of the number changes; an exponent keeps its ASCII sign.
        if (text.startsWith("-")) {
            text = "\u2212" + text.substring(1);
        }
        return text;
    }
}
