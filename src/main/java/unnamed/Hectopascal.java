/*
 * Defines the hectopascal, 100 pascals, as a singleton ConverterUnit. Equality depends only on the class, the hash is fixed
 * and the text is "Hectopascal".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class Hectopascal extends ConverterUnit {
    public static final Hectopascal INSTANCE = new Hectopascal(R.string.unit_pressure_hectopascal, R.string.unit_pressure_hectopascal_symbol, new BigDecimal("100"), "Hectopascal");

    public Hectopascal(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Hectopascal);
    }

    @Override
    public final int hashCode() {
        return 1581928205;
    }

    @Override
    public final String toString() {
        return "Hectopascal";
    }
}
