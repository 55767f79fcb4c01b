/*
 * Describes the time category (base unit the second) for the unit converter: its icon, name, fixed key and units in
 * display order; the first two units are the default pair.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TimeConverter implements Converter {
    public static final TimeConverter INSTANCE = new TimeConverter();

    public static final List units = Collections.unmodifiableList(Arrays.asList(new UnitDefinition[]{MinuteUnit.MINUTE, HourUnit.HOUR, DayUnit.DAY}));

    @Override
    public int getIconResId() {
        return R.drawable.ic_time_vector;
    }

    @Override
    public String getKey() {
        return "TimeConverter";
    }

    @Override
    public int getNameResId() {
        return R.string.unit_time;
    }

    @Override
    public UnitDefinition getPrimaryUnit() {
        return MinuteUnit.MINUTE;
    }

    @Override
    public UnitDefinition getSecondaryUnit() {
        return HourUnit.HOUR;
    }

    @Override
    public List getUnits() {
        return units;
    }
}
