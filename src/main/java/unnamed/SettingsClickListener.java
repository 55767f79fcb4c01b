/*
 * Handles clicks on the settings screen, choosing one of eight behaviours by the action code fixed
 * at construction. A ValueHolder supplies the shared state: its first slot is cast to MainActivity
 * in every branch, and its second slot to SettingsBinding in the toggle branches. Codes 0, 2 and 3
 * open other screens. The rest flip a switch in the binding and persist its new state to the
 * preferences of a Config built from the activity. Code 1 also ends the process, and code 6 also
 * updates the window's touch flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import org.priroto.commons.activities.CustomizationActivity;
import org.priroto.math.activities.DpadAboutActivity;
import org.priroto.math.activities.MainActivity;

public final class SettingsClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 to 6 pick explicit cases, and any other value falls to the
    * key-hints toggle.
    */
   public final byte action;
   public final ValueHolder holder;

   public SettingsClickListener(ValueHolder holder, byte action) {
      this.action = action;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            MainActivity activity = (MainActivity)this.holder.first;
            activity.startActivity(new Intent(activity, DpadAboutActivity.class));
            break;
         }
         case 1: {
            SettingsBinding binding = (SettingsBinding)this.holder.second;
            // The switch is toggled before isChecked is read, so the stored value is the new
            // state; for example, a switch that was off becomes on and true is saved.
            binding.useEnglishToggle.toggle();
            MainActivity activity = (MainActivity)this.holder.first;
            Config config = AppHelpers.createDbHelper(activity);
            boolean checked = binding.useEnglishToggle.isChecked();
            ((SharedPreferences)config.prefs).edit().putBoolean("was_use_english_toggled", true).apply();
            ((SharedPreferences)config.prefs).edit().putBoolean("use_english", checked).commit();
            // the process is ended so the language change applies on the next start
            System.exit(0);
            // Reached only if System.exit returns; the throw also ends the branch so control
            // cannot fall through into case 2.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
         }
         case 2: {
            Context context = (MainActivity)this.holder.first;
            try {
               // The package URI limits the language screen to this app's own entry.
               Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS");
               intent.setData(Uri.fromParts("package", context.getPackageName(), null));
               context.startActivity(intent);
            } catch (Exception e) {
               // fall back to the app details screen when the per-app language screen is unavailable
               Intent fallback = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
               fallback.setData(Uri.fromParts("package", context.getPackageName(), null));
               try {
                  context.startActivity(fallback);
               } catch (Exception error) {
                  // Shown only when neither the per-app language screen nor the app details screen
                  // could be started.
                  ContextUtils.showError(context, error);
               }
            }
            break;
         }
         case 3: {
            MainActivity activity = (MainActivity)this.holder.first;
            // The extras hand the customization screen the activity's icon ids and launcher name.
            Intent intent = new Intent(activity.getApplicationContext(), CustomizationActivity.class);
            intent.putExtra("app_icon_ids", activity.getAppIconIds());
            intent.putExtra("app_launcher_name", activity.getAppLauncherName());
            activity.startActivity(intent);
            break;
         }
         case 4: {
            MainActivity activity = (MainActivity)this.holder.first;
            SettingsBinding binding = (SettingsBinding)this.holder.second;
            binding.vibrateToggle.toggle();
            Context context = activity;
            Config config = AppHelpers.createDbHelper(context);
            boolean checked = binding.vibrateToggle.isChecked();
            // Same toggle-then-read order as the language switch; only the preference key differs
            // here and in the next two cases.
            DigitUtils.saveBoolean((SharedPreferences)config.prefs, "vibrate_on_button_press", checked);
            break;
         }
         case 5: {
            MainActivity activity = (MainActivity)this.holder.first;
            SettingsBinding binding = (SettingsBinding)this.holder.second;
            binding.preventSleepToggle.toggle();
            Context context = activity;
            Config config = AppHelpers.createDbHelper(context);
            boolean checked = binding.preventSleepToggle.isChecked();
            DigitUtils.saveBoolean((SharedPreferences)config.prefs, "prevent_phone_from_sleeping", checked);
            break;
         }
         case 6: {
            MainActivity activity = (MainActivity)this.holder.first;
            SettingsBinding binding = (SettingsBinding)this.holder.second;
            binding.dpadTouchToggle.toggle();
            Context context = activity;
            Config config = AppHelpers.createDbHelper(context);
            boolean checked = binding.dpadTouchToggle.isChecked();
            ((SharedPreferences)config.prefs).edit().putBoolean("dpad_touch_enabled", checked).apply();
            // Reads the flag back through a fresh Config, so the window follows the stored value:
            // enabled clears the not-touchable flag, while disabled or absent sets it.
            SharedPreferences prefs = (SharedPreferences)AppHelpers.createDbHelper(activity).prefs;
            // 16 is FLAG_NOT_TOUCHABLE
            if (prefs.getBoolean("dpad_touch_enabled", false)) {
               activity.getWindow().clearFlags(16);
            } else {
               activity.getWindow().addFlags(16);
            }
            break;
         }
         // Catches every action code other than 0 to 6, including negative bytes.
         default: {
            MainActivity activity = (MainActivity)this.holder.first;
            SettingsBinding binding = (SettingsBinding)this.holder.second;
            binding.keyHintsToggle.toggle();
            Context context = activity;
            Config config = AppHelpers.createDbHelper(context);
            boolean checked = binding.keyHintsToggle.isChecked();
            DigitUtils.saveBoolean((SharedPreferences)config.prefs, "dpad_show_key_hints", checked);
         }
      }

   }
}
