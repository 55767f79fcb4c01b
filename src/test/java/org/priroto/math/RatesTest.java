/*
 * Tests how rate documents are parsed and how downloaded rates are saved and read back. Strings go
 * through the same parser as the bundled asset. A document that is cut off, not XML, undated or
 * has a malformed rate must give null, while a dated document without rates is accepted. The round
 * trip runs a download against a local RatesServer and relaunches to see the saved rates, their
 * order and check time. It ends with the fallback when the saved string can't be read.
 */
package org.priroto.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.math.activities.MainActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.RatesServer;
import unnamed.BackgroundTask;
import unnamed.ConverterController;
import unnamed.ErrorReporter;
import unnamed.RatesDocument;
import unnamed.RatesUpdateHandler;
import unnamed.UnitDefinition;

/** The rates document reader and the saved rates, as the download writes them and the currency page reads them. */
@RunWith(RobolectricTestRunner.class)
public class RatesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same preference file the app reads and writes, so edits made here steer the launched
     * app.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("Prefs", 0);

    private static RatesDocument parse(String xml) {
        // Encodes the text as UTF-8 and parses it like a downloaded stream; a rejected document
        // comes back as null.
        return ErrorReporter.parseRates(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void parseRatesReadsTheBundledDocument() throws Exception {
        RatesDocument doc;
        // try-with-resources closes the asset stream once the parser is done with it.
        try (InputStream in = app.getAssets().open("ecb_rates.xml")) {
            doc = ErrorReporter.parseRates(in);
        }
        assertEquals("2024-06-14", doc.date);
        assertEquals(14, doc.rates.size());
        // The rates keep document order, so the first three keys are the document's first three
        // entries.
        assertEquals(List.of("USD", "JPY", "CZK"), new ArrayList<>(doc.rates.keySet()).subList(0, 3));
        // BigDecimal.equals compares scale too, so "1.0700" checks that the document's trailing
        // zeros are kept.
        assertEquals(new BigDecimal("1.0700"), doc.rates.get("USD"));
        assertEquals(new BigDecimal("0.84400"), doc.rates.get("GBP"));
    }

    @Test
    public void parseRatesOnBrokenDocuments() {
        String good = RatesServer.document("2026-03-04", "USD=1.1");
        // Half the document plus 40 characters ends it partway, leaving unclosed XML.
        assertNull("cut off", parse(good.substring(0, good.length() / 2 + 40)));
        assertNull("not XML", parse("<html>Service unavailable"));
        assertNull("no date", parse(good.replace(" time='2026-03-04'", "")));
        // A date with no rates is accepted and gives an empty map, unlike the failing cases around
        // it.
        RatesDocument noRates = parse(RatesServer.document("2026-03-04"));
        assertEquals("2026-03-04", noRates.date);
        assertTrue(noRates.rates.isEmpty());
        // A comma as decimal separator must reject the whole document, not just skip that rate.
        assertNull("bad rate", parse(good.replace("1.1", "1,1")));
    }

    @Test
    public void savedRatesRoundTrip() throws Exception {
        RatesServer server = new RatesServer(0, RatesServer.document("2026-03-04", "USD=1.0836", "JPY=169.10", "GBP=0.85843"));
        try {
            // The download reads its address from this key, so the task below fetches from the
            // local server.
            prefs.edit().putString("dpad_rates_url", server.url()).commit();
            Host host = new Host();
            ConverterController first = ((MainActivity) host.launch()).currencyPage;
            // Runs the task directly with the first page's update handler, and the settle step is
            // kept inside the try so it happens before the server stops in finally.
            new BackgroundTask(app.getApplicationContext(), new RatesUpdateHandler(first, false), (byte) 5).invoke();
            host.settle();
        } finally {
            server.stop();
        }
        long checkedAt = prefs.getLong("dpad_currency_rates_checked_at", 0);
        // The check time defaults to 0 here, so a positive value shows that the download wrote it.
        assertTrue(checkedAt > 0);

        ConverterController page = ((MainActivity) new Host().launch()).currencyPage;
        Map<String, BigDecimal> expected = new LinkedHashMap<>();
        expected.put("USD", new BigDecimal("1.0836"));
        expected.put("JPY", new BigDecimal("169.10"));
        expected.put("GBP", new BigDecimal("0.85843"));
        assertEquals(expected, page.rates.rates);
        // Map equality ignores order, so the key lists are compared separately to prove the saved
        // order is kept.
        assertEquals(new ArrayList<>(expected.keySet()), new ArrayList<>(page.rates.rates.keySet()));
        assertEquals("2026-03-04", page.rates.date);
        assertEquals(checkedAt, page.rates.checkedAt);
        List<String> codes = new ArrayList<>();
        for (Object unit : page.getConverterView().converter.getUnits()) codes.add(((UnitDefinition) unit).key);
        // The converter lists EUR first, then the saved currencies in their saved order.
        assertEquals(List.of("EUR", "USD", "JPY", "GBP"), codes);

        // Saved rates that can't be read give way to the bundled ones.
        prefs.edit().putString("dpad_currency_rates", "USD=1.0836;JPY").commit();
        // The entry without a rate makes the saved string fail to read, so the page shows the
        // bundled date, its 14 rates and a check time of 0.
        page = ((MainActivity) new Host().launch()).currencyPage;
        assertEquals("2024-06-14", page.rates.date);
        assertEquals(0, page.rates.checkedAt);
        assertEquals(14, page.rates.rates.size());
    }
}
