/*
 * Starts or finishes a show or hide animation on a ViewHolder's view, with kind choosing how the
 * holder is reached from target and what happens. Kinds 0 and 1 are fade-ins: on start they make
 * the view visible and on end they restore full alpha. Any other kind is a hide that acts only at
 * the end. Every ending detaches the holder's animation listener and clears the reference.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class VisibilityAnimation extends AnimationListenerBase {
   public final byte kind;
   public final Object target;

   public VisibilityAnimation(Object target, byte kind) {
      super((byte)22);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAnimationEnd() {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0: {
            ViewHolder holder = ((HolderWrapper)target).holder;
            holder.view.setAlpha(1.0F);
            holder.listener.setListener(null);
            holder.listener = null;
            return;
         }
         case 1: {
            ViewHolder holder = (ViewHolder)target;
            holder.view.setAlpha(1.0F);
            holder.listener.setListener(null);
            holder.listener = null;
            return;
         }
         // Hide path: the view becomes GONE, then its popup is dismissed if it has one; otherwise
         // insets are requested on a View parent. The container always gets an insets request
         // afterwards.
         default: {
            ViewHolder holder = (ViewHolder)((ViewModelHolder)target).delegate;
            holder.view.setVisibility(8);
            PopupWindow popup = holder.popup;
            if (popup != null) {
               popup.dismiss();
            } else if (holder.view.getParent() instanceof View) {
               View parent = (View)holder.view.getParent();
               WeakHashMap viewStates = ViewSupport.viewStates;
               InsetsHelper.requestInsets(parent);
            }

            holder.view.endTransition();
            holder.listener.setListener(null);
            holder.listener = null;
            ViewGroup container = holder.container;
            WeakHashMap viewStates = ViewSupport.viewStates;
            InsetsHelper.requestInsets(container);
            return;
         }
      }
   }

   @Override
   public void onAnimationStart() {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0:
            ((HolderWrapper)target).holder.view.setVisibility(0);
            return;
         case 1: {
            ViewHolder holder = (ViewHolder)target;
            holder.view.setVisibility(0);
            // Unlike kind 0, kind 1 also requests insets on a View parent when showing.
            if (holder.view.getParent() instanceof View) {
               View parent = (View)holder.view.getParent();
               WeakHashMap viewStates = ViewSupport.viewStates;
               InsetsHelper.requestInsets(parent);
            }
            return;
         }
         default:
            return;
      }
   }
}
