package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.dumberkit.calculator.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * The D-pad window jobs of DpadWindowCallback, by kind: 9 scans this process's windows every 250 ms
 * and makes each newly added popup or dialog window untouchable while touch input is off, 10
 * prepares such a window for the D-pad (focusable targets with the focus foreground, a first
 * focus).
 */
public final class WindowScanTask implements Runnable {
   public final byte kind;
   public final Object target;

   public WindowScanTask(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 9: {
            DpadWindowCallback wrapper = (DpadWindowCallback)this.target;
            Activity activity = wrapper.activity;
            // Stops rescheduling once the wrapper is blocked or the activity is destroyed.
            if (!wrapper.blocked && !activity.isDestroyed()) {
               // Marks newly attached windows once and makes them untouchable while dpad touch is off
               scan: {
                  Iterable windowViews;
                  try {
                     Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
                     Object global = globalClass.getMethod("getInstance").invoke(null);
                     Field viewsField = globalClass.getDeclaredField("mViews");
                     viewsField.setAccessible(true);
                     Object views = viewsField.get(global);
                     List viewList;
                     if (views instanceof List) {
                        viewList = (List)views;
                     } else {
                        viewList = null;
                     }

                     Iterable copy;
                     if (viewList != null) {
                        copy = CollectionsKt.toList(viewList);
                     } else {
                        copy = null;
                     }

                     windowViews = copy == null ? Collections.emptyList() : copy;
                  } catch (Exception e) {
                     // If reflection fails, the scan is skipped but the task still reposts itself
                     // below.
                     break scan;
                  }

                  ArrayList attachedViews = new ArrayList<>();
                  for (Object item : windowViews) {
                     if (item instanceof View) {
                        attachedViews.add(item);
                     }
                  }

                  int size = attachedViews.size();
                  int index = 0;
                  while (index < size) {
                     Object item = attachedViews.get(index);
                     index++;
                     View view = (View)item;
                     ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                     WindowManager.LayoutParams params;
                     if (layoutParams instanceof WindowManager.LayoutParams) {
                        params = (WindowManager.LayoutParams)layoutParams;
                     } else {
                        params = null;
                     }

                     // Skips views without window params, type 1 (an activity's base window) and
                     // views already tagged, so each added window is handled at most once.
                     if (params == null || params.type == 1 || view.getTag(R.id.dpad_touch_blocker) != null) {
                        continue;
                     }

                     // The tag is set before the preference check, so a window seen while dpad
                     // touch is enabled is not revisited if the setting later changes.
                     view.setTag(R.id.dpad_touch_blocker, Boolean.TRUE);
                     view.post(new WindowScanTask(view, (byte)10));
                     Context context = view.getContext();
                     Objects.requireNonNull(context);
                     if (PrefsProvider.of(context).prefs.getBoolean("dpad_touch_enabled", false)) {
                        continue;
                     }

                     // Adds 0x30 (FLAG_NOT_TOUCHABLE and FLAG_NOT_TOUCH_MODAL) and clears 0x40000
                     // (FLAG_WATCH_OUTSIDE_TOUCH); e.g. flags 0x40008 become 0x38.
                     params.flags = (params.flags | 0x30) & ~0x40000;

                     try {
                        Object service = view.getContext().getSystemService("window");
                        Objects.requireNonNull(service);
                        ((WindowManager)service).updateViewLayout(view, params);
                     } catch (Exception e) {
                     }
                  }
               }

               // Rescans every 250 ms while the guard above holds.
               activity.getWindow().getDecorView().postDelayed(this, 250L);
            }
            return;
         }
         case 10: {
             View rootView = (View) target;
             ArrayList treeList = new ArrayList();
             // collectViews fills treeList from rootView, and that order decides which view
             // becomes the default focus below.
             UiHelpers.collectViews(treeList, rootView);

             for (Object item : treeList) {
                 View view = (View) item;
                 // Every collected view is tagged as D-pad-prepared and made focusable before
                 // focus is checked.
                 view.setTag(R.id.dpad_focus_prepared, Boolean.TRUE);
                 view.setFocusable(true);
                 PrefsProvider.applyFocusStyle(view);
             }

             View focused = rootView.findFocus();

             boolean shouldFocusDefault;

             // A default focus is chosen when nothing has focus, or when focus sits on a Button
             // or on a scroll container.
             shouldFocusDefault = focused == null
                     || focused instanceof Button
                     || focused instanceof ScrollView
                     || focused instanceof NestedScrollView;

             if (shouldFocusDefault) {
                 Object selected = null;
                 Iterator it = treeList.iterator();

                 while (it.hasNext()) {
                     Object view = it.next();
                     // The first checked CompoundButton is preferred; otherwise the first
                     // collected view is used. An empty list leaves focus unchanged.
                     if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) {
                         selected = view;
                         break;
                     }
                 }

                 if (selected == null) {
                     selected = CollectionsKt.firstOrNull(treeList);
                 }

                 if (selected != null) {
                     ((View) selected).requestFocus();
                     return;
                 }
             }
             return;
         }
      }
   }
}
