/*
 * Common base of the unit-converter units: a UnitDefinition that a converter lists. The pressure,
 * speed and area units extend it directly; the other per-category bases extend it too, so every
 * unit of every converter is a ConverterUnit.
 */
package unnamed;

import java.math.BigDecimal;

public abstract class ConverterUnit extends UnitDefinition {
    public ConverterUnit(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }
}
