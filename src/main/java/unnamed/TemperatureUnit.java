/*
 * Base of a temperature unit that converts through kelvin (Celsius).
 */
package unnamed;

import java.math.BigDecimal;

public abstract class TemperatureUnit extends ConverterUnit {
    public TemperatureUnit(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }
}
