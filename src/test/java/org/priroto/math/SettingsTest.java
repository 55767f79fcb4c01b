/*
 * Drives the settings page of MainActivity with D-pad keys through one Host per test. It checks
 * that each switch row saves its preference and that the window flags follow the touch and sleep
 * settings. It also checks that About shows its help and returns on back, that the language row
 * falls back through system screens, and that the English row saves its flags and ends the
 * process. The After method resets the static locale state that the language test changes.
 */
package org.priroto.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import com.dumberkit.calculator.R;
import java.security.Permission;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.math.activities.DpadAboutActivity;
import org.priroto.math.activities.MainActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.LocaleData;
import unnamed.SettingsBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Cast to App so the language test can call initLanguage as a new start would.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("Prefs", 0);
    /**
     * JUnit 4 makes a new instance for each test, so each test gets its own Host.
     */
    private final Host host = new Host();

    @After
    public void forgetLanguage() {
        // Both are static state, so a language chosen by one test would otherwise remain for the
        // next.
        LocaleData.locales.clear();
        Locale.setDefault(Locale.US);
    }

    /** Launches the app and moves to the settings page (tab 3), where the first row has the focus. */
    private MainActivity openSettings() {
        MainActivity main = (MainActivity) host.launch();
        // Three right presses from the first page reach tab 3; the title check fails at once if
        // the tab order is different.
        for (int i = 0; i < 3; i++) host.key("DPAD_RIGHT");
        assertEquals(main.getString(R.string.settings), host.toolbarTitle());
        return main;
    }

    /** Moves the focus down to the row with the given holder id. */
    private void focus(Activity activity, int holderId) {
        // Caps the search at 12 presses, so a row that is never reached fails the assertion
        // instead of looping forever.
        for (int i = 0; i < 12 && focused(activity).getId() != holderId; i++) host.key("DPAD_DOWN");
        assertEquals(holderId, focused(activity).getId());
    }

    /** The focused view; Robolectric's Activity.getCurrentFocus only knows focus it was told of. */
    static View focused(Activity activity) {
        return activity.getWindow().getDecorView().findFocus();
    }

    private static boolean hasFlag(Activity activity, int flag) {
        // Masks the window's layout flags; any nonzero result means the flag is set.
        return (activity.getWindow().getAttributes().flags & flag) != 0;
    }

    @Test
    public void switchRowsSaveTheirSettingsAndTheAppFollows() {
        // Fresh preferences, so every assertion below starts from the default states.
        MainActivity main = openSettings();
        SettingsBinding settings = main.getBinding().settingsBinding;
        // With touch input off by default, the window starts untouchable, keeps the screen on, and
        // has vibrate and key hints checked.
        assertEquals(R.id.settings_color_customization_holder, focused(main).getId());
        assertTrue(hasFlag(main, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE));
        assertTrue(hasFlag(main, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        assertTrue(settings.vibrateToggle.isChecked() && settings.keyHintsToggle.isChecked());

        focus(main, R.id.settings_vibrate_holder);
        // Center flips the focused row's switch and must write the preference at once, not on
        // leaving the page.
        host.key("DPAD_CENTER");
        assertFalse(settings.vibrateToggle.isChecked());
        assertFalse(prefs.getBoolean("vibrate_on_button_press", true));
        focus(main, R.id.settings_prevent_phone_from_sleeping_holder);
        host.key("DPAD_CENTER");
        assertFalse(prefs.getBoolean("prevent_phone_from_sleeping", true));
        // Touch input defaults to off, so one press turns it on.
        focus(main, R.id.settings_touch_input_holder);
        host.key("DPAD_CENTER");
        assertTrue(settings.dpadTouchToggle.isChecked());
        assertTrue(prefs.getBoolean("dpad_touch_enabled", false));
        // The main window takes touch at once.
        assertFalse(hasFlag(main, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE));
        focus(main, R.id.settings_show_key_hints_holder);
        host.key("DPAD_CENTER");
        assertFalse(prefs.getBoolean("dpad_show_key_hints", true));

        // A round trip through About pauses and resumes the main screen.
        focus(main, R.id.settings_about_holder);
        host.key("DPAD_CENTER");
        // The About activity is now in front of the main one.
        Activity about = host.front();
        assertTrue(about instanceof DpadAboutActivity);
        // About gets its own window flags, and with touch input now on it is touchable as well.
        assertFalse(hasFlag(about, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE));
        // Written while About is in front, so a checked vibrate toggle after back can only come
        // from the page rereading preferences on resume.
        prefs.edit().putBoolean("vibrate_on_button_press", true).apply();
        host.key("BACK");
        assertTrue(host.front() == main);
        // Sleep prevention was turned off earlier, so the resumed window no longer keeps the
        // screen on.
        assertFalse(hasFlag(main, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        // The page shows the stored states again on resume.
        assertTrue(settings.vibrateToggle.isChecked());
        assertFalse(settings.preventSleepToggle.isChecked());
        assertTrue(settings.dpadTouchToggle.isChecked());
        assertFalse(settings.keyHintsToggle.isChecked());
        // One page to the left, the currency page's key hint label must be hidden now that hints
        // are off.
        host.key("DPAD_LEFT");
        assertFalse(((TextView) main.getBinding().currencyBinding.keyHintsLabel).isShown());
    }

    @Test
    public void aboutShowsTheKeyHelpWithTheStoredIconAndBackReturns() {
        // Stored before the launch, so About has to choose the launcher icon that matches the
        // green colour.
        prefs.edit().putInt("app_icon_color", app.getColor(R.color.md_green_700)).apply();
        MainActivity main = openSettings();
        focus(main, R.id.settings_about_holder);
        host.key("DPAD_CENTER");
        DpadAboutActivity about = (DpadAboutActivity) host.front();
        ImageView icon = about.getBinding().appIcon;
        // getCreatedFromResId tells which resource the drawable was made from.
        assertEquals(R.mipmap.ic_launcher_green, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The version line must match the string formatted with 1.0.0.
        assertTrue(host.texts().contains(about.getString(R.string.dpad_about_version, "1.0.0")));
        for (int text : new int[]{R.string.dpad_about_tabs, R.string.dpad_key_calc_star_hold_action, R.string.dpad_key_converter_back_hold_action}) {
            assertTrue(host.texts().contains(about.getString(text)));
        }
        // Two down presses must move the help's scroll view off its top.
        host.key("DPAD_DOWN");
        host.key("DPAD_DOWN");
        assertTrue(about.getBinding().scrollView.getScrollY() > 0);
        host.key("BACK");
        assertTrue(host.front() == main);
        // Back finishes About rather than just covering it.
        assertTrue(about.isDestroyed());
    }

    /** Makes a system screen for this app's package answer the action. */
    private void addScreen(String action) {
        // The data is package:<app package>, the same as the intents the language row is checked
        // to send, so the resolve info matches them.
        Intent intent = new Intent(action).setData(Uri.fromParts("package", app.getPackageName(), null));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "Settings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void languageRowOpensThePerAppScreenElseAppDetailsElseShowsTheError() {
        MainActivity main = openSettings();
        focus(main, R.id.settings_language_holder);
        // With checkActivities on, startActivity throws when nothing resolves the intent, which is
        // what leads the first press to the error toast.
        shadowOf(app).checkActivities(true);

        host.key("DPAD_CENTER");
        assertTrue(host.outside.isEmpty());
        // The error text is formatted with an empty argument, so only its fixed prefix is
        // compared.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(main.getString(R.string.an_error_occurred, "")));

        // Only the app details screen resolves now, so the row falls back to it.
        addScreen("android.settings.APPLICATION_DETAILS_SETTINGS");
        host.key("DPAD_CENTER");
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", host.outside.get(0).getAction());
        assertEquals("package:" + app.getPackageName(), host.outside.get(0).getDataString());

        // Once the per-app language screen also resolves, it is chosen ahead of app details.
        addScreen("android.settings.APP_LOCALE_SETTINGS");
        host.key("DPAD_CENTER");
        assertEquals("android.settings.APP_LOCALE_SETTINGS", host.outside.get(1).getAction());
        assertEquals("package:" + app.getPackageName(), host.outside.get(1).getDataString());
        // The failed first press recorded no start, so exactly two intents left the app.
        assertEquals(2, host.outside.size());
    }

    /** Turns System.exit into an exception, which the test catches where the process would end. */
    private static final class NoExit extends SecurityManager {
        /**
         * Allows every other permission, so installing this manager blocks nothing but the exit.
         */
        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkExit(int status) {
            // The status goes into the message so the test can check the exit code.
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    @Config(qualifiers = "de")
    @SuppressWarnings("removal")
    public void useEnglishSavesTheFlagEndsTheProcessAndTheNextStartIsInEnglish() {
        MainActivity main = openSettings();
        // The de qualifier makes the first start German, so the later English check shows a real
        // change.
        assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        focus(main, R.id.settings_use_english_holder);
        // Installed only around the key press and removed in finally, so later code can exit
        // normally; the API is marked for removal, hence the suppressed warning.
        System.setSecurityManager(new NoExit());
        try {
            host.key("DPAD_CENTER");
            // Reached only if the press returns, which means the process would not have ended.
            fail("the process goes on");
        } catch (SecurityException ended) {
            assertEquals("exit 0", ended.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The toggle and both flags are already written when the exit is reached.
        assertTrue(main.getBinding().settingsBinding.useEnglishToggle.isChecked());
        assertTrue(prefs.getBoolean("use_english", false));
        assertTrue(prefs.getBoolean("was_use_english_toggled", false));

        // The next start: the application begins with initLanguage, then the launcher starts.
        app.initLanguage();
        Activity next = new Host().launch();
        assertEquals("en", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The default locale changes too, and forgetLanguage resets it afterwards.
        assertEquals(Locale.ENGLISH, Locale.getDefault());
    }
}
