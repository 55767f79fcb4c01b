package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/** Watches the shared theme while it is read, and runs the reload when it changes. */
public final class ChangeObserver extends ContentObserver {
    private final Runnable onChanged;

    public ChangeObserver(Runnable onChanged) {
        super(new Handler(Looper.getMainLooper()));
        this.onChanged = onChanged;
    }

    @Override
    public void onChange(boolean selfChange) {
        onChanged.run();
    }
}
