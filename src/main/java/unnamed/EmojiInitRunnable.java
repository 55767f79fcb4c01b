/*
 * Runs an initialization step inside a named trace section, calling al.a().c() only when al.k is
 * non-null.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            int i = Tracing.state;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            al instance = al.k;
            if ((instance != null ? 1 : 0) != 0) {
                al.a().c();
            }
        } finally {
            // endSection runs in finally, so the section is closed even if the call throws.
            Trace.endSection();
        }
    }
}
