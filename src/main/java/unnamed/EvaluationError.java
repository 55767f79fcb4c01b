package unnamed;

/**
 * Why an expression could not be evaluated. MainActivity maps the ordinals, in this order, to the
 * messages invalid expression, division by zero and number too big.
 */
public enum EvaluationError {
    INVALID,
    DIVISION_BY_ZERO,
    TOO_BIG
}
