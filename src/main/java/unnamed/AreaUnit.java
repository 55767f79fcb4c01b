/*
 * Base of an area unit (factor to the square metre).
 */
package unnamed;

import java.math.BigDecimal;

public abstract class AreaUnit extends ConverterUnit {
    public AreaUnit(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }
}
