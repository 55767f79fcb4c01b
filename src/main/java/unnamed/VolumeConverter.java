/*
 * Describes the volume category (base unit the cubic metre) for the unit converter: its icon, name, fixed key and units in
 * display order; the first two units are the default pair.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class VolumeConverter implements Converter {
    public static final VolumeConverter INSTANCE = new VolumeConverter();

    public static final List units = Collections.unmodifiableList(Arrays.asList(new UnitDefinition[]{CubicCentimeterUnit.CUBIC_CENTIMETER, ImperialBarrelUnit.BARREL_IMPERIAL}));

    @Override
    public int getIconResId() {
        return R.drawable.ic_volume_vector;
    }

    @Override
    public String getKey() {
        return "VolumeConverter";
    }

    @Override
    public int getNameResId() {
        return R.string.unit_volume;
    }

    @Override
    public UnitDefinition getPrimaryUnit() {
        return CubicCentimeterUnit.CUBIC_CENTIMETER;
    }

    @Override
    public UnitDefinition getSecondaryUnit() {
        return ImperialBarrelUnit.BARREL_IMPERIAL;
    }

    @Override
    public List getUnits() {
        return units;
    }
}
