/*
 * Defines the single day time unit, built from its name and symbol strings, the shared DAY_FACTOR
 * and the key "Day".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;
import java.util.Objects;

public final class DayUnit extends TimeUnitBase {

    public static final DayUnit DAY = new DayUnit(R.string.unit_time_day, R.string.unit_time_day_symbol, Objects.requireNonNull(TimeUnitBase.DAY_FACTOR), "Day");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every DayUnit equals every other, so equality depends on class alone, and the fixed hash
        // below stays consistent with it.
        if (obj instanceof DayUnit) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 136130462;
    }

    @Override
    public final String toString() {
        return "Day";
    }

    public DayUnit(int i, int i2, BigDecimal bigDecimal, String str) {
        super(i, i2, bigDecimal, str);
    }
}
