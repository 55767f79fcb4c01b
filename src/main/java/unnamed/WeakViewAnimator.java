/*
 * Forwards animation settings to a view held only through a weak reference, so it never keeps the
 * view alive. Every method first reads the reference and does nothing once the view is gone. Each
 * call goes to view.animate(), which returns the view's one animator, so settings from separate
 * calls combine.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewAnimator {
    public final void setAlpha(float alpha) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void cancelAnimation() {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration(long duration) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener(qj0 listener) {
        View view = (View) viewRef.get();
        if (view != null) {
            if (listener != null) {
                // A non-null listener is wrapped in v0 together with the view; null clears any
                // listener on the animator.
                view.animate().setListener(new v0(listener, view));
                return;
            }
            view.animate().setListener(null);
        }
    }

    public final void setTranslationY(float y) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().translationY(y);
        }
    }

    public WeakViewAnimator(View view) {
        viewRef = new WeakReference<>(view);
    }

    public final WeakReference viewRef;
}
