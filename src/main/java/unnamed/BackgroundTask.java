/*
 * Runs one of several deferred jobs as a ValueSource, picking the job by a type byte and casting
 * the two stored objects to what that job needs. The jobs open a link in a browser, push theme
 * values to a content provider, apply and notify colour values,
 * query the theme provider for a snapshot, download currency rates into shared preferences, read
 * an int field by reflection, or delete the calculator history and reload it. Every job but the
 * reflection read returns Unit.INSTANCE. Any throwable escapes unchecked through
 * sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.OperationCanceledException;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dumberkit.calculator.R;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.priroto.commons.activities.CustomizationActivity;
import org.priroto.math.activities.MainActivity;

public final class BackgroundTask implements ValueSource {
    public final byte type;
    public final Object first;
    public final Object second;

    @Override
    public final Object getValue() {
        try {
            switch (this.type) {
                case 0:
                    String url = (String) this.first;
                    Activity activity = (Activity) this.second;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A missing browser gets a user-facing message and any other failure is
                    // reported, so neither escapes the task.
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ErrorReporter.showToast(activity, R.string.no_browser_found);
                    } catch (Exception e) {
                        ErrorReporter.showError(activity, e);
                    }
                    return Unit.INSTANCE;
                case 1:
                    ContentValues contentValues = (ContentValues) this.first;
                    Context context = (CustomizationActivity) this.second;
                    try {
                        // The timestamp is stored in whole seconds, e.g. 12345678 ms becomes
                        // 12345. The caller's values object is modified before the update.
                        contentValues.put("last_updated_ts", Long.valueOf(System.currentTimeMillis() / 1000));
                        context.getApplicationContext().getContentResolver().update(ThemeProviderUris.CONTENT_URI, contentValues, null, null);
                    } catch (Exception e) {
                        // Failures are reported rather than thrown, so this job still returns
                        // normally.
                        ErrorReporter.showError(context, e);
                    }
                    return Unit.INSTANCE;
                case 3:
                    ColorTarget colorTarget = (ColorTarget) this.first;
                    float[] hsv = (float[]) this.second;
                    // Both calls receive the same array instance, so any change applyValues makes
                    // to it is visible to notifyValues.
                    colorTarget.applyValues(hsv);
                    colorTarget.notifyValues(hsv);
                    return Unit.INSTANCE;
                case 4:
                    Callback callback = (Callback) this.first;
                    ThemeCursorLoader loader = (ThemeCursorLoader) this.second;
                    // The holder is published under the loader's lock before querying, so code
                    // that synchronizes on the loader sees it while the query runs. The finally
                    // block clears it whether or not the query succeeds.
                    synchronized (loader) {
                        loader.cancellation = new CancellationHolder();
                    }
                    Cursor cursor = null;
                    try {
                        ContentResolver contentResolver = loader.context.getContentResolver();
                        Uri uri = loader.uri;
                        CancellationHolder cancellationHolder = loader.cancellation;
                        // With no holder, the query runs without a cancellation signal.
                        CancellationSignal signal = cancellationHolder != null
                                ? cancellationHolder.getSignal() : null;
                        try {
                            cursor = contentResolver.query(uri, null, null, null, null, signal);
                        } catch (Exception e) {
                            // Platform cancellation is rethrown as the androidx
                            // OperationCanceledException, and any other query failure propagates
                            // unchanged.
                            if (!(e instanceof OperationCanceledException)) {
                                throw e;
                            }
                            throw new androidx.core.os.OperationCanceledException("The operation has been canceled.");
                        }
                        if (cursor != null) {
                            try {
                                // getCount() runs before the observer is registered. If either
                                // throws, the cursor is closed before rethrowing, so it does not
                                // stay open.
                                cursor.getCount();
                                cursor.registerContentObserver(loader.observer);
                            } catch (RuntimeException e) {
                                cursor.close();
                                throw e;
                            }
                        }
                    } finally {
                        synchronized (loader) {
                            loader.cancellation = null;
                        }
                    }
                    // snapshot stays null when there is no cursor, no first row, or the row can't
                    // be read, and the callback then receives null.
                    ThemeSnapshot snapshot = null;
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                try {
                                    // Required columns use getColumnIndexOrThrow, so a missing one
                                    // throws into the catch below and leaves snapshot null.
                                    int themeType = cursor.getInt(cursor.getColumnIndexOrThrow("theme_type"));
                                    int textColor = cursor.getInt(cursor.getColumnIndexOrThrow("text_color"));
                                    int backgroundColor = cursor.getInt(cursor.getColumnIndexOrThrow("background_color"));
                                    int primaryColor = cursor.getInt(cursor.getColumnIndexOrThrow("primary_color"));
                                    int accentColor = cursor.getInt(cursor.getColumnIndexOrThrow("accent_color"));
                                    int appIconColor = cursor.getInt(cursor.getColumnIndexOrThrow("app_icon_color"));
                                    // Any nonzero stored int counts as true, e.g. 2 gives true and
                                    // 0 gives false.
                                    boolean showCheckmarks = cursor.getInt(cursor.getColumnIndexOrThrow("show_checkmarks_on_switches")) != 0;
                                    int lastUpdatedTs = cursor.getInt(cursor.getColumnIndexOrThrow("last_updated_ts"));
                                    int fontTypeIndex = cursor.getColumnIndex("font_type");
                                    // font_type and font_name are optional: a missing column or
                                    // SQL NULL falls back to -1 and an empty string.
                                    int fontType = -1;
                                    if (fontTypeIndex != -1 && !cursor.isNull(fontTypeIndex)) {
                                        fontType = cursor.getInt(fontTypeIndex);
                                    }
                                    String fontName = "";
                                    int fontNameIndex = cursor.getColumnIndex("font_name");
                                    if (fontNameIndex != -1 && !cursor.isNull(fontNameIndex)) {
                                        fontName = cursor.getString(fontNameIndex);
                                        fontName.getClass();
                                    }
                                    snapshot = new ThemeSnapshot(themeType, textColor, backgroundColor, primaryColor, accentColor, appIconColor, showCheckmarks, lastUpdatedTs, fontType, fontName);
                                } catch (Exception e) {
                                    // A row that can't be read leaves the result empty.
                                }
                            }
                        } catch (Throwable th) {
                            // On any other throwable, the cursor is closed with that throwable
                            // kept as primary, then the throwable is rethrown.
                            ViewUtils.closeSuppressed(cursor, th);
                            throw th;
                        }
                    }
                    if (cursor != null) {
                        // The cursor is closed before the callback runs, so the callback only sees
                        // the built snapshot or null.
                        cursor.close();
                    }
                    callback.onResult(snapshot);
                    return Unit.INSTANCE;
                case 5:
                    Context context2 = (Context) this.first;
                    RatesUpdateHandler ratesUpdateHandler = (RatesUpdateHandler) this.second;
                    RatesDocument document = null;
                    try {
                        // Connect and read timeouts are 10000 ms each, so a stalled server blocks
                        // each phase for at most about 10 seconds.
                        // The feed's address is a setting, the daily reference rates by default.
                        String ratesUrl = PrefsProvider.of(context2).prefs.getString("dpad_rates_url",
                                "https://www.ecb.europa.eu/stats/eurofxref/eurofxref-daily.xml");
                        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(ratesUrl).openConnection();
                        httpURLConnection.setConnectTimeout(10000);
                        httpURLConnection.setReadTimeout(10000);
                        try {
                            int responseCode = httpURLConnection.getResponseCode();
                            // A non-200 answer is logged and leaves document null without reading
                            // the body.
                            if (responseCode != HttpURLConnection.HTTP_OK) {
                                Log.w("CurrencyRates", "The ECB answered " + responseCode);
                            }
                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                InputStream inputStream = httpURLConnection.getInputStream();
                                try {
                                    inputStream.getClass();
                                    // If parsing throws, the stream is closed with the parse error
                                    // kept as primary before the error propagates; on success the
                                    // stream is closed right after.
                                    document = ErrorReporter.parseRates(inputStream);
                                } catch (Throwable th) {
                                    ViewUtils.closeSuppressed(inputStream, th);
                                    throw th;
                                }
                                inputStream.close();
                            }
                        } finally {
                            // disconnect runs on every path, including parse failures.
                            httpURLConnection.disconnect();
                        }
                    } catch (Exception e) {
                        // Every download or parse failure is logged and turned into a null result,
                        // so network errors never escape this job.
                        Log.w("CurrencyRates", "Couldn't download the ECB rates", e);
                        document = null;
                    }
                    RatesResult ratesResult = null;
                    if (document != null) {
                        // A parsed document with no rates is treated like a failed download, so
                        // the stored rates are not replaced by an empty set.
                        if (document.rates.isEmpty()) {
                            document = null;
                        }
                        if (document != null) {
                            String date = document.date;
                            Map rates = document.rates;
                            long currentTimeMillis = System.currentTimeMillis();
                            context2.getClass();
                            SharedPreferences sharedPreferences = PrefsProvider.of(context2).prefs;
                            // The map entries are joined with ';', each formatted by TypedFunction
                            // type 5, and stored as one string.
                            String joinEntries = CollectionsKt.joinToString(rates.entrySet(), ";", "", "", -1, "...", new TypedFunction((byte) 5));
                            // The rates, their date and the check time go through three separate
                            // edits with apply(), not one combined edit.
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("dpad_currency_rates", joinEntries);
                            edit.apply();
                            date.getClass();
                            SharedPreferences.Editor edit2 = sharedPreferences.edit();
                            edit2.putString("dpad_currency_rates_date", date);
                            edit2.apply();
                            SharedPreferences.Editor edit3 = sharedPreferences.edit();
                            edit3.putLong("dpad_currency_rates_checked_at", currentTimeMillis);
                            edit3.apply();
                            // The result carries the same currentTimeMillis stored as the check
                            // time, so it matches the saved preferences.
                            ratesResult = new RatesResult(date, rates, currentTimeMillis);
                        }
                    }
                    // The post happens even when ratesResult is null, so the update handler always gets
                    // the outcome on the main thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new RatesDeliveryRunnable(ratesUpdateHandler, ratesResult, (byte) 3));
                    return Unit.INSTANCE;
                case 6:
                    // Reads the reflected field's int from the activity and returns it boxed;
                    // reflection errors escape through sneakyThrow.
                    return ((Field) this.first).getInt((CustomizationActivity) this.second);
                default:
                    Context context3 = (Context) this.first;
                    MainActivity mainActivity = (MainActivity) this.second;
                    // The calculator history is deleted before the history reload starts.
                    AppHelpers.getCalculatorDao(context3).deleteAll();
                    // A destroyed activity is skipped, so no background work starts for it.
                    if (!mainActivity.isDestroyed()) {
                        MainActivity.loadHistory(mainActivity);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown, not wrapped, so callers see the job's own
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always builds the theme query job (type 4), storing the callback first and the loader
     * second.
     */
    public BackgroundTask(Callback callback, Context context, ThemeCursorLoader loader) {
        this.type = (byte) 4;
        this.first = callback;
        this.second = loader;
    }

    /**
     * first and second must match the casts in the case chosen by type, or getValue throws
     * ClassCastException.
     */
    public BackgroundTask(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is rethrown as it is and the declared
        // return is never reached.
        throw (T) thrown;
    }
}
