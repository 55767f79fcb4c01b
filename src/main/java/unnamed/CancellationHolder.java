package unnamed;

import android.os.CancellationSignal;

/** The cancellation signal of one running theme query. */
public final class CancellationHolder {
    private final CancellationSignal signal = new CancellationSignal();

    public CancellationSignal getSignal() {
        return signal;
    }

    public void cancel() {
        signal.cancel();
    }
}
