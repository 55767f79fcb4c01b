/*
 * Defines the foot-pound energy unit as one ScaledUnit constant, with its name and symbol strings,
 * a scale factor and the key "FootPound".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class FootPoundUnit extends ScaledUnit {

    /**
     * The string form keeps every digit of the factor exact inside the BigDecimal.
     */
    public static final FootPoundUnit FOOT_POUND = new FootPoundUnit(R.string.unit_energy_foot_pound, R.string.unit_energy_foot_pound_symbol, new BigDecimal("1.3558179483314004"), "FootPound");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every FootPoundUnit is equal to every other, matching the constant hash.
        if (obj instanceof FootPoundUnit) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1420557381;
    }

    @Override
    public final String toString() {
        return "FootPound";
    }

    public FootPoundUnit(int i, int i2, BigDecimal bigDecimal, String str) {
        super(i, i2, bigDecimal, str);
    }
}
