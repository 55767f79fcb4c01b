/*
 * Robolectric tests that drive the currency converter page only through key presses sent by Host,
 * then check the two rows, the rates label and the stored preferences. open() launches the app and
 * moves two tabs right, and it sets the activity field that the helpers and assertions read. Menu
 * and chooser entries are reached with pick(), which steps a list's selection down with the D-pad.
 * The last two tests point the rates URL preference at a local RatesServer before opening, so the
 * page reads it at start. updateRates() then waits on the page's refreshing flag before checking
 * the outcome.
 */
package org.priroto.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.TextView;
import com.dumberkit.calculator.R;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.math.activities.MainActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.RatesServer;
import unnamed.ConverterBinding;
import unnamed.ConverterController;

/** The currency page (tab 2) as the app starts it; rates from the bundled file (EUR, USD 1.07, JPY ...). */
@RunWith(RobolectricTestRunner.class)
public class CurrencyTest {
    /**
     * The same preference file the app uses, so tests can seed values before open() and read what
     * the page saved.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0);
    private final Host host = new Host();
    private MainActivity activity;

    /**
     * Launches from tab 0, and two DPAD_RIGHT presses land on tab 2, the currency page. Every test
     * must call this first because it also sets activity.
     */
    private ConverterController open() {
        activity = (MainActivity) host.launch();
        host.key("DPAD_RIGHT");
        host.key("DPAD_RIGHT");
        return activity.currencyPage;
    }

    /**
     * Renders both rows as "value symbol = value symbol", for example "1 EUR = 1.07 USD", so one
     * string comparison checks both amounts and both currencies.
     */
    private static String rows(ConverterController page) {
        ConverterBinding b = page.getConverterView().binding;
        return b.topValue.getText() + " " + b.topSymbol.getText() + " = " + b.bottomValue.getText() + " " + b.bottomSymbol.getText();
    }

    private String label(ConverterController page) {
        return ((TextView) page.binding.ratesLabel).getText().toString();
    }

    private void keys(String... keys) {
        for (String key : keys) host.key(key);
    }

