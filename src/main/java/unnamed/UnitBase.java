/*
 * Base of a temperature unit (Celsius and Kelvin convert through kelvin).
 */
package unnamed;

import java.math.BigDecimal;

public abstract class UnitBase extends ConverterUnit {
    public UnitBase(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }
}
