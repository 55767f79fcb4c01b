/*
 * A set of currency rates: the date of the daily reference rates, the rates per euro by currency
 * code, and the time of the download in milliseconds (0 when they come from the bundled asset).
 */
package unnamed;

import java.util.Map;

public final class RatesResult {
    public final String date;
    public final Map rates;
    public final long checkedAt;

    public RatesResult(String date, Map rates, long checkedAt) {
        this.date = date;
        this.rates = rates;
        this.checkedAt = checkedAt;
    }
}
