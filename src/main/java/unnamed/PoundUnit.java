/*
 * Defines one shared pound mass unit whose conversion factor, 0.45359237, is the exact number of
 * kilograms in one international pound.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class PoundUnit extends MassUnit {

    public static final PoundUnit INSTANCE;

    static {
        PoundUnit pound = new PoundUnit(R.string.unit_mass_pound, R.string.unit_mass_pound_symbol, new BigDecimal("0.45359237"), "Pound");
        INSTANCE = pound;
    }

    public PoundUnit(int nameRes, int symbolRes, BigDecimal conversionFactorToBase, String title) {
        super(nameRes, symbolRes, conversionFactorToBase, title);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every PoundUnit equals every other regardless of its fields, and hashCode returns a
        // constant to stay consistent with that.
        if (!(obj instanceof PoundUnit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 405229749;
    }

    @Override
    public final String toString() {
        return "Pound";
    }
}
