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
import java.net.URLConnection;
import java.util.List;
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
                    String str = (String) this.first;
                    Activity activity = (Activity) this.second;
                    Uri parse = Uri.parse(str);
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    intent.addFlags(268435456);
                    // A missing browser gets a user-facing message and any other failure is
                    // reported, so neither escapes the task.
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ErrorReporter.showMessage(activity, R.string.no_browser_found);
                    } catch (Exception e2) {
                        ErrorReporter.reportError(activity, e2);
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
                    } catch (Exception e3) {
                        // Failures are reported rather than thrown, so this job still returns
                        // normally.
                        ErrorReporter.reportError(context, e3);
                    }
                    return Unit.INSTANCE;
                case 3:
                    ColorTarget colorTarget = (ColorTarget) this.first;
                    float[] fArr = (float[]) this.second;
                    // Both calls receive the same array instance, so any change applyValues makes
                    // to it is visible to notifyValues.
                    colorTarget.applyValues(fArr);
                    colorTarget.notifyValues(fArr);
                    return Unit.INSTANCE;
                case 4:
                    Callback callback = (Callback) this.first;
                    ThemeCursorLoader converterBinder = (ThemeCursorLoader) this.second;
                    // The holder is published under the binder's lock before querying, so code
                    // that synchronizes on the binder sees it while the query runs. The finally
                    // block clears it whether or not the query succeeds.
                    synchronized (converterBinder) {
                        converterBinder.cancellation = new CancellationHolder();
                    }
                    Cursor cursor = null;
                    try {
                        ContentResolver contentResolver = ((Context) converterBinder.context).getContentResolver();
                        Uri uri = (Uri) converterBinder.uri;
                        CancellationHolder cancellationHolder = (CancellationHolder) converterBinder.cancellation;
                        // With no holder, the query runs without a cancellation signal.
                        CancellationSignal signal = cancellationHolder != null
                                ? (CancellationSignal) cancellationHolder.getSignal() : null;
                        try {
                            cursor = contentResolver.query(uri, null, null, null, null, signal);
                        } catch (Exception e5) {
                            // Platform cancellation is rethrown as the androidx
                            // OperationCanceledException, and any other query failure propagates
                            // unchanged.
                            if (!(e5 instanceof OperationCanceledException)) {
                                throw e5;
                            }
                            throw new androidx.core.os.OperationCanceledException("The operation has been canceled.");
                        }
                        if (cursor != null) {
                            try {
                                // getCount() runs before the observer is registered. If either
                                // throws, the cursor is closed before rethrowing, so it does not
                                // stay open.
                                cursor.getCount();
                                cursor.registerContentObserver((ChangeObserver) converterBinder.observer);
                            } catch (RuntimeException e4) {
                                cursor.close();
                                throw e4;
                            }
                        }
                    } finally {
                        synchronized (converterBinder) {
                            converterBinder.cancellation = null;
                        }
                    }
                    // obj stays null when there is no cursor, no first row, or the row can't be
                    // read, and the callback then receives null.
                    Object obj = null;
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                try {
                                    // Required columns use getColumnIndexOrThrow, so a missing one
                                    // throws into the catch below and leaves obj null.
                                    int i3 = cursor.getInt(cursor.getColumnIndexOrThrow("theme_type"));
                                    int i4 = cursor.getInt(cursor.getColumnIndexOrThrow("text_color"));
                                    int i5 = cursor.getInt(cursor.getColumnIndexOrThrow("background_color"));
                                    int i6 = cursor.getInt(cursor.getColumnIndexOrThrow("primary_color"));
                                    int i7 = cursor.getInt(cursor.getColumnIndexOrThrow("accent_color"));
                                    int i8 = cursor.getInt(cursor.getColumnIndexOrThrow("app_icon_color"));
                                    // Any nonzero stored int counts as true, e.g. 2 gives true and
                                    // 0 gives false.
                                    boolean z2 = cursor.getInt(cursor.getColumnIndexOrThrow("show_checkmarks_on_switches")) != 0;
                                    int i9 = cursor.getInt(cursor.getColumnIndexOrThrow("last_updated_ts"));
                                    int columnIndex = cursor.getColumnIndex("font_type");
                                    // font_type and font_name are optional: a missing column or
                                    // SQL NULL falls back to -1 and an empty string.
                                    int i10 = -1;
                                    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
                                        i10 = cursor.getInt(columnIndex);
                                    }
                                    String str2 = "";
                                    int columnIndex2 = cursor.getColumnIndex("font_name");
                                    if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
                                        str2 = cursor.getString(columnIndex2);
                                        str2.getClass();
                                    }
                                    obj = new ThemeSnapshot(i3, i4, i5, i6, i7, i8, z2, i9, i10, str2);
                                } catch (Exception e6) {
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
                    callback.onResult(obj);
                    return Unit.INSTANCE;
                case 5:
                    Context context2 = (Context) this.first;
                    RatesUpdateHandler ratesUpdateHandler = (RatesUpdateHandler) this.second;
                    Object obj2 = null;
                    try {
                        // Connect and read timeouts are 10000 ms each, so a stalled server blocks
                        // each phase for at most about 10 seconds.
                        // The feed's address is a setting, the daily reference rates by default.
                        String ratesUrl = PrefsProvider.of(context2).prefs.getString("dpad_rates_url",
                                "https://www.ecb.europa.eu/stats/eurofxref/eurofxref-daily.xml");
                        URLConnection openConnection = new URL(ratesUrl).openConnection();
                        openConnection.getClass();
                        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                        httpURLConnection.setConnectTimeout(10000);
                        httpURLConnection.setReadTimeout(10000);
                        try {
                            int responseCode = httpURLConnection.getResponseCode();
                            // A non-200 answer is logged and leaves obj2 null without reading the
                            // body.
                            if (responseCode != 200) {
                                Log.w("CurrencyRates", "The ECB answered " + responseCode);
                            }
                            if (responseCode == 200) {
                                InputStream inputStream = httpURLConnection.getInputStream();
                                try {
                                    inputStream.getClass();
                                    // If parsing throws, the stream is closed with the parse error
                                    // kept as primary before the error propagates; on success the
                                    // stream is closed right after.
                                    obj2 = ErrorReporter.parseRates(inputStream);
                                } catch (Throwable th2) {
                                    try {
                                        throw th2;
                                    } catch (Throwable th3) {
                                        ViewUtils.closeSuppressed(inputStream, th2);
                                        throw th3;
                                    }
                                }
                                inputStream.close();
                            } else {
                                obj2 = null;
                            }
                        } finally {
                            // disconnect runs on every path, including parse failures.
                            httpURLConnection.disconnect();
                        }
                    } catch (Exception e7) {
                        // Every download or parse failure is logged and turned into a null result,
                        // so network errors never escape this job.
                        Log.w("CurrencyRates", "Couldn't download the ECB rates", e7);
                        obj2 = null;
                    }
                    RatesDocument ratesDocument = (RatesDocument) obj2;
                    Object obj3 = null;
                    if (ratesDocument != null) {
                        // A parsed document with no rates is treated like a failed download, so
                        // the stored rates are not replaced by an empty set.
                        if (((Map) ratesDocument.rates).isEmpty()) {
                            ratesDocument = null;
                        }
                        if (ratesDocument != null) {
                            String str3 = (String) ratesDocument.date;
                            Map map = (Map) ratesDocument.rates;
                            long currentTimeMillis = System.currentTimeMillis();
                            context2.getClass();
                            SharedPreferences sharedPreferences = PrefsProvider.of(context2).prefs;
                            // The map entries are joined with ';', each formatted by TypedFunction
                            // type 5, and stored as one string.
                            String joinEntries = CollectionsKt.joinToString(map.entrySet(), ";", "", "", -1, "...", new TypedFunction((byte) 5));
                            // The rates, their date and the check time go through three separate
                            // edits with apply(), not one combined edit.
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("dpad_currency_rates", joinEntries);
                            edit.apply();
                            str3.getClass();
                            SharedPreferences.Editor edit2 = sharedPreferences.edit();
                            edit2.putString("dpad_currency_rates_date", str3);
                            edit2.apply();
                            SharedPreferences.Editor edit3 = sharedPreferences.edit();
                            edit3.putLong("dpad_currency_rates_checked_at", currentTimeMillis);
                            edit3.apply();
                            // The result carries the same currentTimeMillis stored as the check
                            // time, so it matches the saved preferences.
                            obj3 = new RatesResult(str3, map, currentTimeMillis);
                        }
                    }
                    // The post happens even when obj3 is null, so the update handler always gets
                    // the outcome on the main thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new RatesDeliveryRunnable(ratesUpdateHandler, obj3, (byte) 3));
                    return Unit.INSTANCE;
                case 6:
                    // Reads the reflected field's int from the activity and returns it boxed;
                    // reflection errors escape through sneakyThrow.
                    return ((Field) this.first).getInt((CustomizationActivity) this.second);
                default:
                    Context context3 = (Context) this.first;
                    MainActivity mainActivity = (MainActivity) this.second;
                    List list = MainActivity.tabIcons;
                    context3.getClass();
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
     * Always builds the theme query job (type 4), storing the callback first and the binder
     * second.
     */
    public BackgroundTask(Callback callback, Context context, ThemeCursorLoader converterBinder) {
        this.type = (byte) 4;
        this.first = callback;
        this.second = converterBinder;
    }

    /**
     * obj and obj2 must match the casts in the case chosen by b, or getValue throws
     * ClassCastException.
     */
    public BackgroundTask(Object obj, Object obj2, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is rethrown as it is and the declared
        // return is never reached.
        throw (T) thrown;
    }
}
