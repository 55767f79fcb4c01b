package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;

/**
 * ExpressionParser under the names that CalculatorExpression, ActionTask and ExpressionReader use:
 * evaluate is inherited, the fields below are its constants.
 */
public abstract class MathSymbols extends ExpressionParser {

    /** The binary operators including '^'. */
    public static final List<Character> operators = OPERATORS;

    public static final List<Character> symbols = OPERATORS;

    public static final MathContext mathContext = MATH_CONTEXT;

    /** The largest exponent magnitude that '^' accepts. */
    public static final BigDecimal maxExponent = MAX_VALUE;
}
