package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.priroto.math.helpers.EvaluationException;

/**
 * Recursive-descent reader of one calculator expression. builder holds the expression text and
 * position is the parse cursor; ExpressionParser.evaluate drives it.
 */
public class ExpressionReader {
    public final Object builder;
    public int position;

    public boolean acceptChar(char c) {
        Character peekChar = peekChar();
        if (peekChar != null && peekChar.charValue() == c) {
            position++;
            return true;
        }
        // Asking for U+2212 also accepts ASCII '-', so either minus sign works for subtraction and
        // negation.
        if (c != 8722) {
            return false;
        }
        Character peekChar2 = peekChar();
        if (peekChar2 == null || peekChar2.charValue() != '-') {
            return false;
        }
        position++;
        return true;
    }

    /**
     * Grammar: expression = term (('+' | '−') term)*. It is left-associative, so 8 − 3 − 2 = 3.
     */
    public ParsedTerm parseExpression() throws EvaluationException {
        boolean adding;
        ParsedTerm term = parseTerm();
        while (true) {
            if (acceptChar('+')) {
                adding = true;
            } else {
                if (!acceptChar('\u2212')) {
                    return term;
                }
                adding = false;
            }
            ParsedTerm term2 = parseTerm();
            boolean percent = term2.percent;
            Object value = term2.value;
            // A percent right-hand side is a share of the left: in 200 + 10%, 200 × 0.1 = 20 is
            // added, giving 220. The sum is no longer marked as percent.
            if (percent) {
                value = ((BigDecimal) term.value).multiply((BigDecimal) value, ExpressionParser.MATH_CONTEXT);
            }
            if (adding) {
                value = ((BigDecimal) term.value).add((BigDecimal) value, ExpressionParser.MATH_CONTEXT);
            } else {
                value = ((BigDecimal) term.value).subtract((BigDecimal) value, ExpressionParser.MATH_CONTEXT);
            }
            term = new ParsedTerm(Objects.requireNonNull((BigDecimal) value), false);
        }
    }

    public ParsedTerm parseTerm() throws EvaluationException {
        ParsedTerm factor = parseFactor();
        while (true) {
            // ASCII '*' and '/' are accepted alongside × and ÷.
            if (!acceptChar('\u00d7') && !acceptChar('*')) {
                if (!acceptChar('\u00f7') && !acceptChar('/')) {
                    // A following √ or ( means implicit multiplication
                    Character peekChar = peekChar();
                    boolean implicitMultiply = false;
                    // The character is only peeked, so parseFactor still reads it: 2(3) = 6 and
                    // 2√9 = 6.
                    if ((peekChar != null && peekChar.charValue() == '√') || ((peekChar = peekChar()) != null && peekChar.charValue() == '(')) {
                        implicitMultiply = true;
                    }
                    if (!implicitMultiply) {
                        return factor;
                    }
                    factor = new ParsedTerm(Objects.requireNonNull(((BigDecimal) factor.value).multiply((BigDecimal) parseFactor().value, ExpressionParser.MATH_CONTEXT)), false);
                } else {
                    BigDecimal bigDecimal = (BigDecimal) parseFactor().value;
                    // A zero divisor is rejected before BigDecimal.divide, which would throw
                    // ArithmeticException.
                    if (bigDecimal.signum() == 0) {
                        throw new EvaluationException(EvaluationError.DIVISION_BY_ZERO);
                    }
                    factor = new ParsedTerm(Objects.requireNonNull(((BigDecimal) factor.value).divide(bigDecimal, ExpressionParser.MATH_CONTEXT)), false);
                }
            } else {
                factor = new ParsedTerm(Objects.requireNonNull(((BigDecimal) factor.value).multiply((BigDecimal) parseFactor().value, ExpressionParser.MATH_CONTEXT)), false);
            }
        }
    }

