/*
 * These callbacks handle the fade of an action mode view, picking the host by kind. With kind 0
 * the host is reached through a ModeCallbackHolder, with kind 1 the target is the host, and any
 * other kind reads the host from a ModeWrapper's owner. On start, kinds 0 and 1 make the mode view
 * visible. On end, kinds 0 and 1 settle its alpha at 1, while other kinds hide the view and clear
 * the mode. Each end path removes the listener and sets fadeAnimator to null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AnimationListener extends AnimationCallbacks {

    public final byte kind;
    public final Object target;

    public AnimationListener(Object target, byte kind) {
        super((byte)22);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ActionModeHost host = ((ModeCallbackHolder)target).host;
                host.modeView.setAlpha(1f);
                host.fadeAnimator.setListener(null);
                host.fadeAnimator = null;
                return;
            case 1:
                ActionModeHost host2 = (ActionModeHost)target;
                host2.modeView.setAlpha(1f);
                host2.fadeAnimator.setListener(null);
                host2.fadeAnimator = null;
                return;
            default:
                ActionModeHost host3 = (ActionModeHost)((ModeWrapper)target).owner;
                // The value 8 is View.GONE.
                host3.modeView.setVisibility(8);
                // A popup, when present, is dismissed; otherwise the view's parent, if it is a
                // View, is asked to reapply insets.
                if (host3.modePopup != null) {
                    host3.modePopup.dismiss();
                } else if (host3.modeView.getParent() instanceof View) {
                    View thisView = (View)host3.modeView.getParent();
                    InsetsHelper.requestApplyInsets(thisView);
                }
                host3.modeView.clearMode();
                host3.fadeAnimator.setListener(null);
                host3.fadeAnimator = null;
                ViewGroup viewGroup = host3.subDecor;
                // Insets are requested again on subDecor after the mode view is cleared.
                InsetsHelper.requestApplyInsets(viewGroup);
                return;
        }
    }

    @Override
    public void onAnimationStart() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ActionModeHost host = ((ModeCallbackHolder)target).host;
                // The value 0 is View.VISIBLE.
                host.modeView.setVisibility(0);
                return;
            case 1:
                ActionModeHost host2 = (ActionModeHost)target;
                host2.modeView.setVisibility(0);
                if (host2.modeView.getParent() instanceof View) {
                    View thisView = (View)host2.modeView.getParent();
                    InsetsHelper.requestApplyInsets(thisView);
                }
                return;
            default:
                // Other kinds do nothing when the animation starts.
                return;
        }
    }
}
