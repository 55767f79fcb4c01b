/*
 * Defines the square yard as a converter unit, with key "SquareYard" and factor 0.83612736, which
 * is one square yard in square metres.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;

public final class SquareYardUnit extends ConverterUnit {
   public static final SquareYardUnit INSTANCE = new SquareYardUnit(R.string.unit_area_square_yard, R.string.unit_area_square_yard_symbol, new BigDecimal("0.83612736"), "SquareYard");

   /**
    * All instances compare equal and share one fixed hash code, matching the single INSTANCE.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SquareYardUnit)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -561702411;
   }

   @Override
   public final String toString() {
      return "SquareYard";
   }

   public SquareYardUnit(int nameResId, int symbolResId, BigDecimal factor, String key) {
      super(nameResId, symbolResId, factor, key);
   }
}
