/*
 * Defines the knot as a converter unit whose factor is 1852/3600, the metres per second in one
 * knot, about 0.5144.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;
import java.util.Objects;

public final class KnotUnit extends ConverterUnit {
   /**
    * The MathContext is required: 1852/3600 never terminates, and divide without one would throw
    * ArithmeticException.
    */
   public static final KnotUnit INSTANCE = new KnotUnit(R.string.unit_speed_knot, R.string.unit_speed_knot_symbol, Objects.requireNonNull(new BigDecimal("1852").divide(new BigDecimal("3600"), Precision.CONTEXT)), "Knot");

   /**
    * All instances compare equal and share one hash code, matching the single INSTANCE.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof KnotUnit)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 1570695950;
   }

   @Override
   public final String toString() {
      return "Knot";
   }

   public KnotUnit(int nameResId, int symbolResId, BigDecimal factor, String key) {
      super(nameResId, symbolResId, factor, key);
   }
}
