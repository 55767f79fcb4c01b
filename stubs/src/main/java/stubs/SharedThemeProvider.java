/*
 * Stand-in for the shared-theme content provider of the maker's other apps
 * (ThemeProviderUris.CONTENT_URI), which the customization screen's "apply to all" row writes
 * (BackgroundTask kind 1) and reads (BackgroundTask kind 4). Those apps are not on these machines,
 * so the tests and the start driver register this provider under ThemeProviderUris.AUTHORITY. It
 * keeps one row in memory: update and insert store the values they are given (merged into the row),
 * query returns the row.
 */
package stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;

public final class SharedThemeProvider extends ContentProvider {
    private final ContentValues row = new ContentValues();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ArrayList<String> columns = new ArrayList<>(row.keySet());
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        if (!columns.isEmpty()) {
            Object[] values = new Object[columns.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = row.get(columns.get(i));
            }
            cursor.addRow(values);
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        synchronized (this) {
            row.clear();
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        synchronized (this) {
            row.putAll(values);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }
}
