/*
 * Time unit for the minute, converting through TimeUnitBase.MINUTE_FACTOR as its base factor.
 * Equality is by class, so every instance equals MINUTE; it shares one fixed hash code and uses
 * "Minute" as both key and toString.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class MinuteUnit extends TimeUnitBase {
    public static final MinuteUnit MINUTE = new MinuteUnit(R.string.unit_time_minute, R.string.unit_time_minute_symbol, TimeUnitBase.MINUTE_FACTOR, "Minute");

    public MinuteUnit(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof MinuteUnit);
    }

    public final int hashCode() {
        return 1278304978;
    }

    public final String toString() {
        return "Minute";
    }
}
