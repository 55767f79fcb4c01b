package org.priroto.math.helpers;

import unnamed.EvaluationError;

/**
 * Thrown by the expression parser (ExpressionParser, ExpressionReader) when an expression cannot
 * be evaluated; type tells which error to show.
 */
public class EvaluationException extends Exception {
    public final EvaluationError type;

    public EvaluationException(EvaluationError type) {
        super(type.name());
        this.type = type;
    }
}
