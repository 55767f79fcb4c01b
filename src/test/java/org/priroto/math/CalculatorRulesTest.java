/*
 * Checks the calculator's rules without key input. The parser's results go through
 * NumberFormatter, its failures through the EvaluationError carried by EvaluationException,
 * CalculatorExpression's edits run directly, and MainActivityAction kinds run on a launched
 * MainActivity. Every helper turns an ASCII '-' in the test text into the minus sign the code uses
 * before handing it over, and turns it back when reading an expression out, so the cases stay
 * readable.
 */
package org.priroto.math;

import kotlin.Pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.math.activities.MainActivity;
import org.priroto.math.databases.CalculatorDatabase;
import org.priroto.math.helpers.EvaluationException;
import org.robolectric.RobolectricTestRunner;
import unnamed.CalculatorExpression;
import unnamed.EvaluationError;
import unnamed.ExpressionParser;
import unnamed.MainActivityAction;
import unnamed.NumberFormatter;

/** The rules under the calculator page: the parser, the number format, the expression's edits and the palette actions. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorRulesTest {
    /**
     * U+2212, the minus sign the parser and CalculatorExpression use for both subtraction and
     * negation; a formatted negative result starts with it too, as in the "-2^2" case.
     */
    private static final String MINUS = "\u2212";

    /**
     * The result is not mapped back, so a negative value is compared against MINUS plus digits.
     * For example "8-3-2" becomes "8−3−2", evaluates left to right to 3 and is formatted as "3".
     */
    private static String value(String expression) {
        return NumberFormatter.formatDecimal(ExpressionParser.evaluate(expression.replace("-", MINUS)));
    }

    /**
     * Returns the error kind of a failure. The cast means a failure that is not an
     * EvaluationException breaks the test with a ClassCastException. An expression that evaluates
     * makes fail throw, so the return after it is never reached.
     */
    private static EvaluationError error(String expression) {
        try {
            ExpressionParser.evaluate(expression.replace("-", MINUS));
        } catch (Exception e) {
            return ((EvaluationException) e).type;
        }
        fail(expression + " evaluated");
        return null;
    }

    /** The text after edit runs on an expression holding text (a result when result is set). */
    private static String edit(String text, boolean result, Consumer<CalculatorExpression> edit) {
        // The boolean marks the text as a shown result, which changes how the next edit treats it.
        CalculatorExpression state = new CalculatorExpression(text.replace("-", MINUS), result);
        edit.accept(state);
        return state.expression.replace(MINUS, "-");
    }

    /**
     * 2^3^2 gives 512 because powers group to the right (2^9). -2^2 gives −4 because negation
     * binds weaker than the power. 10^15 is printed as 1E+15 while 10^15-1 keeps all fifteen
     * digits, and 1÷3 shows fifteen significant digits.
     */
    @Test
    public void precedenceAssociativityAndPowers() {
        assertEquals("14", value("2+3×4"));
        assertEquals("3", value("8-3-2"));
        assertEquals("512", value("2^3^2"));
        assertEquals(MINUS + "4", value("-2^2"));
        assertEquals(MINUS + "6", value("2×-3"));
        // ASCII operators are read too
        assertEquals("11.75", NumberFormatter.formatDecimal(ExpressionParser.evaluate("6*2-1/4")));
        assertEquals("0.25", value("2^-2"));
        assertEquals("2", value("4^0.5"));
        assertEquals("1501", value("1.5E3+1"));
        assertEquals("0.333333333333333", value("1÷3"));
        assertEquals("1E+15", value("10^15"));
        assertEquals("999999999999999", value("10^15-1"));
        assertEquals("9.09494701772928E-13", value("2^-40"));
        assertEquals("0", value("0.5-0.5"));
    }

    /**
     * 2√9 and 2(3) multiply implicitly. A percent after + or − is taken of the left operand
     * (200+10% = 200+20), but after × it is plain 0.1. A missing ")" is closed for the result, and
     * a surplus trailing ")" is ignored.
     */
    @Test
    public void rootPercentAndParentheses() {
        assertEquals("3", value("√9"));
        assertEquals("6", value("2√9"));
        assertEquals("6", value("2(3)"));
        assertEquals("1.4142135623731", value("√2"));
        assertEquals("0.5", value("50%"));
        assertEquals("220", value("200+10%"));
        assertEquals("180", value("200-10%"));
        assertEquals("20", value("200×10%"));
        assertEquals("14", value("2×(3+4"));
        assertEquals("5", value("(2+3))"));
    }

    /**
     * Underflow (2^-10000) counts as TOO_BIG, and 0^-2 counts as division by zero. An even root of
     * a negative number is INVALID.
     */
    @Test
    public void theThreeErrors() {
        for (String invalid : new String[] {"", " ", "5+", "×5", "1.2.3+1", "√-4", "(-8)^0.5", "1E", "2)3"}) {
            assertEquals(invalid, EvaluationError.INVALID, error(invalid));
        }
        for (String byZero : new String[] {"1÷0", "5÷(2-2)", "0^-2"}) {
            assertEquals(byZero, EvaluationError.DIVISION_BY_ZERO, error(byZero));
        }
        for (String tooBig : new String[] {"2^10000", "2^-10000", "(10^400)^0.5"}) {
            assertEquals(tooBig, EvaluationError.TOO_BIG, error(tooBig));
        }
    }

    /**
     * evaluate returns the expression with its parentheses closed and its trailing dot dropped,
     * together with the result, which then replaces the expression. It returns null when there is
     * nothing to compute: a shown result, a lone negative number or a number in exponent form. A
     * failing evaluation throws and leaves both the text and justEvaluated as they were.
     */
    @Test
    public void takingTheResultClosesParenthesesAndKeepsAFailure() {
        CalculatorExpression state = new CalculatorExpression("(2+3.", false);
        Pair taken = state.evaluate();
        assertEquals("(2+3)", taken.getFirst());
        assertEquals("5", taken.getSecond());
        assertEquals("5", state.expression);
        assertTrue(state.justEvaluated);
        assertNull(state.evaluate());
        assertNull(new CalculatorExpression(MINUS + "5", false).evaluate());
        assertNull(new CalculatorExpression("1E+5", false).evaluate());
        assertTrue(new CalculatorExpression("2×" + MINUS + "5", false).hasOperator());
        assertTrue(new CalculatorExpression("√4", false).hasOperator());

        CalculatorExpression failing = new CalculatorExpression("1÷0", false);
        try {
            failing.evaluate();
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof EvaluationException);
        }
        assertEquals("1÷0", failing.expression);
        assertFalse(failing.justEvaluated);
    }

    /**
     * A digit replaces a lone trailing zero, is joined by × after ")" or "%", and starts over on a
     * result. An operator is dropped on an empty expression (except minus) and after "(", and
     * replaces a trailing dot or operator. A minus after × makes a negative number, and any
     * further operator is ignored. An operator on a result continues from it. Backspace removes an
     * exponent part as one unit and clears a result completely.
     */
    @Test
    public void digitsOperatorsAndDeletion() {
        assertEquals("3+5", edit("3+0", false, s -> s.appendDigit(5)));
        assertEquals("0.57", edit("0.5", false, s -> s.appendDigit(7)));
        assertEquals("(2)×3", edit("(2)", false, s -> s.appendDigit(3)));
        assertEquals("5%×2", edit("5%", false, s -> s.appendDigit(2)));
        assertEquals("4", edit("12", true, s -> s.appendDigit(4)));

        assertEquals("", edit("", false, s -> s.inputOperator('+')));
        assertEquals("-", edit("", false, s -> s.inputOperator('\u2212')));
        assertEquals("(", edit("(", false, s -> s.inputOperator('×')));
        assertEquals("3+", edit("3.", false, s -> s.inputOperator('+')));
        assertEquals("3×", edit("3+", false, s -> s.inputOperator('×')));
        assertEquals("3×-", edit("3×", false, s -> s.inputOperator('\u2212')));
        assertEquals("3×-", edit("3×-", false, s -> s.inputOperator('+')));
        assertEquals("5-", edit("5", true, s -> s.inputOperator('\u2212')));
        CalculatorExpression continued = new CalculatorExpression("5", true);
        continued.inputOperator('+');
        assertEquals("5+", continued.expression);
        assertFalse(continued.justEvaluated);

        assertEquals("12", edit("123", false, CalculatorExpression::backspace));
        assertEquals("1", edit("1E+5", false, CalculatorExpression::backspace));
        assertEquals("", edit("123", true, CalculatorExpression::backspace));
    }

    /**
     * Clears the database singleton so the launch does not reuse one from an earlier test.
     */
    @Test
    public void paletteDecimalAndStarActions() {
        CalculatorDatabase.instance = null;
        MainActivity main = (MainActivity) new Host().launch();
        String[][] cases = {
            // kind, expression (a trailing '=' marks a result), expected
            {"5", "3", "3÷"}, {"6", "2", "2^"}, {"7", "5=", "√5"}, {"7", "3.", "3√"}, {"8", "2.", "2("},
            {"9", "(3.", "(3)"}, {"9", "(3)", "(3)"}, {"9", "(3+", "(3+"}, {"9", "(", "("},
            {"10", "5+", "5%"}, {"10", "5×-", "5×-"}, {"10", "", ""}, {"10", "5%", "5%"},
            {"11", "7+12", "7+-12"}, {"11", "7+-12", "7+12"}, {"11", "-5", "5"}, {"11", "(3)", "(3)"},
            {"14", "", "0."}, {"14", "1.5", "1.5"}, {"14", "1E+5", "1E+5"}, {"14", "(2)", "(2)×0."}, {"14", "5=", "0."},
            {"15", "", "-"}, {"15", "5+", "5-"}, {"15", "5-", "5×"}, {"15", "5×", "5÷"}, {"15", "5÷", "5+"},
            {"15", "5^", "5+"}, {"15", "5.", "5+"}, {"15", "5×-", "5×"}, {"15", "(", "(-"}, {"15", "5", "5+"},
        };
        for (String[] c : cases) {
            // A trailing '=' only marks the case as a result and is stripped before the expression
            // is built.
            boolean result = c[1].endsWith("=");
            main.expression = new CalculatorExpression(c[1].replace("=", "").replace("-", MINUS), result);
            // Each kind runs straight against main.expression. For example kind 15 cycles the
            // trailing operator + to − to × to ÷ and back to +, while a power or a trailing dot
            // becomes +.
            new MainActivityAction(main, Byte.parseByte(c[0])).run();
            assertEquals(c[0] + " on " + c[1], c[2], main.expression.expression.replace(MINUS, "-"));
        }
    }
}
