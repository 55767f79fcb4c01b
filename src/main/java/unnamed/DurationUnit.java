/*
 * Time unit base that holds the hour's length in seconds.
 */
package unnamed;

import java.math.BigDecimal;

public abstract class DurationUnit extends TimeUnitBase {
    public static final BigDecimal BASE_VALUE = new BigDecimal("3600");

    public DurationUnit(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
        super(nameRes, symbolRes, baseFactor, key);
    }
}
