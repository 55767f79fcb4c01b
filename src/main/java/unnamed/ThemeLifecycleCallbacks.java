/*
 * Applies theme and window handling to every activity as the platform reports its lifecycle. On
 * creation below API 31, it writes light or dark text and background colours into "Prefs" when the
 * system-theme flag is set, and it replaces a customization screen's predefined theme list through
 * reflection. On resume it sets touchability from "dpad_touch_enabled" and wraps the window
 * callback once. On start it removes other visible views that this process has added as windows,
 * except other activities' windows.
 * The other callbacks only check their arguments for null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dumberkit.calculator.R;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.priroto.commons.activities.CustomizationActivity;
import org.priroto.math.App;

public final class ThemeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
   public final App app;

   public ThemeLifecycleCallbacks(App app) {
      super();
      this.app = app;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      Objects.requireNonNull(activity);
      int version = App.version;
      ArrayList tasks = TaskRegistry.tasks;
      int sdkInt = Build.VERSION.SDK_INT;
      // The copy runs only below API 31; inside this block sdkInt >= 31 is false, so the
      // system-theme flag defaults to false when it is unset.
      if (sdkInt < 31) {
         Context context = this.app;
         // Mode 0 is MODE_PRIVATE; the same "Prefs" file is fetched again before each write below.
         SharedPreferences prefs = context.getSharedPreferences("Prefs", 0);
         Objects.requireNonNull(prefs);
         Objects.requireNonNull(prefs);
         Objects.requireNonNull(prefs);
         Objects.requireNonNull(prefs);
         Objects.requireNonNull(prefs);
         Objects.requireNonNull(prefs);
         if (prefs.getBoolean("is_using_system_theme", sdkInt >= 31)) {
            boolean isDark = ViewUtils.isDarkTheme(context);
            SharedPreferences textPrefs = context.getSharedPreferences("Prefs", 0);
            Objects.requireNonNull(textPrefs);
            Objects.requireNonNull(textPrefs);
            Objects.requireNonNull(textPrefs);
            Objects.requireNonNull(textPrefs);
            Objects.requireNonNull(textPrefs);
            Objects.requireNonNull(textPrefs);
            PrefsWriter.putInt(textPrefs, "text_color", context.getColor(isDark ? R.color.theme_dark_text_color : R.color.theme_light_text_color));
            SharedPreferences backgroundPrefs = context.getSharedPreferences("Prefs", 0);
            Objects.requireNonNull(backgroundPrefs);
            Objects.requireNonNull(backgroundPrefs);
            Objects.requireNonNull(backgroundPrefs);
            Objects.requireNonNull(backgroundPrefs);
            Objects.requireNonNull(backgroundPrefs);
            Objects.requireNonNull(backgroundPrefs);
            PrefsWriter.putInt(backgroundPrefs, "background_color", context.getColor(isDark ? R.color.theme_dark_background_color : R.color.theme_light_background_color));
         }
      }

      // Only the customization screen gets its theme list replaced.
      if (activity instanceof CustomizationActivity) {
         CustomizationActivity customizationActivity = (CustomizationActivity)activity;

         Field themesField;
         try {
            // The private fields are reached by reflection; if either is absent or inaccessible,
            // the empty catch swallows the exception and predefinedThemes keeps its original
            // value.
            themesField = CustomizationActivity.class.getDeclaredField("predefinedThemes");
            themesField.setAccessible(true);
            AccessibleObject iconColorField = CustomizationActivity.class.getDeclaredField("curAppIconColor");
            iconColorField.setAccessible(true);
            // The curAppIconColor field and its activity go into the ThemeProvider, which then
            // replaces predefinedThemes.
            BackgroundTask iconColorTask = new BackgroundTask(iconColorField, customizationActivity, (byte)6);
            ThemeProvider themeProvider = new ThemeProvider(customizationActivity, iconColorTask);
            themesField.set(customizationActivity, themeProvider);
         } catch (Exception e) {
         }
      }
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      Objects.requireNonNull(activity);
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      Objects.requireNonNull(activity);
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Objects.requireNonNull(activity);
      SharedPreferences prefs = ((SharedPreferences)PrefsProvider.get(activity).prefs);
      // Flag 16 is FLAG_NOT_TOUCHABLE: it is cleared when dpad touch is enabled and set otherwise,
      // so the window then ignores touch input; the preference is read again on every resume.
      if (prefs.getBoolean("dpad_touch_enabled", false)) {
         activity.getWindow().clearFlags(16);
      } else {
         activity.getWindow().addFlags(16);
      }

      // The instanceof check stops a repeated resume from wrapping the wrapper again; a null
      // callback is left alone.
      Window.Callback callback = activity.getWindow().getCallback();
      if (callback != null && !(callback instanceof WindowCallbackWrapper)) {
         activity.getWindow().setCallback(new WindowCallbackWrapper(callback, activity));
      }

      // Posting defers AppResumeTask to a later main-thread turn, after onResume has returned.
      if (activity instanceof CustomizationActivity) {
         ((CustomizationActivity)activity).getWindow().getDecorView().post(new AppResumeTask(this.app, activity));
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      Objects.requireNonNull(activity);
      Objects.requireNonNull(bundle);
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      Objects.requireNonNull(activity);
      // Removes visible windows left over that don't belong to this activity's decor view
      Iterable windowViews;
      try {
         // WindowManagerGlobal and its mViews list are hidden platform internals, read here as the
         // root views this process has added as windows; only the View entries of a List are kept.
         Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
         Iterable collected = null;
         Object global = globalClass.getMethod("getInstance").invoke(null);
         Field viewsField = globalClass.getDeclaredField("mViews");
         viewsField.setAccessible(true);
         Object views = viewsField.get(global);
         Iterable viewList;
         if (views instanceof List) {
            viewList = (List)views;
         } else {
            viewList = null;
         }

         if (viewList != null) {
            ArrayList filtered = new ArrayList<>();
            collected = filtered;
            for (Object item : viewList) {
               if (item instanceof View) {
                  filtered.add(item);
               }
            }
         }

         windowViews = collected == null ? Collections.emptyList() : collected;
      } catch (Exception e) {
         // Any reflection failure ends the method without removing anything.
         return;
      }

      ArrayList staleViews = new ArrayList<>();
      for (Object item : windowViews) {
         View view = (View)item;
         // Collects visible roots other than this activity's decor view and other activities'
         // windows (type 1); e.g. with this decor, a visible leftover popup and a hidden one, only
         // the popup is removed.
         ViewGroup.LayoutParams params = view.getLayoutParams();
         if (!Objects2.equal(view, activity.getWindow().getDecorView()) && Objects2.isVisible(view)
               && !(params instanceof WindowManager.LayoutParams && ((WindowManager.LayoutParams)params).type == 1)) {
            staleViews.add(item);
         }
      }

      int size = staleViews.size();
      int index = 0;
      while (index < size) {
         Object item = staleViews.get(index);
         index++;
         View view = (View)item;

         try {
            // Each removal stands alone: a failure for one view is ignored and the loop continues.
            activity.getWindowManager().removeViewImmediate(view);
         } catch (Exception e) {
         }
      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Objects.requireNonNull(activity);
   }
}
