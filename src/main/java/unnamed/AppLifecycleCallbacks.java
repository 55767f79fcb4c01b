/*
 * These activity lifecycle hooks hold the App and adapt activities to D-pad input. When a
 * CustomizationActivity is created, reflection replaces its predefinedThemes field with a
 * ThemePresetMap built around the curAppIconColor field. On each resume, the window's touchability
 * follows a preference and the window callback is wrapped in DpadWindowCallback. Customization
 * screens also get an ActivityTask posted to their decor view.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import org.priroto.commons.activities.CustomizationActivity;
import org.priroto.math.App;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final App app;

    public AppLifecycleCallbacks(App app) {
        this.app = app;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Other activities get no theme replacement.
        if (!(activity instanceof CustomizationActivity)) {
        } else {
            // Replaces the predefined theme list of the customization screen
            try {
                // Both fields are looked up by name, and setAccessible lets the write go through
                // even when they are not public. Any failure, such as a missing field, is caught
                // and returns quietly, leaving the original themes in place.
                Field field = CustomizationActivity.class.getDeclaredField("predefinedThemes");
                field.setAccessible(true);
                Field field2 = CustomizationActivity.class.getDeclaredField("curAppIconColor");
                field2.setAccessible(true);
                // The BackgroundTask, with kind 6, gets the icon color field and the activity.
                ThemePresetMap themes = new ThemePresetMap((CustomizationActivity)activity, new BackgroundTask(field2, (CustomizationActivity)activity, (byte)6));
                field.set(activity, themes);
            } catch(Exception e) {
                return;
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // When dpad_touch_enabled is off (the default), FLAG_NOT_TOUCHABLE stops the window from
        // taking touch input. When it is on, the flag is cleared.
        if (PrefsProvider.of(activity).prefs.getBoolean("dpad_touch_enabled", false)) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        // The instanceof check keeps repeated resumes from wrapping the callback more than once,
        // and a null callback is left as it is.
        Window.Callback callback = activity.getWindow().getCallback();
        if ((callback != null) && !(callback instanceof DpadWindowCallback)) {
            activity.getWindow().setCallback(new DpadWindowCallback(callback, activity));
        }
        if (activity instanceof CustomizationActivity) {
            // Posting runs the task later on the main thread, after this resume callback has
            // returned.
            activity.getWindow().getDecorView().post(new ActivityTask(this.app, activity));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
