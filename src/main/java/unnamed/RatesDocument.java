/*
 * What ErrorReporter.parseRates reads from a daily-rates XML document: the date (yyyy-MM-dd) and
 * the rates per euro by currency code, in document order.
 */
package unnamed;

import java.util.Map;

public final class RatesDocument {
    public final String date;
    public final Map rates;

    public RatesDocument(String date, Map rates) {
        this.date = date;
        this.rates = rates;
    }
}
