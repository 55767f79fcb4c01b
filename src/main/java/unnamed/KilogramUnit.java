/*
 * Defines the kilogram, the base mass unit (factor 1), as a singleton MassUnit. Equality depends only on the class, the hash is fixed
 * and the text is "Kilogram".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class KilogramUnit extends MassUnit {
    public static final KilogramUnit INSTANCE = new KilogramUnit(R.string.unit_mass_kilogram, R.string.unit_mass_kilogram_symbol, BigDecimal.ONE, "Kilogram");

    public KilogramUnit(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof KilogramUnit);
    }

    @Override
    public final int hashCode() {
        return -536964776;
    }

    @Override
    public final String toString() {
        return "Kilogram";
    }
}
