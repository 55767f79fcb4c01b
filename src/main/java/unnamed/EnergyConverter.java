/*
 * Describes the energy category (base unit the joule) for the unit converter: its icon, name, fixed key and units in
 * display order; the first two units are the default pair.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EnergyConverter implements Converter {
    public static final EnergyConverter INSTANCE = new EnergyConverter();

    public static final List units = Collections.unmodifiableList(Arrays.asList(new UnitDefinition[]{JouleUnit.INSTANCE, FootPoundUnit.FOOT_POUND}));

    @Override
    public int getIconResId() {
        return R.drawable.ic_energy_vector;
    }

    @Override
    public String getKey() {
        return "EnergyConverter";
    }

    @Override
    public int getNameResId() {
        return R.string.unit_energy;
    }

    @Override
    public UnitDefinition getPrimaryUnit() {
        return JouleUnit.INSTANCE;
    }

    @Override
    public UnitDefinition getSecondaryUnit() {
        return FootPoundUnit.FOOT_POUND;
    }

    @Override
    public List getUnits() {
        return units;
    }
}
