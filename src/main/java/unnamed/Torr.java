/*
 * Defines the torr, 1/760 of a standard atmosphere (101325/760 pascals), as a singleton ConverterUnit. Equality depends only on the class, the hash is fixed
 * and the text is "Torr".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class Torr extends ConverterUnit {
    public static final Torr INSTANCE = new Torr(R.string.unit_pressure_torr, R.string.unit_pressure_torr_symbol, new BigDecimal("101325").divide(new BigDecimal("760"), Precision.CONTEXT), "Torr");

    public Torr(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Torr);
    }

    @Override
    public final int hashCode() {
        return 2612763;
    }

    @Override
    public final String toString() {
        return "Torr";
    }
}
