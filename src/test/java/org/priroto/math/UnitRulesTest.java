/*
 * Checks the rules beneath the converter screens. Pure tests call UnitDefinition and Converter
 * directly to check conversion through a base unit, each converter's unit list and its distinct
 * default pair. UI tests open a converter through Host as a user would, to check temperature
 * offsets, the chooser swapping a unit the other row holds, left and right wrapping over a
 * converter's unit list, the key map's edge cases, and the fallback when a saved pair is stale.
 */
package org.priroto.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import com.dumberkit.calculator.R;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.math.activities.UnitConverterActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.Atmosphere;
import unnamed.Converter;
import unnamed.ConverterBinding;
import unnamed.Converters;
import unnamed.DayUnit;
import unnamed.HourUnit;
import unnamed.KnotUnit;
import unnamed.MetrePerSecondUnit;
import unnamed.MinuteUnit;
import unnamed.PrefsProvider;
import unnamed.PressureConverter;
import unnamed.Torr;
import unnamed.UnitDefinition;

/** The rules under the unit-converter jobs: unit factors and offsets, the unit choice and the key map's branches. */
@RunWith(RobolectricTestRunner.class)
public class UnitRulesTest {
    /**
     * Each test method gets its own Host, because JUnit 4 builds a fresh instance per test.
     */
    private final Host host = new Host();

    /** Opens the converter of the given row of the unit-types page, as the user does. */
    private ConverterBinding open(int row) {
        host.launch();
        host.key("DPAD_RIGHT");
        for (int i = 0; i < row; i++) host.key("DPAD_DOWN");
        host.key("DPAD_CENTER");
        // Row indexes follow Converters.ALL, so 3 opens pressure and 5 opens temperature.
        return ((UnitConverterActivity) host.front()).getConverterView().binding;
    }

    private void type(String keys) {
        for (String key : keys.split(" ")) host.key(key);
    }

    private static String convert(String value, UnitDefinition from, UnitDefinition to) {
        // Converts through the base unit with toBase and then fromBase. stripTrailingZeros alone
        // would turn 1440 into 1.44E+3; toPlainString gives "1440" back, and 760 torr prints as
        // "1" rather than "1.000".
        return to.fromBase(from.toBase(new BigDecimal(value))).stripTrailingZeros().toPlainString();
    }

    @Test
    public void scaledUnitsConvertThroughTheirBaseUnit() {
        // Factors computed with the converters' MathContext, and the time constants in seconds
        assertEquals("1", convert("760", Torr.INSTANCE, Atmosphere.INSTANCE));
        // The recurring 4s are cut at the converters' precision, so a change of MathContext
        // changes this string.
        assertEquals("0.5144444444444444444444444444444444", convert("1", KnotUnit.INSTANCE, MetrePerSecondUnit.INSTANCE));
        assertEquals("1.943844492440604751619870410367171", convert("1", MetrePerSecondUnit.INSTANCE, KnotUnit.INSTANCE));
        assertEquals("1440", convert("1", DayUnit.DAY, MinuteUnit.MINUTE));
        // 3 hours is 10800 s and a day is 86400 s, so 10800 / 86400 = 0.125.
        assertEquals("0.125", convert("3", HourUnit.HOUR, DayUnit.DAY));
    }

    @Test
    public void eachConverterListsTheUnitsOfItsKindWithItsPairAmongThem() {
        // This pins both the order of Converters.ALL and each converter's unit order. The chooser
        // positions and the row indexes used in the UI tests depend on both.
        String expected = "AreaConverter [SquareMeter, SquareYard, Acre]; EnergyConverter [Joule, FootPound]; MassConverter [Kilogram, Pound]; "
                + "PressureConverter [Pascal, Kilopascal, Hectopascal, Bar, Torr, MillimetreOfMercury, PoundPerSquareInch, InchOfMercury, "
                + "Atmosphere, Millibar]; SpeedConverter [MetrePerSecond, Knot]; TemperatureConverter [Celsius, Kelvin]; "
                + "TimeConverter [Minute, Hour, Day]; VolumeConverter [CubicCentimeter, BarrelImperial]; ";
        StringBuilder actual = new StringBuilder();
        for (Converter converter : Converters.ALL) {
            actual.append(converter.getKey()).append(' ').append(converter.getUnits()).append("; ");
            assertTrue(converter.getUnits().contains(converter.getPrimaryUnit()));
            assertTrue(converter.getUnits().contains(converter.getSecondaryUnit()));
            // A default pair must be two distinct units of that converter's own list.
            assertNotEquals(converter.getPrimaryUnit(), converter.getSecondaryUnit());
        }
        assertEquals(expected, actual.toString());
        assertEquals("Bar", PressureConverter.INSTANCE.getPrimaryUnit().key);
        assertEquals("PoundPerSquareInch", PressureConverter.INSTANCE.getSecondaryUnit().key);
    }

