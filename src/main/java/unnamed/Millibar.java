/*
 * Defines the millibar, 100 pascals, as a singleton ConverterUnit. Equality depends only on the class, the hash is fixed
 * and the text is "Millibar".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class Millibar extends ConverterUnit {
    public static final Millibar INSTANCE = new Millibar(R.string.unit_pressure_millibar, R.string.unit_pressure_millibar_symbol, new BigDecimal("100"), "Millibar");

    public Millibar(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Millibar);
    }

    @Override
    public final int hashCode() {
        return -1349037754;
    }

    @Override
    public final String toString() {
        return "Millibar";
    }
}
