package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The query of the shared theme (BackgroundTask kind 4): where to read, the cancellation of the
 * running query and the observer registered on its cursor.
 */
public final class ThemeCursorLoader {
    public final Context context;
    public final Uri uri;
    public final ChangeObserver observer;
    public CancellationHolder cancellation;

    public ThemeCursorLoader(Context context, Uri uri, ChangeObserver observer) {
        this.context = context;
        this.uri = uri;
        this.observer = observer;
    }

    /** Cancels the query if it is still running. */
    public void cancelLoad() {
        synchronized (this) {
            if (cancellation != null) {
                cancellation.cancel();
            }
        }
    }
}
