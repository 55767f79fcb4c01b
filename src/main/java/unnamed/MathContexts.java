/*
 * The converter MathContext under the name the temperature units use; see Precision.
 */
package unnamed;

import java.math.MathContext;

public final class MathContexts {
    public static final MathContext mathContext = Precision.CONTEXT;

    private MathContexts() {
    }
}
