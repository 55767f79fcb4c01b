/*
 * This area unit is the square meter, with a conversion factor of one, and a single shared
 * instance is created when the class loads. Every SquareMeterUnit compares equal to every other
 * and shares one fixed hash code, and toString returns the unit id.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class SquareMeterUnit extends AreaUnit {

    public static final SquareMeterUnit SQUARE_METER;

    static {
        BigDecimal one = BigDecimal.ONE;
        SQUARE_METER = new SquareMeterUnit(R.string.unit_area_square_meter, R.string.unit_area_square_meter_symbol, one, "SquareMeter");
    }

    public SquareMeterUnit(int nameRes, int symbolRes, BigDecimal factor, String unitId) {
        super(nameRes, symbolRes, factor, unitId);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Equality depends on type alone, so name, symbol and factor are never compared.
        if(!(other instanceof SquareMeterUnit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -243866578;
    }

    @Override
    public final String toString() {
        return "SquareMeter";
    }
}
