/*
 * Defines the joule, the base energy unit (factor 1), as a singleton ScaledUnit. Equality depends only on the class, the hash is fixed
 * and the text is "Joule".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class JouleUnit extends ScaledUnit {
    public static final JouleUnit INSTANCE = new JouleUnit(R.string.unit_energy_joule, R.string.unit_energy_joule_symbol, BigDecimal.ONE, "Joule");

    public JouleUnit(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof JouleUnit);
    }

    @Override
    public final int hashCode() {
        return 71763241;
    }

    @Override
    public final String toString() {
        return "Joule";
    }
}
