/*
 * Defines the bar pressure unit as a singleton ScaledUnit with a factor of 100000 against the base
 * unit. Equality depends only on the class, so every PressureBar equals BAR; the hash is fixed and
 * the text is "Bar".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class PressureBar extends ScaledUnit {
    public static final PressureBar BAR = new PressureBar(
            R.string.unit_pressure_bar,
            R.string.unit_pressure_bar_symbol,
            new BigDecimal("100000"),
            "Bar"
    );

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PressureBar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches the class-only equality, so equal instances always hash alike.
        return 1756101901;
    }

    @Override
    public final String toString() {
        return "Bar";
    }

    public PressureBar(int nameRes, int symbolRes, BigDecimal factor, String key) {
        super(nameRes, symbolRes, factor, key);
    }
}
