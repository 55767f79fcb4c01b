/*
 * Defines the imperial barrel volume unit as one ScaledUnit constant, with its name and symbol
 * strings, a scale factor and the key "BarrelImperial".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class ImperialBarrelUnit extends ScaledUnit {

    /**
     * The factor is given as a string, so the BigDecimal holds exactly these digits with no binary
     * floating-point rounding.
     */
    public static final ImperialBarrelUnit BARREL_IMPERIAL = new ImperialBarrelUnit(R.string.unit_volume_barrel_imperial, R.string.unit_volume_barrel_imperial_symbol, new BigDecimal("0.16365924"), "BarrelImperial");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance equals any other, so equality depends on class alone; the fixed hash agrees
        // with that.
        if (obj instanceof ImperialBarrelUnit) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -464867886;
    }

    @Override
    public final String toString() {
        return "BarrelImperial";
    }

    public ImperialBarrelUnit(int i, int i2, BigDecimal bigDecimal, String str) {
        super(i, i2, bigDecimal, str);
    }
}
