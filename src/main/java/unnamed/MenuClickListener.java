/*
 * Handles clicks on the main screen's menu and settings entries, choosing the action by kind.
 * Kinds 0, 2 and 3 open screens. Every other kind flips a switch in the SettingsBinding and stores
 * its new state in preferences. host.primary must be the MainActivity, and for the toggles
 * host.secondary must be the SettingsBinding. Kind 1 ends the process once its choice is stored.
 * Kind 6 also changes whether the window accepts touches.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import org.priroto.commons.activities.CustomizationActivity;
import org.priroto.math.activities.DpadAboutActivity;
import org.priroto.math.activities.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final byte kind;
    public final MainScreen host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0 opens the about screen.
                Context context = (MainActivity) host.primary;
                context.startActivity(new Intent(context, DpadAboutActivity.class));
                return;
            }
            case 1: {
                // Kind 1 flips the English-language switch and records that it was toggled.
                SettingsBinding binding = (SettingsBinding) host.secondary;
                binding.useEnglishToggle.toggle();
                PrefsHolder config = PrefsProvider.of((MainActivity) host.primary);
                boolean isChecked = binding.useEnglishToggle.isChecked();
                SharedPreferences prefs = config.prefs;
                prefs.edit().putBoolean("was_use_english_toggled", true).apply();
                // commit writes synchronously, so the language choice is stored before System.exit
                // ends the process on the next line.
                prefs.edit().putBoolean("use_english", isChecked).commit();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 2: {
                // Kind 2 opens the system's per-app language settings for this package.
                Context activity = (MainActivity) host.primary;
                try {
                    Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                } catch (Exception unused) {
                    // Fall back to the app details screen when per-app language settings are unavailable
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent2.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    try {
                        activity.startActivity(intent2);
                    } catch (Exception e) {
                        // If neither settings screen can be opened, ErrorReporter shows the error
                        // to the user.
                        ErrorReporter.showError(activity, e);
                    }
                }
                return;
            }
            case 3: {
                // Kind 3 opens the customization screen, passing the app icon ids and launcher
                // name as extras.
                MainActivity mainActivity = (MainActivity) host.primary;
                Intent intent = new Intent(mainActivity.getApplicationContext(), CustomizationActivity.class);
                intent.putExtra("app_icon_ids", mainActivity.getAppIconIds());
                intent.putExtra("app_launcher_name", mainActivity.getAppLauncherName());
                mainActivity.startActivity(intent);
                return;
            }
            case 4: {
                // Kind 4 toggles vibration on button press.
                SettingsBinding binding = (SettingsBinding) host.secondary;
                binding.vibrateToggle.toggle();
                PrefsHolder config = PrefsProvider.of((MainActivity) host.primary);
                boolean isChecked = binding.vibrateToggle.isChecked();
                PrefsWriter.putBoolean(config.prefs, "vibrate_on_button_press", isChecked);
                return;
            }
            case 5: {
                // Kind 5 toggles keeping the phone from sleeping.
                SettingsBinding binding = (SettingsBinding) host.secondary;
                binding.preventSleepToggle.toggle();
                PrefsHolder config = PrefsProvider.of((MainActivity) host.primary);
                boolean isChecked = binding.preventSleepToggle.isChecked();
                PrefsWriter.putBoolean(config.prefs, "prevent_phone_from_sleeping", isChecked);
                return;
            }
            case 6: {
                // Kind 6 toggles D-pad touch input.
                SettingsBinding binding = (SettingsBinding) host.secondary;
                binding.dpadTouchToggle.toggle();
                Activity activity = (MainActivity) host.primary;
                PrefsHolder config = PrefsProvider.of(activity);
                boolean isChecked = binding.dpadTouchToggle.isChecked();
                config.prefs.edit().putBoolean("dpad_touch_enabled", isChecked).apply();
                // The value is read back from prefs, which apply has already updated in memory.
                // When enabled, FLAG_NOT_TOUCHABLE is cleared and touches reach the window; when
                // disabled, the flag is added and touches are ignored.
                if (PrefsProvider.of(activity).prefs.getBoolean("dpad_touch_enabled", false)) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } else {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
                return;
            }
            default: {
                // Any other kind toggles the D-pad key hints.
                SettingsBinding binding = (SettingsBinding) host.secondary;
                binding.keyHintsToggle.toggle();
                PrefsHolder config = PrefsProvider.of((MainActivity) host.primary);
                boolean isChecked = binding.keyHintsToggle.isChecked();
                PrefsWriter.putBoolean(config.prefs, "dpad_show_key_hints", isChecked);
                return;
            }
        }
    }

    public MenuClickListener(MainScreen host, byte kind) {
        this.kind = kind;
        this.host = host;
    }
}
