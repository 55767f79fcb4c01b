/*
 * Runs a submitted Runnable on the next draw of the host activity's window, using itself as the
 * decor view's draw listener. execute() stores the action, then either forces a redraw or, when
 * postedOnDraw is false, schedules a ViewRunnable on the next animation frame. onDraw() runs and
 * clears the pending action, and then detaches the listener by posting run() once the activity's
 * SyncState reports ready. With nothing pending, it detaches once ten seconds have passed since
 * construction.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class OnDrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {

    public final HostActivity activity;
    public final long deadlineMillis;
    public boolean postedOnDraw;
    public Runnable pendingAction;

    public OnDrawExecutor(HostActivity hostActivity) {
        this.activity = hostActivity;
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000L;
    }

    @Override
    public final void onDraw() {
        final Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
            final SyncState obj = (SyncState) this.activity.stateFlow.getValue();
            final boolean b;
            // ready is read under the state's own lock.
            synchronized (obj.lock) {
                b = obj.ready;
            }
            if (b) {
                this.postedOnDraw = false;
                // Removal runs from a posted callback, because ViewTreeObserver rejects removing
                // an OnDrawListener while onDraw is being dispatched.
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > deadlineMillis) {
            this.postedOnDraw = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        this.pendingAction = runnable;
        final View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.postedOnDraw) {
            // invalidate() is used only on the main thread; other threads use postInvalidate().
            if (Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new ViewRunnable(this, (byte) 2));
        }
    }
}
