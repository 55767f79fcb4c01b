/*
 * Hour duration unit whose shared HOUR instance is built from DurationUnit.BASE_VALUE; it
 * overrides only equality, hashing and text.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;
import java.util.Objects;

public final class HourUnit extends DurationUnit {

    public static final HourUnit HOUR = new HourUnit(
            R.string.unit_time_hour,
            R.string.unit_time_hour_symbol,
            Objects.requireNonNull(DurationUnit.BASE_VALUE),
            "Hour"
    );

    public HourUnit(int nameRes, int symbolRes,
                    BigDecimal baseValue, String unitName) {
        super(nameRes, symbolRes, baseValue, unitName);
    }

    @Override
    public boolean equals(Object o) {
        // All HourUnit instances are equal to one another, which matches the constant hashCode.
        if (this == o) return true;
        if (!(o instanceof HourUnit)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -74790366;
    }

    @Override
    public String toString() {
        return "Hour";
    }
}
