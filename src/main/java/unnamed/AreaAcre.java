/*
 * Defines the acre area unit as a singleton with factor 4046.8564224 against the base unit, held
 * as a BigDecimal string so it stays exact. Equality depends only on the class; the hash is fixed
 * and the text is "Acre".
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class AreaAcre extends ScaledUnit {
    public static final AreaAcre ACRE = new AreaAcre(
            R.string.unit_area_acre,
            R.string.unit_area_acre_symbol,
            new BigDecimal("4046.8564224"),
            "Acre"
    );

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AreaAcre)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 826120275;
    }

    @Override
    public final String toString() {
        return "Acre";
    }

    public AreaAcre(int nameRes, int symbolRes, BigDecimal factor, String key) {
        super(nameRes, symbolRes, factor, key);
    }
}
