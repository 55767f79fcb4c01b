/*
 * Defines the millimetre of mercury, 133.322387415 pascals, as a singleton ConverterUnit. Equality depends only on the class, the hash is fixed
 * and the text is "MillimetreOfMercury".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class MillimetreOfMercury extends ConverterUnit {
    public static final MillimetreOfMercury INSTANCE = new MillimetreOfMercury(R.string.unit_pressure_millimetre_of_mercury, R.string.unit_pressure_millimetre_of_mercury_symbol, new BigDecimal("133.322387415"), "MillimetreOfMercury");

    public MillimetreOfMercury(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MillimetreOfMercury);
    }

    @Override
    public final int hashCode() {
        return -1180943910;
    }

    @Override
    public final String toString() {
        return "MillimetreOfMercury";
    }
}
