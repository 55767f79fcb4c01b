/*
 * Drives MainActivity as a user would: Host launches it and delivers key events by name. The tests
 * read the expression view, the error line, the "Prefs" file and the history adapter. Each test
 * starts from a cleared database singleton and waits until the history is empty. Because history
 * updates arrive from background work, the history helper polls until the expected size is
 * reached. The default locale is saved and restored because one test switches it to German.
 */
package org.priroto.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import com.dumberkit.calculator.R;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.math.activities.MainActivity;
import org.priroto.math.databases.CalculatorDatabase;
import org.priroto.math.views.SymbolPalette;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import unnamed.AppHelpers;
import unnamed.Executor;
import unnamed.HistoryEntry;

/** The calculator page's jobs, each from the launcher through MainActivity with real key events. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * Captured when the test instance is built, so restoreLocale undoes the Locale.setDefault call
     * made in the menu test.
     */
    private final Locale locale = Locale.getDefault();
    private Host host;
    private MainActivity main;

    @Before
    public void launch() {
        // a fresh process: no database kept from an earlier test's application
        CalculatorDatabase.instance = null;
        host = new Host();
        main = (MainActivity) host.launch();
        // Waits for the new page to show an empty history before any key is sent.
        history(0);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private void keys(String... names) {
        // The names go to Host one by one, in order, and Host turns each into input.
        for (String name : names) host.key(name);
    }

    private String shown() {
        return main.getBinding().expressionView.getText().toString();
    }

    private String error() {
        TextView line = main.getBinding().errorView;
        // Returns null when the line is hidden, so assertNull checks that the error is not shown,
        // not that its text is empty.
        return line.isShown() ? line.getText().toString() : null;
    }

    private SharedPreferences prefs() {
        return main.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    /** Waits for the background history work until the list holds size entries. */
    @SuppressWarnings("unchecked")
    private List<HistoryEntry> history(int size) {
        // Polls up to 100 times with 50 ms settles, about five seconds in all. One more settle
        // then lets late updates land, and the size must then match exactly. The adapter's live
        // list is returned.
        for (int i = 0; i < 100 && main.historyAdapter.items.size() != size; i++) host.settle(50);
        host.settle(50);
        assertEquals(size, main.historyAdapter.items.size());
        return main.historyAdapter.items;
    }

    private void down(int code, int repeat) {
        // The repeat count tells a first press (0) from an auto-repeat (1 or more). Both events
        // carry the same timestamp as their down time and event time.
        long now = SystemClock.uptimeMillis();
        host.send(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, repeat));
    }

    private void up(int code) {
        long now = SystemClock.uptimeMillis();
        host.send(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
    }

    @Test
    public void typingEditsTheExpressionAndSavesIt() {
        // STAR right after PLUS turns the + into −, SLASH replaces the × just typed with ÷, and
        // COMMA at the start of a number gives "0.". Together these build "12.5−3÷4−0.5".
        keys("1", "NUMPAD_2", "POUND", "5", "PLUS", "STAR", "3", "NUMPAD_MULTIPLY", "SLASH", "NUMPAD_4", "MINUS", "COMMA", "5");
        assertEquals("12.5\u22123\u00f74\u22120.5", shown());
        assertEquals("12.5\u22123\u00f74\u22120.5", prefs().getString("dpad_expression", null));
        assertFalse(prefs().getBoolean("dpad_expression_is_result", true));
        // a repeated down of a digit adds nothing
        down(KeyEvent.KEYCODE_7, 0);
        down(KeyEvent.KEYCODE_7, 1);
        up(KeyEvent.KEYCODE_7);
        // Only the first down of the held 7 adds a digit.
        assertEquals("12.5\u22123\u00f74\u22120.57", shown());
    }

    @Test
    public void evaluatingShowsTheResultOrTheError() {
        // ENTER, EQUALS, DPAD_CENTER, CALL and NUMPAD_ENTER all evaluate. On a shown result, or on
        // a lone number such as "5", evaluating changes nothing.
        keys("7", "SLASH", "2", "ENTER");
        assertEquals("3.5", shown());
        assertTrue(prefs().getBoolean("dpad_expression_is_result", false));
        assertNull(error());
        keys("NUMPAD_ADD", "1", "EQUALS");
        assertEquals("4.5", shown());
        keys("DPAD_CENTER");
        assertEquals("4.5", shown());
        keys("5", "CALL");
        assertEquals("5", shown());

        // DEL on a result clears it. A failed evaluation keeps the text and shows the error in the
        // red colour.
        keys("DEL", "1", "SLASH", "0", "NUMPAD_ENTER");
        assertEquals("1\u00f70", shown());
        assertEquals(main.getString(R.string.formula_divide_by_zero_error), error());
        assertEquals(main.getColor(R.color.dpad_cancel_red), main.getBinding().errorView.getCurrentTextColor());
        keys("BACK", "NUMPAD_EQUALS");
        assertEquals("1\u00f7", shown());
        assertEquals(main.getString(R.string.dpad_error_invalid), error());
        // The held STAR opens the palette and key 5 picks ^, which gives 1^99999 and the too-big
        // error.
        keys("DEL", "hold:STAR", "5", "9", "9", "9", "9", "9", "ENTER");
        assertEquals("1^99999", shown());
        assertEquals(main.getString(R.string.dpad_error_too_big), error());
        keys("BACK");
        assertNull(error());
    }

    @Test
    public void backDeletesHoldingClearsAndEmptyBackFinishes() {
        keys("1", "2", "3", "4", "BACK");
        assertEquals("123", shown());
        down(KeyEvent.KEYCODE_DEL, 0);
        down(KeyEvent.KEYCODE_DEL, 1);
        up(KeyEvent.KEYCODE_DEL);
        assertEquals("1", shown());
        keys("5", "6");
        down(KeyEvent.KEYCODE_BACK, 0);
        down(KeyEvent.KEYCODE_BACK, 1);
        assertEquals("0", shown());
        // the release of the held key neither deletes nor leaves
        up(KeyEvent.KEYCODE_BACK);
        assertFalse(main.isFinishing());
        keys("7", "BACK");
        assertEquals("0", shown());
        assertFalse(main.isFinishing());
        keys("BACK");
        assertTrue(main.isDestroyed());
    }

    @Test
    public void heldStarOpensThePaletteWhoseKeysPickSymbols() {
        SymbolPalette palette = main.getBinding().symbolPalette;
        keys("2", "hold:STAR");
        assertTrue(palette.isShown());
        assertEquals(10, palette.tiles.size());
        List<String> texts = host.texts();
        for (String label : new String[] {"+", "\u2212", "\u00d7", "\u00f7", "^", "\u221a", "(", ")", "%", "\u00b1", "1", "5", "0"}) {
            assertTrue(label, texts.contains(label));
        }
        assertEquals(0, palette.selectedIndex);
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT");
        assertEquals(7, palette.selectedIndex);
        // ± sits alone on the last row: a move onto an empty cell keeps the highlight
        keys("DPAD_DOWN", "DPAD_RIGHT");
        assertEquals(9, palette.selectedIndex);
        keys("ENTER");
        assertFalse(palette.isShown());
        // The selected ± tile negates the "2".
        assertEquals("\u22122", shown());
        keys("hold:STAR", "5", "hold:STAR", "6", "9");
        assertEquals("\u22122^\u221a9", shown());
        keys("hold:STAR", "BACK");
        assertFalse(palette.isShown());
        // STAR on an open palette closes it without adding a symbol.
        keys("hold:STAR", "STAR");
        assertFalse(palette.isShown());
        assertEquals("\u22122^\u221a9", shown());
        keys("ENTER");
        // −2^√9 is −(2^3), since negation binds weaker than the power.
        assertEquals("\u22128", shown());
    }

    @Test
    public void evaluationsGoToTheHistoryWhichUpAndDownBrowse() throws Exception {
        assertTrue(main.getBinding().historyPlaceholder.isShown());
        keys("2", "PLUS", "3", "ENTER");
        List<HistoryEntry> entries = history(1);
        assertEquals("2+3", entries.get(0).expression);
        assertEquals("5", entries.get(0).result);
        assertFalse(main.getBinding().historyPlaceholder.isShown());
        assertTrue(host.texts().contains("2+3"));
        keys("2", "PLUS", "3", "ENTER", "4", "NUMPAD_MULTIPLY", "2", "ENTER");
        assertEquals("4\u00d72", history(2).get(1).expression);

        // UP saves the draft "7" and steps from the newest entry to older ones, stopping at the
        // oldest (cursor 0). DOWN past the newest brings the draft back and resets the cursor to
        // −1.
        keys("7", "DPAD_UP");
        assertEquals("4\u00d72", shown());
        keys("DPAD_UP", "DPAD_UP");
        assertEquals("2+3", shown());
        assertEquals(0, main.historyAdapter.cursor);
        keys("DPAD_DOWN");
        assertEquals("4\u00d72", shown());
        keys("DPAD_DOWN");
        assertEquals("7", shown());
        assertEquals(-1, main.historyAdapter.cursor);

        // Recreating the activity keeps both the history and the draft.
        host.recreate();
        main = (MainActivity) host.front();
        history(2);
        assertEquals("7", shown());
        // a fresh start clears the history, and so does finishing
        host = new Host();
        main = (MainActivity) host.launch();
        history(0);
        keys("1", "PLUS", "1", "ENTER");
        history(1);
        // The first BACK clears the shown result and the second leaves the page, which also
        // empties the store.
        keys("BACK", "BACK");
        assertTrue(main.isDestroyed());
        assertEquals(0, stored());
    }

    /** The number of stored entries, read on the executor after the work handed to it before. */
    private static int stored() throws Exception {
        final FutureTask<Integer> count = new FutureTask<>(() -> AppHelpers.getCalculatorDao(RuntimeEnvironment.getApplication()).getAll().size());
        Executor.execute((Function0<Object>) () -> {
            count.run();
            return Unit.INSTANCE;
        });
        return count.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void menuOffersMoreFunctionsCopyAndClear() {
        // With German the copied result uses a decimal comma and an ASCII minus ("-3,5"). Copy and
        // clear are offered only after an evaluation, and they follow "more functions" in that
        // order.
        Locale.setDefault(Locale.GERMANY);
        keys("MENU");
        List<String> texts = host.texts();
        assertTrue(texts.contains(main.getString(R.string.dpad_more_functions)));
        assertFalse(texts.contains(main.getString(R.string.dpad_copy_result)));
        assertFalse(texts.contains(main.getString(R.string.dpad_clear_history)));
        keys("ENTER");
        assertTrue(main.getBinding().symbolPalette.isShown());
        keys("BACK");

        keys("1", "MINUS", "4", "PERIOD", "5", "ENTER");
        history(1);
        keys("MENU");
        texts = host.texts();
        assertTrue(texts.contains(main.getString(R.string.dpad_copy_result)));
        assertTrue(texts.contains(main.getString(R.string.dpad_clear_history)));
        keys("DPAD_DOWN", "ENTER");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("-3,5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        keys("MENU", "DPAD_DOWN", "DPAD_DOWN", "ENTER");
        history(0);
        assertTrue(main.getBinding().historyPlaceholder.isShown());
    }

    @Test
    public void aValueFromElsewhereShowsAsAResult() {
        // The two RIGHT presses move away from tab 0. The dpad_value extra brings the page back to
        // tab 0 and shows the value as a result, so the next digit replaces it.
        keys("DPAD_RIGHT", "DPAD_RIGHT");
        showValue("\u221212.5");
        assertEquals(0, main.currentTab);
        assertEquals("\u221212.5", shown());
        keys("3");
        assertEquals("3", shown());
    }

    private void showValue(String value) {
        main.startActivity(new Intent(main, MainActivity.class).putExtra("dpad_value", value));
        host.settle();
    }

    @Test
    public void displayFitsTheExpressionShowsAFaintZeroAndTicksOnEdits() throws Exception {
        TextView view = main.getBinding().expressionView;
        assertEquals("0", shown());
        assertEquals(0.4f, view.getAlpha(), 0.001f);
        keys("5");
        assertEquals(1f, view.getAlpha(), 0.001f);
        assertEquals(1, view.getMaxLines());
        keys("PLUS");
        assertEquals(2, view.getMaxLines());
        // Under Robolectric's legacy graphics a StaticLayout is always one line, so only the limits
        // that the page sets are checked, not the fitted size.
        float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, main.getResources().getDisplayMetrics());
        assertEquals(min, main.expressionAutofit.minTextSize, 0.01f);
        showValue("\u221212.5");
        assertEquals(1, view.getMaxLines());

        // the page's haptic feedback reaches the vibrator
        final int[] ticks = {0};
        // The root view's private vibrator is replaced by reflection with a stub that counts
        // performHapticFeedback calls. Its other overrides do nothing.
        ReflectionHelpers.setField(View.class, main.getBinding().root, "mVibrator", new Vibrator() {
            @Override
            public void performHapticFeedback(int constant, boolean always, String reason, boolean fromIme) {
                ticks[0]++;
            }

            @Override
            public boolean hasVibrator() {
                return true;
            }

            @Override
            public boolean hasAmplitudeControl() {
                return false;
            }

            @Override
            public void vibrate(int uid, String opPkg, VibrationEffect vibe, String reason, VibrationAttributes attributes) {
            }

            @Override
            public void cancel() {
            }

            @Override
            public void cancel(int usageFilter) {
            }
        });
        // Each of the two edits gives one tick. After vibrate_on_button_press is turned off, the
        // same edits give none.
        keys("1", "BACK");
        assertEquals(2, ticks[0]);
        prefs().edit().putBoolean("vibrate_on_button_press", false).commit();
        keys("1", "BACK");
        assertEquals(2, ticks[0]);
    }
}
