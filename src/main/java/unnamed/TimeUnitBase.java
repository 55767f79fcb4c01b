/*
 * Base of the time units. Their base unit is the second, so a unit's factor is its length in
 * seconds.
 */
package unnamed;

import java.math.BigDecimal;

public abstract class TimeUnitBase extends ConverterUnit {
    public static final BigDecimal MINUTE_FACTOR = new BigDecimal("60");
    public static final BigDecimal DAY_FACTOR = new BigDecimal("86400");

    public TimeUnitBase(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }
}
