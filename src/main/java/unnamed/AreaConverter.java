/*
 * Describes the area category (base unit the square metre) for the unit converter: its icon, name, fixed key and units in
 * display order; the first two units are the default pair.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AreaConverter implements Converter {
    public static final AreaConverter INSTANCE = new AreaConverter();

    public static final List units = Collections.unmodifiableList(Arrays.asList(new UnitDefinition[]{SquareMeterUnit.SQUARE_METER, SquareYardUnit.INSTANCE, AreaAcre.ACRE}));

    @Override
    public int getIconResId() {
        return R.drawable.ic_area_vector;
    }

    @Override
    public String getKey() {
        return "AreaConverter";
    }

    @Override
    public int getNameResId() {
        return R.string.unit_area;
    }

    @Override
    public UnitDefinition getPrimaryUnit() {
        return SquareMeterUnit.SQUARE_METER;
    }

    @Override
    public UnitDefinition getSecondaryUnit() {
        return SquareYardUnit.INSTANCE;
    }

    @Override
    public List getUnits() {
        return units;
    }
}
