/*
 * Defines the inch of mercury, 3386.388640341 pascals, as a singleton ConverterUnit. Equality depends only on the class, the hash is fixed
 * and the text is "InchOfMercury".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class InchOfMercury extends ConverterUnit {
    public static final InchOfMercury INSTANCE = new InchOfMercury(R.string.unit_pressure_inch_of_mercury, R.string.unit_pressure_inch_of_mercury_symbol, new BigDecimal("3386.388640341"), "InchOfMercury");

    public InchOfMercury(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof InchOfMercury);
    }

    @Override
    public final int hashCode() {
        return -455235598;
    }

    @Override
    public final String toString() {
        return "InchOfMercury";
    }
}