    @Test
    public void temperatureOffsetsAndTheChooserSwapsAUnitTheOtherRowHolds() {
        ConverterBinding rows = open(5);
        // The value −40 °C gives −40 + 273.15 = 233.15 K in the bottom row.
        type("STAR 4 0");
        assertEquals("233.15", rows.bottomValue.getText().toString());
        // Picking Kelvin, the bottom row's unit, for the top row swaps the two
        type("DPAD_CENTER");
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_listview);
        // The top row holds Celsius, position 0 of the temperature list.
        assertEquals(0, list.getCheckedItemPosition());
        list.performItemClick(list, 1, 1);
        host.settle();
        assertEquals("Kelvin", rows.topUnit.getText().toString());
        assertEquals("Celsius", rows.bottomUnit.getText().toString());
        // The top value stays −40, now in kelvin: −40 − 273.15 = −313.15 °C.
        assertEquals("\u2212313.15", rows.bottomValue.getText().toString());
    }

    @Test
    public void leftAndRightStepTheFocusedRowAndWrapAround() {
        ConverterBinding rows = open(3);
        // The bottom row starts at PoundPerSquareInch, index 6. Four RIGHT presses step through
        // InchOfMercury, Atmosphere and Millibar, then wrap to Pascal at index 0.
        type("DPAD_DOWN DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT DPAD_RIGHT");
        assertEquals("Pascal", rows.bottomUnit.getText().toString());
        type("DPAD_LEFT");
        // LEFT from index 0 wraps back to the last unit.
        assertEquals("Millibar", rows.bottomUnit.getText().toString());
        assertEquals("Bar", rows.topUnit.getText().toString());
    }

    @Test
    public void keyMapBranches() {
        ConverterBinding rows = open(3);
        // A lone zero is replaced; numpad digits type too; at most 15 digits
        type("0 0 NUMPAD_7 1 2 3 4 5 6 7 8 9 1 2 3 4 5 6");
        // NUMPAD_7 replaces the lone zero, and fourteen more digits reach the 15-digit limit, so
        // the final 6 is dropped.
        assertEquals("712345678912345", rows.topValue.getText().toString());
        type("hold:BACK");
        // The decimal point starts as "0." and is typed once
        type("POUND PERIOD 5 COMMA NUMPAD_DOT");
        // Only POUND ("0.") and the 5 take effect; PERIOD, COMMA and NUMPAD_DOT find a point
        // already there.
        assertEquals("0.5", rows.topValue.getText().toString());
        // A held DEL keeps deleting
        type("hold:DEL");
        assertEquals("0", rows.topValue.getText().toString());
        type("BACK");
        // Star on an empty value gives a lone minus; deleting the digit after it empties the value
        type("STAR 5");
        assertEquals("\u22125", rows.topValue.getText().toString());
        type("BACK");
        assertEquals("0", rows.topValue.getText().toString());
        UnitConverterActivity converter = (UnitConverterActivity) host.front();
        // BACK on the emptied value closes the converter rather than deleting.
        type("BACK");
        assertTrue(converter.isDestroyed());
    }

    @Test
    public void aSavedPairThatNoLongerMatchesFallsBackToTheDefaults() {
        // Pairs are stored as "primary,secondary" under "converter_last_units." plus the
        // converter's key. "Barye" is not a pressure unit here.
        PrefsProvider.of(RuntimeEnvironment.getApplication()).prefs.edit()
                .putString("converter_last_units.PressureConverter", "Bar,Barye").commit();
        ConverterBinding rows = open(3);
        assertEquals("Bar", rows.topUnit.getText().toString());
        // The whole pair falls back, not only its unknown half. The rows show unit display names,
        // not keys.
        assertEquals("Pound per square inch", rows.bottomUnit.getText().toString());
    }
}
