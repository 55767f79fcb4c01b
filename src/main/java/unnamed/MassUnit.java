/*
 * Base of a mass unit (factor to the kilogram).
 */
package unnamed;

import java.math.BigDecimal;

public abstract class MassUnit extends ConverterUnit {
    public MassUnit(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }
}
