/*
 * Describes the temperature category (base unit the kelvin) for the unit converter: its icon, name, fixed key and units in
 * display order; the first two units are the default pair.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TemperatureConverter implements Converter {
    public static final TemperatureConverter INSTANCE = new TemperatureConverter();

    public static final List units = Collections.unmodifiableList(Arrays.asList(new UnitDefinition[]{CelsiusUnit.CELSIUS, KelvinUnit.KELVIN}));

    @Override
    public int getIconResId() {
        return R.drawable.ic_temperature_vector;
    }

    @Override
    public String getKey() {
        return "TemperatureConverter";
    }

    @Override
    public int getNameResId() {
        return R.string.unit_temperature;
    }

    @Override
    public UnitDefinition getPrimaryUnit() {
        return CelsiusUnit.CELSIUS;
    }

    @Override
    public UnitDefinition getSecondaryUnit() {
        return KelvinUnit.KELVIN;
    }

    @Override
    public List getUnits() {
        return units;
    }
}
