/*
 * Defines the pound-force per square inch, about 6894.757 pascals, as a singleton ConverterUnit. Equality depends only on the class, the hash is fixed
 * and the text is "PoundPerSquareInch".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class PoundPerSquareInch extends ConverterUnit {
    public static final PoundPerSquareInch INSTANCE = new PoundPerSquareInch(R.string.unit_pressure_pound_per_square_inch, R.string.unit_pressure_pound_per_square_inch_symbol, new BigDecimal("6894.757293168361336722673445"), "PoundPerSquareInch");

    public PoundPerSquareInch(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PoundPerSquareInch);
    }

    @Override
    public final int hashCode() {
        return 689427704;
    }

    @Override
    public final String toString() {
        return "PoundPerSquareInch";
    }
}
