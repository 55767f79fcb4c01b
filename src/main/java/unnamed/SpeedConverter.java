/*
 * Describes the speed category (base unit the metre per second) for the unit converter: its icon, name, fixed key and units in
 * display order; the first two units are the default pair.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SpeedConverter implements Converter {
    public static final SpeedConverter INSTANCE = new SpeedConverter();

    public static final List units = Collections.unmodifiableList(Arrays.asList(new UnitDefinition[]{MetrePerSecondUnit.INSTANCE, KnotUnit.INSTANCE}));

    @Override
    public int getIconResId() {
        return R.drawable.ic_speed_vector;
    }

    @Override
    public String getKey() {
        return "SpeedConverter";
    }

    @Override
    public int getNameResId() {
        return R.string.unit_speed;
    }

    @Override
    public UnitDefinition getPrimaryUnit() {
        return MetrePerSecondUnit.INSTANCE;
    }

    @Override
    public UnitDefinition getSecondaryUnit() {
        return KnotUnit.INSTANCE;
    }

    @Override
    public List getUnits() {
        return units;
    }
}
