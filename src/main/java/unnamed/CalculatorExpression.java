/*
 * Holds a calculator's input as a display string, edits it one keystroke at a time, and evaluates
 * it. Each input method rewrites expression so that operators are not doubled, a lone zero is not
 * extended and no dangling exponent marker is left. After evaluate sets justEvaluated, a digit or
 * backspace starts over, while an operator continues from the result.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public class CalculatorExpression {

    public static final List operators = CollectionsKt.listOf(new Character[]{Character.valueOf('+'), Character.valueOf('\u2212'), Character.valueOf('\u00D7'), Character.valueOf('\u00F7')});

    /**
     * Characters that mark an expression as needing evaluation, including power, root, percent and
     * an opening parenthesis.
     */
    public static final Set specialOperators = SetsKt.setOf(new Character[]{Character.valueOf('+'), Character.valueOf('\u2212'), Character.valueOf('\u00D7'), Character.valueOf('\u00F7'), Character.valueOf('^'), Character.valueOf('\u221A'), Character.valueOf('%'), Character.valueOf('(')});

    public static final MathContext mathContext = new MathContext(15);

    public static final BigDecimal upperLimit = new BigDecimal("1E15");

    public static final BigDecimal lowerLimit = new BigDecimal("1E-10");

    /**
     * Matches an exponent marker with its optional sign and digits, so hasOperator ignores the
     * sign in a value like 1E-5.
     */
    public static final Regex exponentPattern = new Regex("E[+-]?[0-9]*");

    public static final Regex trailingDotPattern = new Regex("\\.(?![0-9])");

    public String expression = "";

    public boolean justEvaluated = false;

    public final Character lastChar() {
        if (expression.length() == 0) {
            return null;
        }
        return Character.valueOf(expression.charAt(expression.length() - 1));
    }

    /**
     * Walks back from the end over digits, dots, E and a sign right after E. For 12×3.5E-7 it
     * returns 3.5E-7, and it returns an empty string when the expression is empty or ends in an
     * operator.
     */
    public final String currentNumber() {
        int lastNonDigit = expression.length();
        while (lastNonDigit > 0) {
            char c = expression.charAt(lastNonDigit - 1);
            boolean afterExp = false;
            boolean isDigit = Character.isDigit(c);
            boolean isDot = c == '.';
            boolean isExpChar = c == 'E';
            // A sign directly after an exponent marker belongs to the number
            if ((c == '+' || c == '-') && lastNonDigit >= 2 && expression.charAt(lastNonDigit - 2) == 'E') {
                afterExp = true;
            }
            if (isDigit || isDot || isExpChar || afterExp) {
                lastNonDigit--;
            } else {

                break;
            }
        }
        return expression.substring(lastNonDigit);
    }

    public final boolean hasOperator() {

        // Exponent parts and a leading minus sign do not count as operators
        String replaceAll = exponentPattern.replace(expression, "");
        // Only one leading minus sign is stripped, so −5 has no operator but −5×2 does.
        String normalized = StringsKt.removePrefix(replaceAll, "\u2212");
        for (int i = 0; i < normalized.length(); i++) {

            char c = normalized.charAt(i);
            if (specialOperators.contains(Character.valueOf(c))) {
                return true;
            }

        }

        return false;
    }

    public final boolean isUnaryMinusAt(int i) {

        Character ch = StringsKt.getOrNull(expression, i);
        if (ch == null || ch.charValue() != '\u2212') {
            return false;
        }

        Character prev = StringsKt.getOrNull(expression, i - 1);
        // A minus at the start, after an opening parenthesis, after a root sign or after another
        // operator is a sign, not a subtraction.
        return (prev == null || prev.charValue() == '(' || prev.charValue() == '\u221A' || ExpressionParser.OPERATORS.contains(prev));
    }

    public final void appendDigit(int i) {

        if (justEvaluated) {
            expression = "";
            justEvaluated = false;
        }

        Character lastChar = lastChar();
        // A digit after a closing parenthesis or percent gets an implicit multiplication, so (2)
        // followed by 3 becomes (2)×3.
        if (lastChar != null && (lastChar.charValue() == ')' || lastChar.charValue() == '%')) {
            expression = expression + "\u00D7";
        }

        String currentNum = currentNumber();
        // A lone 0 is not extended: for 5+0 followed by 7, the 0 is dropped and 5+ goes to
        // DigitUtils.appendInt with the digit, instead of building 5+07.
        if (currentNum.equals("0")) {

            String withoutLeadingZero = StringsKt.dropLast(expression, 1);
            expression = DigitUtils.appendInt(i, withoutLeadingZero);
        } else {
            expression = expression + i;
        }

    }

    public final void appendOperator(char c) {

        justEvaluated = false;
        Character lastChar = lastChar();
        if (lastChar == null) {
            return;
        }

        char lastC = lastChar.charValue();
        // An operator cannot start the expression or follow an opening parenthesis or root sign.
        if (lastC == '(' || lastC == '\u221A') {
            return;
        }

        if (ExpressionParser.OPERATORS.contains(lastChar)) {
            // A trailing operator is replaced, so 5+ followed by × gives 5×. A sign minus stays
            // and the new operator is ignored, so 5×− followed by + is unchanged.
            if (isUnaryMinusAt(expression.length() - 1)) {
                return;
            }

            expression = StringsKt.dropLast(expression, 1);
        } else if (lastC == '.') {

            // A dangling dot is dropped, so 3. followed by + gives 3+.
            expression = StringsKt.dropLast(expression, 1);
        }

        expression = expression + c;
    }

    public final void inputOperator(char c) {
        char minusSign = '\u2212';
        Character lastChar = lastChar();
        // Minus goes in as a sign when the expression is empty, after ( or √, or after a binary
        // operator. Right after a result it falls through to appendOperator and subtracts from the
        // result.
        if (c == minusSign && !justEvaluated && (lastChar == null || lastChar.charValue() == '(' || lastChar.charValue() == '\u221A' || (ExpressionParser.OPERATORS.contains(lastChar) && !isUnaryMinusAt(expression.length() - 1)))) {
            expression = expression + minusSign;
            return;
        }

        appendOperator(c);
    }

    public final void backspace() {

        if (expression.length() == 0) {
            return;
        }
        // After a result, backspace clears everything instead of editing the result.
        if (justEvaluated) {
            expression = "";
            justEvaluated = false;
            return;
        }

        expression = StringsKt.dropLast(expression, 1);
        // Exponent leftovers are removed so the number stays well formed: 1E+5 becomes 1E+ and
        // then 1, and 1E5 becomes 1E and then 1.
        if (StringsKt.endsWith(expression, "E+", false) || StringsKt.endsWith(expression, "E-", false)) {

            expression = StringsKt.dropLast(expression, 2);
        }
        if (expression.length() > 0) {
            char last = expression.charAt(expression.length() - 1);
            if (AppHelpers.charsEqualIgnoreCase(last, 'E', false)) {

                expression = StringsKt.dropLast(expression, 1);

            }
        }
    }

    public final Pair evaluate() {
        String formatted;
        String originalExpr;
        int missingClose;

        // Returns null with state unchanged when a result is already shown or there is nothing to
        // compute.
        if (justEvaluated)
            return null;
        if (!hasOperator())
            return null;
        formatted = NumberFormatter.formatDecimal(ExpressionParser.evaluate(expression));
        int openCount = 0;
        for (int index = 0; index < expression.length(); index++) {
            if (expression.charAt(index) == '(') {
                openCount++;
            }
        }
        int closeCount = 0;
        for (int index = 0; index < expression.length(); index++) {
            if (expression.charAt(index) == ')') {
                closeCount++;
            }
        }
        int missing = openCount - closeCount;
        originalExpr = expression;
        // The displayed copy has dangling dots removed and open parentheses closed, so (2+3. shows
        // as (2+3).
        String displayExpr = trailingDotPattern.replace(originalExpr, "");

        // Close any parentheses left open in the displayed expression
        if (missing < 0)
            missingClose = 0;
        else
            missingClose = missing;
        displayExpr = displayExpr + StringsKt.repeat(")", missingClose);
        expression = formatted;
        justEvaluated = true;
        return new Pair(displayExpr, formatted);
    }

    public CalculatorExpression(String expression, boolean justEvaluated) {
        // Throws NullPointerException for a null expression.
        expression.getClass();

        this.expression = expression;
        this.justEvaluated = justEvaluated;
    }

    public CalculatorExpression() {
        this("", false);
    }

}
