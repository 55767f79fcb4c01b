/*
 * Defines the kilopascal, 1000 pascals, as a singleton ConverterUnit. Equality depends only on the class, the hash is fixed
 * and the text is "Kilopascal".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class Kilopascal extends ConverterUnit {
    public static final Kilopascal INSTANCE = new Kilopascal(R.string.unit_pressure_kilopascal, R.string.unit_pressure_kilopascal_symbol, new BigDecimal("1000"), "Kilopascal");

    public Kilopascal(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Kilopascal);
    }

    @Override
    public final int hashCode() {
        return -384581971;
    }

    @Override
    public final String toString() {
        return "Kilopascal";
    }
}
