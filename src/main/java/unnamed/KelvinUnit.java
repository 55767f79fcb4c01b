/*
 * Temperature unit for Kelvin, with base factor 1, so toBase and fromBase keep the magnitude, e.g.
 * 273.15 stays 273.15 apart from Precision.CONTEXT rounding. Equality is by class, so every
 * instance equals KELVIN and shares one fixed hash code.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;
import java.util.Objects;

public final class KelvinUnit extends ScaledUnit {
    public static final KelvinUnit KELVIN = new KelvinUnit(R.string.unit_temperature_kelvin, R.string.unit_temperature_kelvin_symbol, Objects.requireNonNull(BigDecimal.ONE), "Kelvin");

    public KelvinUnit(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof KelvinUnit);
    }

    public final int hashCode() {
        return 1123115970;
    }

    public final String toString() {
        return "Kelvin";
    }
}
