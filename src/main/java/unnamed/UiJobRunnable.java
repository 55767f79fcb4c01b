/*
 * Bundles fifteen small main-thread jobs behind one Runnable: kind picks the job and decides how
 * target is cast. The jobs cover auto-scrolling a list, settling a bottom sheet, dialog dismiss
 * and fingerprint reset callbacks, fading an animated state out, delivering a held result, and
 * scanning this process's windows for the dpad touch setting. They also cover resetting a pattern
 * lock, showing the soft keyboard, checking grid gaps, opening a toolbar overflow menu and
 * resetting a drag state. Kinds 0 and 9 post themselves again until their stop conditions hold.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.andrognito.patternlockview.PatternLockView;
import com.dumberkit.calculator.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import org.priroto.commons.views.PatternTab;

public final class UiJobRunnable implements Runnable {
   public final byte kind;
   public final Object target;

   public UiJobRunnable(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0: {
            FlingState flingState = (FlingState)this.target;
            ScrollingListView view = flingState.view;
            FlingScroller scroller = flingState.scroller;
            if (flingState.running) {
               // The first run starts the scroller clock and sets velocity to 0.5; later runs skip
               // this.
               if (flingState.first) {
                  flingState.first = false;
                  long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                  scroller.finishTime = -1L;
                  scroller.lastTime = startTime;
                  scroller.velocity = 0.5F;
               }

               // Stops once more than maxDelay has passed after a set finish time, or when the
               // fling state is no longer active; running then stays false, so later posts do
               // nothing.
               if (scroller.finishTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.finishTime + scroller.maxDelay || !flingState.isActive()) {
                  flingState.running = false;
               } else {
                  // A single ACTION_CANCEL (action 3) is sent to the list, so any touch gesture it
                  // was tracking ends before scrolling by code.
                  if (flingState.sendCancel) {
                     flingState.sendCancel = false;
                     long uptime = SystemClock.uptimeMillis();
                     MotionEvent event = MotionEvent.obtain(uptime, uptime, 3, 0.0F, 0.0F, 0);
                     view.onTouchEvent(event);
                     event.recycle();
                  }

                  // A zero lastTime means the clock was never started, so no delta can be
                  // computed.
                  if (scroller.lastTime == 0L) {
                     throw new RuntimeException("Cannot compute scroll delta before calling start()");
                  }

                  long now = AnimationUtils.currentAnimationTimeMillis();
                  float interpolation = scroller.getInterpolation(now);
                  long elapsed = now - scroller.lastTime;
                  scroller.lastTime = now;
                  // delta = elapsed × (4i − 4i²) × scale, which is 0 at i=0 and i=1 and peaks at
                  // i=0.5; e.g. elapsed 16, i 0.5 and scale 10 give 160, and the int cast
                  // truncates.
                  int delta = (int)(elapsed * (interpolation * 4.0F + -4.0F * interpolation * interpolation) * scroller.scale);
                  flingState.scrollTarget.scrollListBy(delta);
                  WeakHashMap viewStates = ViewSupport.viewStates;
                  // Reposts for the next animation frame, so scrolling continues until the stop
                  // test above passes.
                  view.postOnAnimation(this);
               }
            }
            return;
         }
         case 1: {
            BottomSheetTask task = (BottomSheetTask)this.target;
            task.posted = false;
            BottomSheetBehavior behavior = (BottomSheetBehavior)task.behavior;
            DragHelper dragHelper = behavior.viewDragHelper;
            // Keeps settling while the drag helper reports motion left; once it stops, a behaviour
            // still in state 2 (settling) gets setStateInternal.
            if (dragHelper != null && dragHelper.continueSettling()) {
               task.settle(task.child);
            } else if (behavior.state == 2) {
               behavior.setStateInternal(task.child);
            }
            return;
         }
         case 2: {
            BaseDialogFragment fragment = (BaseDialogFragment)this.target;
            fragment.dismissListener.onDismiss(fragment.dialog);
            return;
         }
         case 3: {
            ScrollingListView listView = (ScrollingListView)this.target;
            listView.listener = null;
            listView.drawableStateChanged();
            return;
         }
         case 4: {
            AnimatedState animatedState = (AnimatedState)this.target;
            ValueAnimator animator = animatedState.animator;
            byte state = animatedState.state;
            // State 1 cancels the running animator first, state 2 goes straight on, and any other
            // state returns unchanged; both paths then animate from the current value to 0 over
            // 500 ms and mark state 3.
            if (state != 1) {
               if (state != 2) {
                  return;
               }
            } else {
               animator.cancel();
            }

            animatedState.state = 3;
            animator.setFloatValues((Float)animator.getAnimatedValue(), 0.0F);
            animator.setDuration(500L);
            animator.start();
            return;
         }
         case 5: {
            FingerprintFragment fragment = (FingerprintFragment)this.target;
            Context context = fragment.getContextOrNull();
            // A fragment without a context skips the reset and only logs a warning.
            if (context == null) {
               Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
            } else {
               fragment.appState.setState(1);
               AppState appState = fragment.appState;
               String message = context.getString(R.string.fingerprint_dialog_touch_sensor);
               ResultHolder holder = appState.text;
               // The text holder is created on first use, so setText always has a target.
               if (holder == null) {
                  holder = new ResultHolder();
                  appState.text = holder;
               }

               AppState.setText(holder, message);
            }
            return;
         }
         case 6: {
            HostFragment fragment = (HostFragment)this.target;
            if (fragment.view != null) {
               fragment.refresh();
            }
            return;
         }
         case 7: {
            ((Controller)this.target).setEnabled(true);
            return;
         }
         case 8: {
            ResultHolder holder = (ResultHolder)this.target;
            Object value;
            // The value is taken and the slot reset to EMPTY under the lock, then delivered
            // outside it, so deliver never runs while the lock is held.
            synchronized(holder.lock) {
               value = holder.value;
               holder.value = ResultHolder.EMPTY;
            }

            holder.deliver(value);
            return;
         }
         case 10: {
            PatternTab tab = (PatternTab)this.target;
            LoginScreenBinding binding = tab.binding;
            // The throw null after throwUninitializedProperty guarantees the branch never falls
            // through.
            if (binding == null) {
               Objects2.throwUninitializedProperty("binding");
               throw null;
            }

            ((PatternLockView)binding.unlockDot1).clearPattern();
            LoginScreenBinding currentBinding = tab.binding;
            if (currentBinding == null) {
               Objects2.throwUninitializedProperty("binding");
               throw null;
            }

            ((PatternLockView)currentBinding.unlockDot1).setInputEnabled(!tab.isLockedOut());
            if (tab.getRequiredHash().length() == 0) {
               tab.setComputedHash("");
            }
            return;
         }
         case 11: {
            SearchView$SearchAutoComplete autoComplete = (SearchView$SearchAutoComplete)this.target;
            // The keyboard is shown only if a request is still pending, and the flag is then
            // cleared so a repeated run does nothing.
            if (autoComplete.mHasPendingShowSoftInputRequest) {
               ((InputMethodManager)autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
               autoComplete.mHasPendingShowSoftInputRequest = false;
            }
            return;
         }
         case 12: {
            ((StaggeredGridLayoutManager)this.target).checkForGaps();
            return;
         }
         case 13: {
            ActionMenuView menuView = ((Toolbar)this.target).mMenuView;
            // If either the menu view or its presenter is absent, nothing is shown.
            if (menuView != null) {
               OverflowPresenter presenter = menuView.mPresenter;
               if (presenter != null) {
                  presenter.showOverflowMenu();
               }
            }
            return;
         }
         // Any kind not handled above resets the drag helper to state 0.
         default:
            ((DragHelper)this.target).setDragState(0);
            return;
      }
   }
}
