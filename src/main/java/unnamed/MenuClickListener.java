package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import org.priroto.commons.activities.CustomizationActivity;
import org.priroto.math.activities.DpadAboutActivity;
import org.priroto.math.activities.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final byte kind;
    public final MainScreen host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        MainScreen mainScreen = this.host;
        switch (i2) {
            case 0: {
                Context context = (MainActivity) mainScreen.moduleInfo;
                context.startActivity(new Intent(context, DpadAboutActivity.class));
                return;
            }
            case 1: {
                SettingsBinding binding = (SettingsBinding) mainScreen.bindings;
                binding.useEnglishToggle.toggle();
                PrefsHolder config = PrefsProvider.getConfig((MainActivity) mainScreen.moduleInfo);
                boolean isChecked = binding.useEnglishToggle.isChecked();
                SharedPreferences prefs = (SharedPreferences) config.prefs;
                prefs.edit().putBoolean("was_use_english_toggled", true).apply();
                prefs.edit().putBoolean("use_english", isChecked).commit();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 2: {
                Context menuActivity = (MainActivity) mainScreen.moduleInfo;
                try {
                    Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS");
                    intent.setData(Uri.fromParts("package", menuActivity.getPackageName(), null));
                    menuActivity.startActivity(intent);
                } catch (Exception unused) {
                    // Fall back to the app details screen when per-app language settings are unavailable
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent2.setData(Uri.fromParts("package", menuActivity.getPackageName(), null));
                    try {
                        menuActivity.startActivity(intent2);
                    } catch (Exception e) {
                        ErrorReporter.showError(menuActivity, e);
                    }
                }
                return;
            }
            case 3: {
                MainActivity mainActivity = (MainActivity) mainScreen.moduleInfo;
                Intent intent = new Intent(mainActivity.getApplicationContext(), CustomizationActivity.class);
                intent.putExtra("app_icon_ids", mainActivity.getAppIconIds());
                intent.putExtra("app_launcher_name", mainActivity.getAppLauncherName());
                mainActivity.startActivity(intent);
                return;
            }
            case 4: {
                SettingsBinding binding = (SettingsBinding) mainScreen.bindings;
                binding.vibrateToggle.toggle();
                PrefsHolder config = PrefsProvider.getConfig((MainActivity) mainScreen.moduleInfo);
                boolean isChecked = binding.vibrateToggle.isChecked();
                PrefsWriter.putBoolean((SharedPreferences) config.prefs, "vibrate_on_button_press", isChecked);
                return;
            }
            case 5: {
                SettingsBinding binding = (SettingsBinding) mainScreen.bindings;
                binding.preventSleepToggle.toggle();
                PrefsHolder config = PrefsProvider.getConfig((MainActivity) mainScreen.moduleInfo);
                boolean isChecked = binding.preventSleepToggle.isChecked();
                PrefsWriter.putBoolean((SharedPreferences) config.prefs, "prevent_phone_from_sleeping", isChecked);
                return;
            }
            case 6: {
                SettingsBinding binding = (SettingsBinding) mainScreen.bindings;
                binding.dpadTouchToggle.toggle();
                Activity activity = (MainActivity) mainScreen.moduleInfo;
                PrefsHolder config = PrefsProvider.getConfig(activity);
                boolean isChecked = binding.dpadTouchToggle.isChecked();
                ((SharedPreferences) config.prefs).edit().putBoolean("dpad_touch_enabled", isChecked).apply();
                // 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                if (((SharedPreferences) PrefsProvider.getConfig(activity).prefs).getBoolean("dpad_touch_enabled", false)) {
                    activity.getWindow().clearFlags(16);
                } else {
                    activity.getWindow().addFlags(16);
                }
                return;
            }
            default: {
                SettingsBinding binding = (SettingsBinding) mainScreen.bindings;
                binding.keyHintsToggle.toggle();
                PrefsHolder config = PrefsProvider.getConfig((MainActivity) mainScreen.moduleInfo);
                boolean isChecked = binding.keyHintsToggle.isChecked();
                PrefsWriter.putBoolean((SharedPreferences) config.prefs, "dpad_show_key_hints", isChecked);
                return;
            }
        }
    }

    public MenuClickListener(MainScreen mainScreen, byte b) {
        this.kind = b;
        this.host = mainScreen;
    }
}
