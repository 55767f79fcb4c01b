/*
 * Describes the mass category (base unit the kilogram) for the unit converter: its icon, name, fixed key and units in
 * display order; the first two units are the default pair.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MassConverter implements Converter {
    public static final MassConverter INSTANCE = new MassConverter();

    public static final List units = Collections.unmodifiableList(Arrays.asList(new UnitDefinition[]{KilogramUnit.INSTANCE, PoundUnit.INSTANCE}));

    @Override
    public int getIconResId() {
        return R.drawable.ic_mass_vector;
    }

    @Override
    public String getKey() {
        return "MassConverter";
    }

    @Override
    public int getNameResId() {
        return R.string.unit_mass;
    }

    @Override
    public UnitDefinition getPrimaryUnit() {
        return KilogramUnit.INSTANCE;
    }

    @Override
    public UnitDefinition getSecondaryUnit() {
        return PoundUnit.INSTANCE;
    }

    @Override
    public List getUnits() {
        return units;
    }
}
