/*
 * Base for a measurement unit: name and symbol resource ids, a key, and a factor relating the unit
 * to its converter's base unit. toBase multiplies by the factor and fromBase divides by it, both
 * rounded with Precision.CONTEXT. For example, with factor 60, 2 becomes 120 in the base unit and
 * 120 comes back as 2. Name and symbol strings are looked up from a Context on each call.
 */
package unnamed;

import android.content.Context;

import java.math.BigDecimal;

public abstract class UnitDefinition {
   public final int nameRes;
   public final int symbolRes;
   public final BigDecimal baseFactor;
   public final String key;

   public UnitDefinition(int nameRes, int symbolRes, BigDecimal baseFactor, String key) {
      // A null factor or key throws NullPointerException at construction.
      baseFactor.getClass();
      key.getClass();
      this.nameRes = nameRes;
      this.symbolRes = symbolRes;
      this.baseFactor = baseFactor;
      this.key = key;
   }

   public String getName(Context context) {
      String result = context.getString(this.nameRes);
      result.getClass();
      return result;
   }

   public String getSymbol(Context context) {
      String result = context.getString(this.symbolRes);
      result.getClass();
      return result;
   }

   public BigDecimal fromBase(BigDecimal baseValue) {
      BigDecimal result = baseValue.divide(this.baseFactor, Precision.CONTEXT);
      result.getClass();
      return result;
   }

   public BigDecimal toBase(BigDecimal value) {
      BigDecimal result = value.multiply(this.baseFactor, Precision.CONTEXT);
      result.getClass();
      return result;
   }
}
