/*
 * The unit converters in the fixed order of the unit-types page. A row's index in this list is
 * the converter_id that UnitConverterActivity receives, so both sides read this one list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Converters {
    public static final List<Converter> ALL = Collections.unmodifiableList(Arrays.asList(new Converter[]{
            AreaConverter.INSTANCE, EnergyConverter.INSTANCE, MassConverter.INSTANCE, PressureConverter.INSTANCE,
            SpeedConverter.INSTANCE, TemperatureConverter.INSTANCE, TimeConverter.INSTANCE, VolumeConverter.INSTANCE}));

    private Converters() {
    }
}
