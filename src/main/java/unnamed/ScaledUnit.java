/*
 * Base of the units given as their base unit times a fixed factor (bar, acre, kelvin,
 * foot-pound, the volume units).
 */
package unnamed;

import java.math.BigDecimal;

public abstract class ScaledUnit extends ConverterUnit {
    public ScaledUnit(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }
}
