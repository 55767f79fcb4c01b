/*
 * Evaluates an arithmetic expression string to a BigDecimal. evaluate trims the input, lets
 * ExpressionReader parse one expression, skips surplus ')' characters and rejects anything left
 * over, then normalizes the number. Every failure, including checked exceptions, propagates
 * unchanged through rethrow.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.priroto.math.helpers.EvaluationException;

public abstract class ExpressionParser {

    /**
     * Operators are the display glyphs: the minus, multiplication and division signs, not ASCII
     * '-', '*' and '/'.
     */
    public static final List<Character> OPERATORS = CollectionsKt.listOf(new Character[]{'+', '\u2212', '\u00d7', '\u00f7', '^'});

    /**
     * DECIMAL128 gives 34 significant digits with half-even rounding.
     */
    public static final MathContext MATH_CONTEXT = MathContext.DECIMAL128;

    /** The largest exponent magnitude that '^' accepts. */
    public static final BigDecimal MAX_EXPONENT = new BigDecimal(9999);

    public static BigDecimal evaluate(String expression) {
        try {
            String trimmed = StringsKt.trim(expression).toString();
            if (trimmed.length() == 0) {
                throw new EvaluationException(EvaluationError.INVALID);
            }
            ExpressionReader reader = new ExpressionReader(trimmed);
            ParsedTerm term = reader.parseExpression();
            // Surplus closing parentheses at the end are skipped
            while (true) {
                Character next = reader.peekChar();
                if (next == null || next.charValue() != ')') {
                    break;
                }
                reader.position++;
            }
            // Any character left after the parsed term and the skipped parentheses makes the whole
            // input invalid, so a partial parse is never returned.
            if (reader.position < reader.text.length()) {
                throw new EvaluationException(EvaluationError.INVALID);
            }
            BigDecimal value = term.value;
            // Zero gets an explicit scale of 0, so 0.00 comes out as plain 0. stripTrailingZeros
            // turns 2.50 into 2.5 and 100 into 1E+2.
            if (value.signum() == 0) {
                return new BigDecimal(BigInteger.ZERO, 0);
            }
            return value.stripTrailingZeros();
        } catch (Throwable throwable) {
            // Passing through rethrow lets checked exceptions leave evaluate with their original
            // type and no throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is. The
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
