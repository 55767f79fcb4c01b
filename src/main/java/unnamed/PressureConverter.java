/*
 * Describes the pressure category for the unit converter: its icon, name, fixed key and ten units
 * in display order from pascal to millibar, with bar and pound per square inch as the default
 * pair.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PressureConverter implements Converter {
   public static final PressureConverter INSTANCE = new PressureConverter();

   public static final List units;

   public static final PressureBar primaryUnit;

   public static final PoundPerSquareInch secondaryUnit;

   @Override
   public int getIconResId() {
      return R.drawable.ic_pressure_vector;
   }

   @Override
   public String getKey() {
      return "PressureConverter";
   }

   @Override
   public int getNameResId() {
      return R.string.unit_pressure;
   }

   @Override
   public UnitDefinition getPrimaryUnit() {
      return primaryUnit;
   }

   @Override
   public UnitDefinition getSecondaryUnit() {
      return secondaryUnit;
   }

   @Override
   public List getUnits() {
      return units;
   }

   static {
      // The same bar and psi instances go into the list and are returned as primary and secondary
      // units, so both defaults always appear in getUnits.
      PressureBar bar = PressureBar.BAR;
      PoundPerSquareInch psi = PoundPerSquareInch.INSTANCE;
      units = CollectionsKt.listOf(new ConverterUnit[]{Pascal.INSTANCE, Kilopascal.INSTANCE, Hectopascal.INSTANCE, bar, Torr.INSTANCE, MillimetreOfMercury.INSTANCE, psi, InchOfMercury.INSTANCE, Atmosphere.INSTANCE, Millibar.INSTANCE});
      primaryUnit = bar;
      secondaryUnit = psi;
   }
}
