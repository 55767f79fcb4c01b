/*
 * Defines the standard atmosphere, 101325 pascals, as a singleton ConverterUnit. Equality depends only on the class, the hash is fixed
 * and the text is "Atmosphere".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class Atmosphere extends ConverterUnit {
    public static final Atmosphere INSTANCE = new Atmosphere(R.string.unit_pressure_atmosphere, R.string.unit_pressure_atmosphere_symbol, new BigDecimal("101325"), "Atmosphere");

    public Atmosphere(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Atmosphere);
    }

    @Override
    public final int hashCode() {
        return 720648514;
    }

    @Override
    public final String toString() {
        return "Atmosphere";
    }
}
