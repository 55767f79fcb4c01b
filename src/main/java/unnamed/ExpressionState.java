package unnamed;

import kotlin.Pair;

/**
 * The live calculator expression under the names MainActivity uses; CalculatorExpression holds
 * the text, the result flag (justEvaluated) and the editing rules.
 */
public final class ExpressionState extends CalculatorExpression {

    public ExpressionState(String expression, boolean isResult) {
        super(expression, isResult);
    }

    public ExpressionState() {
        super();
    }

    /** True when the expression has an operator, so that evaluating it gives something new. */
    public boolean isLongExpression() {
        return hasOperator();
    }

    public void appendSymbol(char c) {
        inputOperator(c);
    }

    /** The shown expression and its result, or null when there is nothing to evaluate. */
    public Pair takeResult() {
        return evaluate();
    }
}
