/*
 * Drives the currency page of the converter. The constructor loads exchange rates, preferring
 * rates saved in SharedPreferences as "code=value;code=value" text and falling back to the bundled
 * ecb_rates.xml asset. It then hands the rates to the ConverterView, restores the last chosen
 * units and makes both unit rows focusable. refreshRates starts a background update, and the
 * refreshing flag keeps a second one from starting. updateRatesLabel shows when the current rates
 * date from.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dumberkit.calculator.R;

import java.io.InputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.priroto.math.activities.MainActivity;
import org.priroto.math.views.ConverterView;

public final class ConverterController {
    public final MainActivity activity;
    /**
     * Current rates with their date string and last-checked time; set in the constructor and read
     * by updateRatesLabel.
     */
    public RatesResult rates;
    public boolean ratesLoaded;
    public boolean ratesStale;
    /**
     * Set by refreshRates and never cleared in this class; while it is true, further refreshRates
     * calls return immediately.
     */
    public boolean refreshing;
    public final CurrencyPageBinding binding;
    public final View toolbar;
    public final MainActivityAction onExit;
    public final MainActivityCallback onUseValue;
    // Set by a held star or back key on the currency page, so its release does nothing more.
    public boolean starKeyHeld;
    public boolean backKeyHeld;

    public ConverterController(MainActivity activity, CurrencyPageBinding binding, View toolbar, MainActivityAction onExit, MainActivityCallback onUseValue) {
        try {
            this.activity = activity;
            this.binding = binding;
            this.toolbar = toolbar;
            this.onExit = onExit;
            this.onUseValue = onUseValue;
            SharedPreferences p = PrefsProvider.of(activity).prefs;
            String raw = p.getString("dpad_currency_rates", "");
            RatesResult ratesResult;
            loaded:
            {
                // An empty string, which is the default when nothing was saved, skips straight to
                // the bundled asset.
                if (raw.length() > 0) {
                    Map map;
                    try {
                        // Parses the saved text, e.g. "USD=1.08;JPY=160.2" becomes {USD=1.08,
                        // JPY=160.2}; the LinkedHashMap keeps the saved order.
                        Iterable lines = StringsKt.split(raw, new char[]{';'}, false, 0);
                        // The entry count goes through mapCapacity and is then raised to at least
                        // 16 for the initial map size.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(lines, 10));
                        map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (String line : (Iterable<String>) lines) {
                            List fields = StringsKt.split(line, new char[]{'='}, false, 0);
                            String code = (String) fields.get(0);
                            String value = (String) fields.get(1);
                            map.put(code, new BigDecimal(value));
                        }
                    } catch (Exception e) {
                        // Any malformed entry, such as a pair without '=' or a non-numeric value,
                        // discards the whole saved map rather than using part of it.
                        map = null;
                    }
                    if (map != null) {
                        // Saved rates carry their own date string and last-checked time; when
                        // these are absent they default to an empty string and 0.
                        ratesResult = new RatesResult(Objects.requireNonNull(p.getString("dpad_currency_rates_date", "")), map,
                                p.getLong("dpad_currency_rates_checked_at", 0L));
                        // Leaves the labelled block, so the asset fallback below is skipped.
                        break loaded;
                    }
                }
                // No usable saved rates: fall back to the rates bundled in the assets
                InputStream stream = activity.getAssets().open("ecb_rates.xml");
                RatesDocument parsed;
                try {
                    stream.getClass();
                    parsed = ErrorReporter.parseRates(stream);
                } catch (Throwable th) {
                    // On a parse failure the stream is closed with the original throwable
                    // attached, and then that throwable is rethrown.
                    try {
                        throw th;
                    } finally {
                        ViewUtils.closeFinally(stream, th);
                    }
                }
                stream.close();
                // If parsing yields null, the rates become an empty map with an empty date, so the
                // converter starts with no currencies instead of failing.
                ratesResult = parsed != null ? new RatesResult((String) parsed.date, (Map) parsed.rates, 0L)
                        : new RatesResult("", MapsKt.emptyMap(), 0L);
            }
            this.rates = ratesResult;
            // The converter is installed before the units are restored, because loadLastUnits
            // looks the saved keys up in this same converter.
            RateList converter = new RateList(this.rates.rates);
            this.getConverterView().setConverter(converter);
            try {
                // A saved unit key that is no longer in the rate map makes loadLastUnits throw,
                // and the catch below absorbs that.
                UnitPair lastUnits = PrefsProvider.of(this.activity).loadLastUnits(converter);
                if (lastUnits != null) {
                    this.getConverterView().selectUnits(lastUnits.from, lastUnits.to);
                }
            } catch (Exception e) {
                // Keep the default units when the saved ones can't be restored
            }
            // Both unit rows become D-pad focusable with a focus style; long clicks are turned
            // off, and a RowFocusListener reacts to focus changes.
            for (View row : (List<View>) CollectionsKt.listOf(new View[]{this.getConverterView().getTopUnitRow(), this.getConverterView().getBottomUnitRow()})) {
                row.setFocusable(true);
                PrefsProvider.applyFocusStyle(row);
                row.setLongClickable(false);
                row.setOnFocusChangeListener(new RowFocusListener(this, row, (byte) 0));
            }
            // The swap icon takes neither focus nor clicks, so focus moves between the two unit
            // rows without stopping on it.
            View swapIcon = (ImageView) ((ConverterBinding) this.binding.converterBinding).swapIcon;
            swapIcon.setFocusable(false);
            swapIcon.setClickable(false);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Runs the update on the Executor, with a RatesUpdateHandler that receives the outcome and the
     * manual flag; calls made while refreshing is set are dropped.
     */
    public final void refreshRates(boolean manual) {
        if (this.refreshing) {
            return;
        }
        this.refreshing = true;
        RatesUpdateHandler handler = new RatesUpdateHandler(this, manual);
        // Only the application context is handed to the background task, not the activity.
        Context applicationContext = this.activity.getApplicationContext();
        Executor.execute(new BackgroundTask(applicationContext, handler, (byte) 5));
    }

    public final ConverterView getConverterView() {
        // The converter view and the swap icon both live in the nested converter binding.
        return (ConverterView) ((ConverterBinding) this.binding.converterBinding).converterView;
    }

    /**
     * A recorded check time takes precedence over the rates' own publish date when building the
     * label.
     */
    public final void updateRatesLabel() {
        RatesResult current = this.rates;
        String date;
        // A positive checkedAt is read as a millisecond timestamp and shown as the locale's medium
        // date followed by its time format.
        if (current.checkedAt > 0L) {
            Date fetched = new Date(this.rates.checkedAt);
            date = DateFormat.getMediumDateFormat(this.activity).format(fetched) + " " + DateFormat.getTimeFormat(this.activity).format(fetched);
        } else {
            try {
                // Otherwise the date string is parsed as an ISO yyyy-MM-dd date and reformatted in
                // medium style; text that doesn't parse, such as the empty fallback date, is shown
                // as is.
                date = LocalDate.parse(current.date).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
            } catch (Exception e) {
                date = this.rates.date;
            }
        }
        ((TextView) this.binding.ratesLabel).setText(this.activity.getString(R.string.dpad_rates_from, date));
    }

    // Lets the checked IOException from opening the asset pass through the constructor unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
