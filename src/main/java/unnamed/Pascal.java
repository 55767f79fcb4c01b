/*
 * Defines the pascal, the base pressure unit (factor 1), as a singleton ConverterUnit. Equality depends only on the class, the hash is fixed
 * and the text is "Pascal".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class Pascal extends ConverterUnit {
    public static final Pascal INSTANCE = new Pascal(R.string.unit_pressure_pascal, R.string.unit_pressure_pascal_symbol, new BigDecimal("1"), "Pascal");

    public Pascal(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Pascal);
    }

    @Override
    public final int hashCode() {
        return -1911529460;
    }

    @Override
    public final String toString() {
        return "Pascal";
    }
}
