package org.priroto.math.helpers;

import unnamed.EvaluationError;

/**
 * Thrown by the expression parser (ExpressionParser, ExpressionReader) when an expression cannot
 * be evaluated; type tells which error to show. The name keeps the binary name of the nested
 * exception of the evaluator that the callers import.
 */
public class ExpressionEvaluator$EvaluationException extends Exception {
    public final EvaluationError type;

    public ExpressionEvaluator$EvaluationException(EvaluationError type) {
        super(type.name());
        this.type = type;
    }
}
