/*
 * Volume unit for one cubic centimeter, with base factor 0.000001: toBase turns 500 into 0.0005
 * and fromBase turns it back. Equality is by class, so every instance equals CUBIC_CENTIMETER and
 * shares one fixed hash code.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class CubicCentimeterUnit extends ScaledUnit {
    public static final CubicCentimeterUnit CUBIC_CENTIMETER = new CubicCentimeterUnit(R.string.unit_volume_cubic_centimeter, R.string.unit_volume_cubic_centimeter_symbol, new BigDecimal("0.000001"), "CubicCentimeter");

    public CubicCentimeterUnit(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof CubicCentimeterUnit);
    }

    public final int hashCode() {
        return -1497359455;
    }

    public final String toString() {
        return "CubicCentimeter";
    }
}