    /** Moves the selection of the list in the front window (the menu or a chooser) down to item index and clicks it. */
    private void pick(int index) {
        // If several windows are shown, the last one in the window manager's order wins. Its list
        // may be null if that window has no list, which then fails on the next line.
        AbsListView list = null;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.isShown()) list = find(window);
        }
        // Presses DOWN at most 20 times, so a list that never reaches index fails the assertion
        // instead of looping forever.
        for (int i = 0; i < 20 && list.getSelectedItemPosition() < index; i++) host.key("DPAD_DOWN");
        assertEquals(index, list.getSelectedItemPosition());
        host.key("DPAD_CENTER");
    }

    /**
     * Depth-first search that returns the first AbsListView found, or null when the subtree has
     * none.
     */
    private static AbsListView find(View view) {
        if (view instanceof AbsListView) return (AbsListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AbsListView list = find(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    @Test
    public void bundledRatesAreAtHand() {
        ConverterController page = open();
        assertEquals(activity.getString(R.string.dpad_currency_converter), host.toolbarTitle());
        assertTrue(host.texts().containsAll(List.of("EUR", "Euro", "USD", "US Dollar")));
        // The expected date is formatted with the JVM's MEDIUM locale style, which has to match
        // how the page renders the bundled file's date.
        String date = LocalDate.parse("2024-06-14").format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
        assertEquals(activity.getString(R.string.dpad_rates_from, date), label(page));
        // The bundled file has to give 15 units in all.
        assertEquals(15, page.getConverterView().converter.getUnits().size());
    }

    @Test
    public void keysTypeAndConvert() {
        ConverterController page = open();
        // POUND acts as the decimal point, and NUMPAD_5 types like 5, giving 12.55. At 1.07 USD
        // per EUR that is 12.55 × 1.07 = 13.4285.
        keys("1", "2", "POUND", "5", "NUMPAD_5");
        assertEquals("12.55 EUR = 13.4285 USD", rows(page));
        // STAR flips the sign of both rows. The minus shown is U+2212, not a hyphen.
        keys("STAR");
        assertEquals("\u221212.55 EUR = \u221213.4285 USD", rows(page));
        // The second STAR restores the sign. DEL drops the last 5 (12.5), BACK drops the other,
        // and "12." stays: 12 × 1.07 = 12.84.
        keys("STAR", "DEL", "BACK");
        assertEquals("12. EUR = 12.84 USD", rows(page));
        // A held BACK clears the value to 0. A plain BACK on an empty value then leaves the page
        // for tab 0.
        keys("hold:BACK");
        assertEquals("0 EUR = 0 USD", rows(page));
        assertEquals(2, activity.currentTab);
        keys("BACK");
        assertEquals(0, activity.currentTab);
    }

    @Test
    public void okPicksACurrencyForTheFocusedRowAndThePairIsKept() {
        ConverterController page = open();
        // DOWN focuses the bottom row, and OK opens its currency chooser, whose entries read "Name
        // (CODE)".
        keys("DPAD_DOWN", "DPAD_CENTER");
        assertTrue(host.texts().contains("British Pound (GBP)"));
        pick(4);
        keys("1");
        // Entry 4 gives DKK for the bottom row, at 7.459 per EUR.
        assertEquals("1 EUR = 7.459 DKK", rows(page));
        keys("DPAD_UP", "DPAD_CENTER");
        pick(1);
        // Entry 1 puts USD on top, so the rate is 7.459 / 1.07 = 6.97102803738318 DKK per USD. The
        // pair is saved as "top,bottom".
        assertEquals("1 USD = 6.97102803738318 DKK", rows(page));
        assertEquals("USD,DKK", prefs.getString("converter_last_units.CurrencyConverter", null));
    }

    @Test
    public void menuSwapsUsesInCalculatorAndClears() {
        ConverterController page = open();
        keys("2", "MENU");
        // Menu entry 0 swaps the rows: 2 USD / 1.07 = 1.86915887850467 EUR.
        pick(0);
        assertEquals("2 USD = 1.86915887850467 EUR", rows(page));
        keys("MENU");
        // Menu entry 2 sends the bottom value to the calculator on tab 0.
        pick(2);
        assertEquals(0, activity.currentTab);
        assertTrue(host.texts().toString(), host.texts().contains("1.86915887850467"));
        keys("DPAD_RIGHT", "DPAD_RIGHT", "MENU");
        // After returning two tabs right, menu entry 3 clears the value but keeps the swapped
        // pair.
        pick(3);
        assertEquals("0 USD = 0 EUR", rows(page));
    }

    /** Menu, update rates, then waits for the download's answer to reach the page. */
    private void updateRates(ConverterController page) {
        keys("MENU");
        pick(1);
        // Polls for at most 15 seconds, running the main looper in 20 ms steps so the download's
        // callback can post back.
        long until = System.currentTimeMillis() + 15000;
        while (page.refreshing && System.currentTimeMillis() < until) host.settle(20);
        assertFalse(page.refreshing);
    }

    @Test
    public void updateRatesDownloadsKeepsTheCurrenciesAndSavesTheRates() throws Exception {
        // Serves a document dated 2026-01-02 with three rates.
        RatesServer server = new RatesServer(0, RatesServer.document("2026-01-02", "GBP=0.5", "USD=1.5", "CHF=0.9"));
        try {
            // commit() writes at once, so the page started by open() already sees the URL and the
            // GBP/USD pair.
            prefs.edit().putString("dpad_rates_url", server.url()).putString("converter_last_units.CurrencyConverter", "GBP,USD").commit();
            ConverterController page = open();
            keys("1");
            // Bundled rates give 1 GBP = 1.26777251184834 USD.
            assertEquals("1 GBP = 1.26777251184834 USD", rows(page));
            updateRates(page);
            // The new rates give 1.5 / 0.5 = 3 USD per GBP, and the pair is kept.
            assertEquals("1 GBP = 3 USD", rows(page));
            // The four units are the three downloaded rates and one more unit.
            assertEquals(4, page.getConverterView().converter.getUnits().size());
            assertNull(ShadowToast.getLatestToast());
            assertEquals("GBP=0.5;USD=1.5;CHF=0.9", prefs.getString("dpad_currency_rates", null));
            assertEquals("2026-01-02", prefs.getString("dpad_currency_rates_date", null));
            Date checked = new Date(prefs.getLong("dpad_currency_rates_checked_at", 0));
            assertTrue(Math.abs(checked.getTime() - System.currentTimeMillis()) < 60000);
            // After an update, the label shows when the rates were checked, as a medium date and a
            // time, not the document's date.
            String when = DateFormat.getMediumDateFormat(activity).format(checked) + " " + DateFormat.getTimeFormat(activity).format(checked);
            assertEquals(activity.getString(R.string.dpad_rates_from, when), label(page));
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedUpdatesToastAndKeepTheOldRates() throws Exception {
        RatesServer server = new RatesServer(0, RatesServer.document("2026-01-02", "USD=1.5"));
        prefs.edit().putString("dpad_rates_url", server.url()).commit();
        ConverterController page = open();
        keys("1");
        String before = label(page);
        String failed = activity.getString(R.string.dpad_rates_update_failed);
        // Tries each failure mode in turn: an error answer, an empty answer, then no server at
        // all.
        for (String mode : new String[]{"fail", "empty", "stopped"}) {
            if (mode.equals("stopped")) server.stop();
            server.mode = mode;
            int toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
            updateRates(page);
            // Each mode must add exactly one toast, so the count is taken before each update.
            assertEquals(mode, toasts + 1, shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size());
            assertEquals(mode, failed, ShadowToast.getTextOfLatestToast());
            assertEquals(mode, "1 EUR = 1.07 USD", rows(page));
            assertEquals(mode, before, label(page));
            // A failed update must store no rates, so the bundled 1.07 stays in use.
            assertFalse(mode, prefs.contains("dpad_currency_rates"));
        }
    }
}
