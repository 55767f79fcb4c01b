/*
 * The MathContext of the unit converters: every unit factor and conversion is computed with 34
 * significant digits, as the calculator's parser does.
 */
package unnamed;

import java.math.MathContext;

public final class Precision {
    public static final MathContext CONTEXT = MathContext.DECIMAL128;

    private Precision() {
    }
}
