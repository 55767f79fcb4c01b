/*
 * Listens to one item's move animation for a RecyclerAdapter. On cancel it resets the view's
 * translation on the axes that moved. On end it detaches itself, tells the adapter the move
 * finished, removes the holder from the adapter's running animations and asks the adapter to check
 * whether all animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator animation;
    public final int deltaX;
    public final int deltaY;
    public final AnimatedItem holder;
    public final RecyclerAdapter adapter;
    public final View view;

    public ViewAnimationListener(RecyclerAdapter recyclerAdapter, AnimatedItem holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
        this.adapter = recyclerAdapter;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only an axis with a nonzero delta is reset; the other axis keeps its current
        // translation.
        if (this.deltaX != 0) {
            this.view.setTranslationX(0.0F);
        }
        if (this.deltaY != 0) {
            this.view.setTranslationY(0.0F);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Cleared first because a view's ViewPropertyAnimator is shared, so this listener must not
        // receive events from a later animation on the same view.
        this.animation.setListener(null);
        this.adapter.onMoveFinished(this.holder);
        // The holder is removed before checkAllFinished, so it no longer counts as running when
        // the adapter checks.
        this.adapter.runningAnimations.remove(this.holder);
        this.adapter.checkAllFinished();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.adapter.getClass();
    }
}
