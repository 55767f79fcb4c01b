package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;

import kotlin.text.StringsKt;

import org.priroto.math.helpers.EvaluationException;

/**
 * Recursive-descent reader of one calculator expression. text holds the expression and position
 * is the parse cursor; ExpressionParser.evaluate drives it.
 */
public class ExpressionReader {
    public final String text;
    public int position;

    public boolean acceptChar(char c) {
        Character next = peekChar();
        if (next != null && next.charValue() == c) {
            position++;
            return true;
        }
        // Asking for U+2212 also accepts ASCII '-', so either minus sign works for subtraction and
        // negation.
        if (c != '\u2212') {
            return false;
        }
        next = peekChar();
        if (next == null || next.charValue() != '-') {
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
            ParsedTerm right = parseTerm();
            boolean percent = right.percent;
            BigDecimal value = right.value;
            // A percent right-hand side is a share of the left: in 200 + 10%, 200 × 0.1 = 20 is
            // added, giving 220. The sum is no longer marked as percent.
            if (percent) {
                value = term.value.multiply(value, ExpressionParser.MATH_CONTEXT);
            }
            if (adding) {
                value = term.value.add(value, ExpressionParser.MATH_CONTEXT);
            } else {
                value = term.value.subtract(value, ExpressionParser.MATH_CONTEXT);
            }
            term = new ParsedTerm(value, false);
        }
    }

    public ParsedTerm parseTerm() throws EvaluationException {
        ParsedTerm factor = parseFactor();
        while (true) {
            // ASCII '*' and '/' are accepted alongside × and ÷.
            if (!acceptChar('\u00d7') && !acceptChar('*')) {
                if (!acceptChar('\u00f7') && !acceptChar('/')) {
                    // A following √ or ( means implicit multiplication
                    Character next = peekChar();
                    boolean implicitMultiply = false;
                    // The character is only peeked, so parseFactor still reads it: 2(3) = 6 and
                    // 2√9 = 6.
                    if (next != null && (next.charValue() == '√' || next.charValue() == '(')) {
                        implicitMultiply = true;
                    }
                    if (!implicitMultiply) {
                        return factor;
                    }
                    factor = new ParsedTerm(factor.value.multiply(parseFactor().value, ExpressionParser.MATH_CONTEXT), false);
                } else {
                    BigDecimal divisor = parseFactor().value;
                    // A zero divisor is rejected before BigDecimal.divide, which would throw
                    // ArithmeticException.
                    if (divisor.signum() == 0) {
                        throw new EvaluationException(EvaluationError.DIVISION_BY_ZERO);
                    }
                    factor = new ParsedTerm(factor.value.divide(divisor, ExpressionParser.MATH_CONTEXT), false);
                }
            } else {
                factor = new ParsedTerm(factor.value.multiply(parseFactor().value, ExpressionParser.MATH_CONTEXT), false);
            }
        }
    }

