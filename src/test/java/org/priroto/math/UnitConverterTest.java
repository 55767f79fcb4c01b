/*
 * Drives the unit converter end to end through a Host that launches the app and sends key presses.
 * Each test goes right from MainActivity to the unit-types page, steps down to a row, presses
 * centre and then reads the text views of the opened UnitConverterActivity's binding. The tests
 * cover the row list and its icon tint, typing and converting a value, the unit chooser with its
 * remembered pair, and a held star that hands the value back to the calculator.
 */
package org.priroto.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ListView;
import com.dumberkit.calculator.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.math.activities.MainActivity;
import org.priroto.math.activities.UnitConverterActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ConverterBinding;
import unnamed.Converters;
import unnamed.UnitTypeHolder;
import unnamed.ViewUtils;

/** The unit-converter jobs, each from the launcher through MainActivity's unit-types page. */
@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own Host and
     * must launch the app itself.
     */
    private final Host host = new Host();

    /** Launches the app, goes to the unit-types page and presses OK on the row of the given index. */
    private UnitConverterActivity open(int row) {
        host.launch();
        host.key("DPAD_RIGHT");
        // Row 0 is the first entry of Converters.ALL. So open(3) presses DOWN three times and
        // opens the fourth converter, the pressure one, whose default pair is bar and pound per
        // square inch.
        for (int i = 0; i < row; i++) host.key("DPAD_DOWN");
        host.key("DPAD_CENTER");
        // The cast throws ClassCastException if the centre press left any other activity in front.
        return (UnitConverterActivity) host.front();
    }

    private static ConverterBinding rows(UnitConverterActivity activity) {
        return activity.getConverterView().binding;
    }

    private void type(String keys) {
        // Tokens are split on single spaces and each is passed to host.key as it stands. For
        // example, "1 POUND 5" is three presses, and "hold:BACK" is one held press.
        for (String key : keys.split(" ")) host.key(key);
    }

    @Test
    public void unitTypeRowsListTheConvertersAndOkOpensTheRowsConverter() {
        MainActivity main = (MainActivity) host.launch();
        host.key("DPAD_RIGHT");
        List<String> names = new ArrayList<>();
        // Builds the expected row labels in Converters.ALL order from each converter's name
        // resource.
        for (int i = 0; i < Converters.ALL.size(); i++) names.add(main.getString(Converters.ALL.get(i).getNameResId()));
        List<String> texts = host.texts();
        // Finds the first converter's name among all on-screen texts and compares the following
        // names.size() texts with the expected names. This fails unless the page lists every
        // converter contiguously and in Converters.ALL order.
        assertEquals(names, texts.subList(texts.indexOf(names.get(0)), texts.indexOf(names.get(0)) + names.size()));
        PorterDuffColorFilter tint = new PorterDuffColorFilter(ViewUtils.getPrimaryTextColor(main), PorterDuff.Mode.SRC_IN);
        // Every holder in the unit-types page payload must carry an equal SRC_IN filter of the
        // primary text colour.
        for (Object holder : (List<?>) main.unitTypesPage.payload) assertEquals(tint, ((UnitTypeHolder) holder).view.getColorFilter());

        for (int i = 0; i < 3; i++) host.key("DPAD_DOWN");
        host.key("DPAD_CENTER");
        UnitConverterActivity converter = (UnitConverterActivity) host.front();
        // The row index reaches the activity as the "converter_id" extra. The -1 default makes a
        // missing extra fail the check.
        assertEquals(3, converter.getIntent().getIntExtra("converter_id", -1));
        assertEquals(names.get(3), host.toolbarTitle());
        assertEquals(main.getString(R.string.unit_pressure_bar), rows(converter).topUnit.getText().toString());
        assertEquals(main.getString(R.string.unit_pressure_pound_per_square_inch), rows(converter).bottomUnit.getText().toString());
    }

    @Test
    public void keysTypeTheValueAndTheOtherRowConverts() {
        UnitConverterActivity converter = open(3);
        ConverterBinding rows = rows(converter);
        // POUND types the decimal point, so the three presses give 1.5.
        type("1 POUND 5");
        assertEquals("1.5", rows.topValue.getText().toString());
        // This is 1.5 times the 1-bar value asserted below: 1.5 × 14.5037737730209 =
        // 21.75566065953135, shown as 21.7556606595314.
        assertEquals("21.7556606595314", rows.bottomValue.getText().toString());
        type("STAR");
        // STAR flips the sign of both rows. The minus is U+2212, not an ASCII hyphen.
        assertEquals("\u22121.5", rows.topValue.getText().toString());
        assertEquals("\u221221.7556606595314", rows.bottomValue.getText().toString());
        // DEL and BACK each remove one character: "−1.5" becomes "−1.", then "−1". The bottom row
        // follows at −14.5037737730209.
        type("DEL BACK");
        assertEquals("\u22121", rows.topValue.getText().toString());
        assertEquals("\u221214.5037737730209", rows.bottomValue.getText().toString());
        // Holding BACK clears the value to 0 and keeps the converter in front instead of closing
        // it.
        type("hold:BACK");
        assertEquals("0", rows.bottomValue.getText().toString());
        assertTrue(host.front() == converter);

        type("DPAD_DOWN");
        assertTrue(rows.bottomUnitRow.isFocused());
        type("DPAD_UP");
        assertTrue(rows.topUnitRow.isFocused());
        // With the value already cleared, a plain BACK closes the converter and MainActivity comes
        // back.
        type("BACK");
        assertTrue(converter.isDestroyed());
        assertTrue(host.front() instanceof MainActivity);
    }

    @Test
    public void okOpensTheRowsChooserAndThePairComesBackNextTime() {
        UnitConverterActivity converter = open(3);
        // DOWN focuses the bottom unit row, and centre opens that row's chooser dialog.
        type("DPAD_DOWN DPAD_CENTER");
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_listview);
        // Position 6 is PoundPerSquareInch, the seventh pressure unit in the order UnitRulesTest
        // pins.
        assertEquals(6, list.getCheckedItemPosition());
        // Position 8 is Atmosphere.
        list.performItemClick(list, 8, 8);
        host.settle();
        assertEquals(converter.getString(R.string.unit_pressure_atmosphere), rows(converter).bottomUnit.getText().toString());
        type("2");
        // 2 bar = 2 / 1.01325 atm = 1.973846533432026…, shown as 1.97384653343203.
        assertEquals("1.97384653343203", rows(converter).bottomValue.getText().toString());

        // The first BACK deletes the "2", and the second closes the converter.
        type("BACK BACK");
        assertTrue(host.front() instanceof MainActivity);
        // The unit-types page still has focus on the pressure row, so centre reopens the same
        // converter.
        host.key("DPAD_CENTER");
        converter = (UnitConverterActivity) host.front();
        assertEquals(converter.getString(R.string.unit_pressure_bar), rows(converter).topUnit.getText().toString());
        // The pair chosen before is stored, so the new activity shows bar and atmosphere rather
        // than the default pair.
        assertEquals(converter.getString(R.string.unit_pressure_atmosphere), rows(converter).bottomUnit.getText().toString());
    }

    @Test
    public void holdingStarSendsTheValueToTheCalculatorAsAResult() {
        UnitConverterActivity converter = open(3);
        // Holding STAR sends the bottom row's value: 2 × 14.5037737730209 = 29.0075475460418 psi.
        type("2 hold:STAR");
        MainActivity main = (MainActivity) host.front();
        assertTrue(converter.isDestroyed());
        assertTrue(main.getBinding().calculatorPage.isShown());
        assertEquals("29.0075475460418", main.expression.expression);
        // The value arrives as an already evaluated expression on the calculator page.
        assertTrue(main.expression.justEvaluated);
        assertFalse(host.texts().contains(converter.getString(R.string.unit_pressure)));
    }
}