    public ParsedTerm parseFactor() throws EvaluationException {
        BigDecimal bigDecimal;
        BigDecimal bigDecimalPow;
        // A unary sign binds to the next factor and keeps its percent flag, so −10% stays a
        // percent.
        if (acceptChar('\u2212')) {
            ParsedTerm factor = parseFactor();
            BigDecimal bigDecimalNegate = ((BigDecimal) factor.value).negate();
            boolean percent = factor.percent;
            bigDecimalNegate.getClass();
            return new ParsedTerm(bigDecimalNegate, percent);
        }
        if (acceptChar('+')) {
            return parseFactor();
        }
        if (acceptChar('\u221a')) {
            BigDecimal radicand = (BigDecimal) parseFactor().value;
            MathContext mathContext = ExpressionParser.MATH_CONTEXT;
            // A negative radicand is INVALID. Zero returns directly because each Newton step
            // divides by the estimate.
            if (radicand.signum() < 0) {
                throw new EvaluationException(EvaluationError.INVALID);
            }
            BigDecimal root;
            if (radicand.signum() == 0) {
                root = BigDecimal.ZERO;
            } else {
                // Newton iterations starting from the double estimate
                BigDecimal estimate = new BigDecimal(Math.sqrt(radicand.doubleValue()), mathContext);
                BigDecimal two = new BigDecimal(2);
                // Each step x = (x + a / x) / 2 roughly doubles the number of correct digits.
                for (int i = 0; i < 5; i++) {
                    estimate = estimate.add(radicand.divide(estimate, mathContext), mathContext).divide(two, mathContext);
                }
                // Two digits fewer than the working precision are kept, which drops the last
                // digits touched by division rounding.
                root = estimate.round(new MathContext(mathContext.getPrecision() - 2, RoundingMode.HALF_EVEN));
            }
            return new ParsedTerm(root, false);
        }
        final String expr = (String) builder;
        if (acceptChar('(')) {
            bigDecimal = (BigDecimal) parseExpression().value;
            // The closing ')' is optional, so 2×(3 evaluates as 6.
            acceptChar(')');
        } else {
            int i = position;
            while (true) {
                Character peekChar = peekChar();
                if (peekChar == null) {
                    break;
                }
                char cCharValue = peekChar.charValue();
                if (!Character.isDigit(cCharValue) && cCharValue != '.') {
                    break;
                }
                position++;
            }
            String strSubstring = StringsKt.removeSuffix(expr.substring(i, position), ".");
            int i2 = 0;
            for (int i3 = 0; i3 < strSubstring.length(); i3++) {
                if (strSubstring.charAt(i3) == '.') {
                    i2++;
                }
            }
            // Empty text or more than one '.' is INVALID, for example 1.2.3.
            if (strSubstring.length() == 0 || i2 > 1) {
                throw new EvaluationException(EvaluationError.INVALID);
            }
            String str = "";
            Character chPeekChar = peekChar();
            // An 'E' exponent with an optional sign is appended to the mantissa, so 1.5E3 gives
            // 1500. An 'E' with no digits fails parsing and reports INVALID.
            if (chPeekChar != null && chPeekChar.charValue() == 'E') {
                int i4 = position;
                position = i4 + 1;
                Character chPeekChar2 = peekChar();
                if (chPeekChar2 == null || chPeekChar2.charValue() != '+') {
                    Character chPeekChar3 = peekChar();
                    if (chPeekChar3 != null && chPeekChar3.charValue() == '-') {
                        position++;
                    }
                } else {
                    position++;
                }
                while (true) {
                    Character chPeekChar4 = peekChar();
                    if (chPeekChar4 == null || !Character.isDigit(chPeekChar4.charValue())) {
                        break;
                    }
                    position++;
                }
                str = expr.substring(i4, position);
            }
            try {
                bigDecimal = new BigDecimal(strSubstring + str);
            } catch (NumberFormatException e) {
                throw new EvaluationException(EvaluationError.INVALID);
            }
        }

        boolean z = acceptChar('%');
        Object value = bigDecimal;
        // Percent divides by 100 and flags the result, so 50% is 0.5.
        if (z) {
            BigDecimal bigDecimalDivide = bigDecimal.divide(new BigDecimal(100), ExpressionParser.MATH_CONTEXT);
            value = bigDecimalDivide;
        }
        ParsedTerm evaluationResult = new ParsedTerm(Objects.requireNonNull((BigDecimal) value), z);
        if (!acceptChar('^')) {
            return evaluationResult;
        }
        BigDecimal bigDecimalPow2 = (BigDecimal) evaluationResult.value;
        // The exponent is read as a factor, so powers group to the right: 2^3^2 is 2^9 = 512.
        BigDecimal bigDecimal2 = (BigDecimal) parseFactor().value;
        MathContext mathContext = ExpressionParser.MATH_CONTEXT;
        if (bigDecimal2.abs().compareTo(ExpressionParser.MAX_EXPONENT) > 0) {
            throw new EvaluationException(EvaluationError.TOO_BIG);
        }
        BigDecimal bigDecimalStripTrailingZeros = bigDecimal2;
        // Zero gets scale 0 directly so it counts as an integer exponent.
        if (bigDecimal2.signum() == 0) {
            bigDecimalStripTrailingZeros = new BigDecimal(BigInteger.ZERO, 0);
        } else if (bigDecimal2.scale() > 0) {
            bigDecimalStripTrailingZeros = bigDecimal2.stripTrailingZeros();
        }
        // Integer exponents use BigDecimal.pow. 2.0 also counts as an integer once its trailing
        // zeros are stripped.
        if (bigDecimalStripTrailingZeros.scale() <= 0) {
            int iIntValue = bigDecimal2.intValue();
            if (iIntValue < 0) {
                // A negative exponent takes the reciprocal: 2^−2 = 1 / 4 = 0.25. A zero base here
                // is DIVISION_BY_ZERO.
                if (bigDecimalPow2.signum() == 0) {
                    throw new EvaluationException(EvaluationError.DIVISION_BY_ZERO);
                }
                bigDecimalPow = BigDecimal.ONE.divide(bigDecimalPow2.pow(-iIntValue, mathContext), mathContext);
                bigDecimalPow.getClass();
            } else {
                bigDecimalPow = bigDecimalPow2.pow(iIntValue, mathContext);
                bigDecimalPow.getClass();
            }
        } else {
            // Fractional exponents fall back to double, so the result has at most 16 significant
            // digits. NaN, as from (−8)^0.5, is INVALID, and infinity is TOO_BIG.
            double dPow = Math.pow(bigDecimalPow2.doubleValue(), bigDecimal2.doubleValue());
            if (Double.isNaN(dPow)) {
                throw new EvaluationException(EvaluationError.INVALID);
            }
            if (Double.isInfinite(dPow)) {
                throw new EvaluationException(EvaluationError.TOO_BIG);
            }
            bigDecimalPow = new BigDecimal(dPow, MathContext.DECIMAL64);
        }
        return new ParsedTerm(bigDecimalPow, false);
    }

    /**
     * Callers treat null as the end of input.
     */
    public Character peekChar() {
        return StringsKt.getOrNull((String) builder, position);
    }

    /**
     * This constructor sets up parser mode with the cursor at 0. It throws NullPointerException on
     * null text.
     */
    public ExpressionReader(String str) {
        str.getClass();
        this.builder = str;
    }
}