    public ParsedTerm parseFactor() throws EvaluationException {
        BigDecimal number;
        BigDecimal power;
        // A unary sign binds to the next factor and keeps its percent flag, so −10% stays a
        // percent.
        if (acceptChar('\u2212')) {
            ParsedTerm factor = parseFactor();
            return new ParsedTerm(factor.value.negate(), factor.percent);
        }
        if (acceptChar('+')) {
            return parseFactor();
        }
        if (acceptChar('\u221a')) {
            BigDecimal radicand = parseFactor().value;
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
        if (acceptChar('(')) {
            number = parseExpression().value;
            // The closing ')' is optional, so 2×(3 evaluates as 6.
            acceptChar(')');
        } else {
            int start = position;
            while (true) {
                Character next = peekChar();
                if (next == null) {
                    break;
                }
                char c = next.charValue();
                if (!Character.isDigit(c) && c != '.') {
                    break;
                }
                position++;
            }
            String mantissa = StringsKt.removeSuffix(text.substring(start, position), ".");
            int dotCount = 0;
            for (int index = 0; index < mantissa.length(); index++) {
                if (mantissa.charAt(index) == '.') {
                    dotCount++;
                }
            }
            // Empty text or more than one '.' is INVALID, for example 1.2.3.
            if (mantissa.length() == 0 || dotCount > 1) {
                throw new EvaluationException(EvaluationError.INVALID);
            }
            String exponentPart = "";
            Character next = peekChar();
            // An 'E' exponent with an optional sign is appended to the mantissa, so 1.5E3 gives
            // 1500. An 'E' with no digits fails parsing and reports INVALID.
            if (next != null && next.charValue() == 'E') {
                int exponentStart = position;
                position = exponentStart + 1;
                next = peekChar();
                if (next == null || next.charValue() != '+') {
                    next = peekChar();
                    if (next != null && next.charValue() == '-') {
                        position++;
                    }
                } else {
                    position++;
                }
                while (true) {
                    next = peekChar();
                    if (next == null || !Character.isDigit(next.charValue())) {
                        break;
                    }
                    position++;
                }
                exponentPart = text.substring(exponentStart, position);
            }
            try {
                number = new BigDecimal(mantissa + exponentPart);
            } catch (NumberFormatException e) {
                throw new EvaluationException(EvaluationError.INVALID);
            }
        }

        boolean percent = acceptChar('%');
        BigDecimal value = number;
        // Percent divides by 100 and flags the result, so 50% is 0.5.
        if (percent) {
            value = number.divide(new BigDecimal(100), ExpressionParser.MATH_CONTEXT);
        }
        ParsedTerm base = new ParsedTerm(value, percent);
        if (!acceptChar('^')) {
            return base;
        }
        BigDecimal baseValue = base.value;
        // The exponent is read as a factor, so powers group to the right: 2^3^2 is 2^9 = 512.
        BigDecimal exponent = parseFactor().value;
        MathContext mathContext = ExpressionParser.MATH_CONTEXT;
        if (exponent.abs().compareTo(ExpressionParser.MAX_EXPONENT) > 0) {
            throw new EvaluationException(EvaluationError.TOO_BIG);
        }
        BigDecimal normalizedExponent = exponent;
        // Zero gets scale 0 directly so it counts as an integer exponent.
        if (exponent.signum() == 0) {
            normalizedExponent = new BigDecimal(BigInteger.ZERO, 0);
        } else if (exponent.scale() > 0) {
            normalizedExponent = exponent.stripTrailingZeros();
        }
        // Integer exponents use BigDecimal.pow. 2.0 also counts as an integer once its trailing
        // zeros are stripped.
        if (normalizedExponent.scale() <= 0) {
            int intExponent = exponent.intValue();
            if (intExponent < 0) {
                // A negative exponent takes the reciprocal: 2^−2 = 1 / 4 = 0.25. A zero base here
                // is DIVISION_BY_ZERO.
                if (baseValue.signum() == 0) {
                    throw new EvaluationException(EvaluationError.DIVISION_BY_ZERO);
                }
                power = BigDecimal.ONE.divide(baseValue.pow(-intExponent, mathContext), mathContext);
            } else {
                power = baseValue.pow(intExponent, mathContext);
            }
        } else {
            // Fractional exponents fall back to double, so the result has at most 16 significant
            // digits. NaN, as from (−8)^0.5, is INVALID, and infinity is TOO_BIG.
            double doublePower = Math.pow(baseValue.doubleValue(), exponent.doubleValue());
            if (Double.isNaN(doublePower)) {
                throw new EvaluationException(EvaluationError.INVALID);
            }
            if (Double.isInfinite(doublePower)) {
                throw new EvaluationException(EvaluationError.TOO_BIG);
            }
            power = new BigDecimal(doublePower, MathContext.DECIMAL64);
        }
        return new ParsedTerm(power, false);
    }

    /**
     * Callers treat null as the end of input.
     */
    public Character peekChar() {
        return StringsKt.getOrNull(text, position);
    }

    /**
     * Starts with the cursor at 0. It throws NullPointerException on null text.
     */
    public ExpressionReader(String text) {
        text.getClass();
        this.text = text;
    }
}
