/*
 * Celsius temperature unit: toBase adds 273.15 and fromBase subtracts it, both rounded with
 * Precision.CONTEXT, e.g. 25 becomes 298.15 and 300 becomes 26.85. Every CelsiusUnit instance
 * equals every other and all share one fixed hash, so CELSIUS acts as a single value.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;
import java.util.Objects;

public final class CelsiusUnit extends TemperatureUnit {
    public static final BigDecimal CELSIUS_TO_KELVIN_OFFSET = new BigDecimal("273.15");

    /**
     * Shared instance built with BigDecimal.ONE as its base value and with string resources for
     * its name and symbol.
     */
    public static final CelsiusUnit CELSIUS = new CelsiusUnit(
            R.string.unit_temperature_celsius,
            R.string.unit_temperature_celsius_symbol,
            Objects.requireNonNull(BigDecimal.ONE),
            "Celsius"
    );

    public CelsiusUnit(int nameRes, int symbolRes,
                       BigDecimal baseValue, String unitName) {
        super(nameRes, symbolRes, baseValue, unitName);
    }

    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Throws NullPointerException for a null value before any arithmetic; the result is
        // checked the same way.
        value.getClass();
        final BigDecimal result = value.add(CELSIUS_TO_KELVIN_OFFSET, Precision.CONTEXT);
        result.getClass();
        return result;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        baseValue.getClass();
        final BigDecimal result = baseValue.subtract(CELSIUS_TO_KELVIN_OFFSET, Precision.CONTEXT);
        result.getClass();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CelsiusUnit)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1946672805;
    }

    @Override
    public String toString() {
        return "Celsius";
    }
}
