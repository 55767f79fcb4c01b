/*
 * One currency of the currency converter. Its key and symbol are the ISO code, its name the
 * platform's display name for the code. The base is the euro: the rate is the amount of this
 * currency per euro, so toBase divides by it and fromBase multiplies.
 */
package unnamed;

import android.content.Context;

import java.math.BigDecimal;
import java.util.Currency;

public final class CurrencyUnit extends ConverterUnit {
    public CurrencyUnit(String code, BigDecimal rate) {
        super(0, 0, rate, code);
    }

    @Override
    public String getName(Context context) {
        try {
            return Currency.getInstance(this.key).getDisplayName();
        } catch (IllegalArgumentException e) {
            return this.key;
        }
    }

    @Override
    public String getSymbol(Context context) {
        return this.key;
    }

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(this.baseFactor, Precision.CONTEXT);
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        return baseValue.multiply(this.baseFactor, Precision.CONTEXT);
    }
}
