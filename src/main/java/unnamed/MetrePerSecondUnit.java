/*
 * Defines the metre per second, the base speed unit (factor 1), as a singleton ConverterUnit. Equality depends only on the class, the hash is fixed
 * and the text is "MetrePerSecond".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class MetrePerSecondUnit extends ConverterUnit {
    public static final MetrePerSecondUnit INSTANCE = new MetrePerSecondUnit(R.string.unit_speed_metre_per_second, R.string.unit_speed_metre_per_second_symbol, BigDecimal.ONE, "MetrePerSecond");

    public MetrePerSecondUnit(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MetrePerSecondUnit);
    }

    @Override
    public final int hashCode() {
        return -1479059518;
    }

    @Override
    public final String toString() {
        return "MetrePerSecond";
    }
}
