/*
 * Covers what happens around a start: the flags and icon entries App sets up, SplashActivity's
 * sideload check, MainActivity's first-run setup and run counter, and the donate or upgrade
 * prompts at set run counts. It also checks the window flags and callback that each activity gets.
 * Each test seeds the shared Prefs file and launches through a Host. It then checks the stored
 * values, the front activity, the texts shown and the intents sent outside the app. Static sets
 * are restored in finally blocks so that later tests start clean.
 */
package org.priroto.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import com.dumberkit.calculator.R;
import java.lang.reflect.Method;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.commons.activities.CustomizationActivity;
import org.priroto.math.activities.DpadAboutActivity;
import org.priroto.math.activities.MainActivity;
import org.priroto.math.activities.SplashActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.DpadWindowCallback;
import unnamed.Executor;
import unnamed.LocaleData;
import unnamed.MainActivityAction;
import unnamed.RelationsLinkListener;

/** What App, SplashActivity and MainActivity do around a start, and the periodic prompts. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("Prefs", 0);

    @Test
    public void firstStartWithTheFlagsAppLeaves() {
        Host host = new Host();
        Activity main = host.launch();
        assertTrue(main instanceof MainActivity);
        int blue = app.getColor(R.color.md_blue_700);
        // A fresh install resolves the sideloading status to 2 and records blue both as the
        // current and as the last icon colour.
        assertEquals(2, prefs.getInt("app_sideloading_status", 0));
        assertTrue(prefs.getBoolean("dumberkit_blue_icon", false) && prefs.getBoolean("dumberkit_icon_aliases_renamed", false));
        assertEquals(blue, prefs.getInt("app_icon_color", 0));
        assertEquals(blue, prefs.getInt("last_icon_color", 0));
        assertTrue(prefs.getBoolean("is_using_system_theme", false) && prefs.getBoolean("was_orange_icon_checked", false));
        // MainActivity's part: the id, the first run's setup, the counter, no prompt.
        assertEquals("com.example.calculator", prefs.getString("app_id", ""));
        assertEquals(app.getColor(R.color.color_primary), prefs.getInt("primary_color", 0));
        // 1 means this start was counted exactly once.
        assertEquals(1, prefs.getInt("app_run_count", 0));
        // Only a non-empty value is required, since the path depends on the test storage.
        assertTrue(prefs.getString("internal_storage_path", "").length() > 1);
        // No Later button is shown, so the first run opened no prompt.
        assertFalse(host.texts().contains(app.getString(R.string.later)));
        // AppLifecycleCallbacks: no touch while touch input is off, the D-pad window callback.
        Window window = main.getWindow();
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        assertTrue(window.getCallback() instanceof DpadWindowCallback);
    }

    @Test
    public void housekeepingClearsTheTreeUriWhenTheSdCardChanged() {
        // A saved card path that won't match the card found now, with a tree uri granted for it.
        prefs.edit().putString("sd_card_path_2", "/storage/OLD-CARD").putString("tree_uri_2", "content://old").commit();
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch();
        host.settle(500);
        // Both end as empty strings rather than being removed; the null default tells the two
        // apart.
        assertEquals("", prefs.getString("sd_card_path_2", null));
        assertEquals("", prefs.getString("tree_uri_2", null));
        // The same card keeps the access it was given.
        prefs.edit().putString("tree_uri_2", "content://card").commit();
        // Run directly on the main activity, it repeats the check now that the first run recorded
        // the current card.
        new MainActivityAction(main, (byte) 0).run();
        assertEquals("content://card", prefs.getString("tree_uri_2", null));
    }

    @Test
    @Config(qualifiers = "fr")
    public void upgradeMovesTheIconAndUseEnglishAppliesToTheScreens() throws Exception {
        String pkg = app.getPackageName();
        ComponentName blueEntry = new ComponentName(pkg, SplashActivity.class.getName());
        ComponentName greenEntry = new ComponentName(pkg, SplashActivity.class.getName() + ".Green");
        PackageManager pm = app.getPackageManager();
        pm.setComponentEnabledSetting(greenEntry, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        // The icon state of an older install: the green entry enabled and the blue entry disabled,
        // without restarting the app.
        pm.setComponentEnabledSetting(blueEntry, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // An older install: it has an app id and none of the one-time flags.
        prefs.edit().clear().putString("app_id", "com.example.calculator").putBoolean("use_english", true).commit();
        // Saved so finally can restore it, because use_english changes the default locale.
        Locale before = Locale.getDefault();
        try {
            // A new App attached to the test application by reflection, so its onCreate runs the
            // upgrade on the seeded preferences; attachBaseContext is protected in ContextWrapper,
            // hence setAccessible.
            App upgraded = new App();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(upgraded, app);
            upgraded.onCreate();
            // The upgrade swaps the entries back to blue and records blue as the last colour.
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(blueEntry));
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(greenEntry));
            assertEquals(app.getColor(R.color.md_blue_700), prefs.getInt("last_icon_color", 0));

            Activity main = new Host().launch();
            // The fr qualifier would give French, so en shows that use_english reached the
            // launched screen.
            assertEquals("en", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            LocaleData.locales.clear();
            Locale.setDefault(before);
        }
    }

    @Test
    public void unfinishedIconCheckLeavesTheGreenEntryDisabled() {
        // A later start whose icon check is not done yet, with an icon colour other than the primary one.
        prefs.edit().putInt("app_run_count", 1).putBoolean("was_orange_icon_checked", false)
                .putInt("app_icon_color", app.getColor(R.color.md_green_700)).commit();
        assertTrue(new Host().launch() instanceof MainActivity);
        ComponentName green = new ComponentName("com.example.calculator", "com.example.calculator.activities.SplashActivity.Green");
        // The unfinished check must not enable the green entry, and the stored colour goes back to
        // the primary one.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager().getComponentEnabledSetting(green));
        assertEquals(app.getColor(R.color.color_primary), prefs.getInt("app_icon_color", 0));
    }

    @Test
    public void sideloadedStatusShowsTheDialogAndOkClosesTheApp() {
        // Status 1 makes the start stop at the sideloaded dialog instead of going on to
        // MainActivity.
        prefs.edit().putInt("app_sideloading_status", 1).commit();
        Host host = new Host();
        Activity splash = host.launch();
        assertTrue(host.texts().contains(app.getString(R.string.sideloaded_app)));
        // Center presses OK, which finishes the splash screen and leaves nothing showing.
        host.key("DPAD_CENTER");
        assertTrue(splash.isDestroyed());
        assertTrue(host.texts().isEmpty());
    }

    @Test
    public void uncheckedStatusProbesTheBundledIconAndGoesOn() {
        // Status 0 is resolved to 2 during the start, which then goes on to MainActivity.
        prefs.edit().putInt("app_sideloading_status", 0).commit();
        assertTrue(new Host().launch() instanceof MainActivity);
        assertEquals(2, prefs.getInt("app_sideloading_status", 0));
    }

    @Test
    public void thirtiethStartShowsTheDonateDialogWhoseLinksOpenTheStore() {
        // 29 stored runs make this the 30th start, which shows the donate dialog.
        prefs.edit().putInt("app_run_count", 29).commit();
        // Unresolved links now throw inside startActivity, so only links that resolve are recorded
        // as leaving the app.
        shadowOf(app).checkActivities(true);
        Host host = new Host();
        host.launch();
        assertTrue(host.texts().contains(app.getString(R.string.donate_short)));
        // The dialog's own window is untouchable too while touch input is off.
        assertTrue((dialogWindowFlags() & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        // The image first: no browser on the device.
        host.key("DPAD_CENTER");
        assertEquals(app.getString(R.string.no_browser_found), ShadowToast.getTextOfLatestToast());
        assertTrue(host.outside.isEmpty());
        // Then "Purchase" (past "Later") with a browser.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(RelationsLinkListener.DEVELOPER_PAGE));
        // A resolver for exactly the developer page's view intent lets the next link open.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, new ResolveInfo());
        host.key("DPAD_RIGHT");
        host.key("DPAD_RIGHT");
        host.key("DPAD_CENTER");
        assertEquals(1, host.outside.size());
        assertEquals(Intent.ACTION_VIEW, host.outside.get(0).getAction());
        assertEquals(RelationsLinkListener.DEVELOPER_PAGE, host.outside.get(0).getDataString());
        // Purchase closes the dialog after the page opens, so its button text is gone.
        assertFalse(host.texts().contains(app.getString(R.string.purchase)));
        // It was the 30th start.
        assertEquals(30, prefs.getInt("app_run_count", 0));
    }

    @Test
    public void anAppWithAProVersionOffersTheUpgradeInstead() {
        // 59 stored runs make this the 60th start; with the package listed below, the prompt is
        // the upgrade one.
        prefs.edit().putInt("app_run_count", 59).commit();
        // The set is static, so finally clears it for the tests that follow.
        Executor.KNOWN_PACKAGES.add("com.example.calculator");
        try {
            Host host = new Host();
            host.launch();
            assertTrue(host.texts().contains(app.getString(R.string.upgrade_to_pro_long)));
            // The pro page is the app page link followed by the app package plus .pro.
            String proPage = RelationsLinkListener.APP_PAGE + "com.example.calculator.pro";
            // "More info" opens the page and leaves the dialog up; "Upgrade" opens it and closes it.
            host.key("DPAD_CENTER");
            assertEquals(proPage, host.outside.get(0).getDataString());
            assertTrue(host.texts().contains(app.getString(R.string.upgrade)));
            host.key("DPAD_RIGHT");
            host.key("DPAD_RIGHT");
            host.key("DPAD_CENTER");
            assertEquals(2, host.outside.size());
            assertEquals(proPage, host.outside.get(1).getDataString());
            assertFalse(host.texts().contains(app.getString(R.string.upgrade)));
        } finally {
            Executor.KNOWN_PACKAGES.clear();
        }
    }

    @Test
    public void touchInputOnLeavesWindowsTouchableAndTheCustomizationGetsItsRows() {
        // Touch on, with run count 29 so the donate dialog opens and its window can be checked
        // too.
        prefs.edit().putBoolean("dpad_touch_enabled", true).putInt("app_run_count", 29).commit();
        Host host = new Host();
        Activity main = host.launch();
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertEquals(0, dialogWindowFlags() & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        host.key("DPAD_RIGHT");
        host.key("DPAD_CENTER");

        // Touch off again: the next screen resumes untouchable; resumed again, it keeps one wrapper and one Save/Cancel row set.
        prefs.edit().putBoolean("dpad_touch_enabled", false).commit();
        // Started directly; touch is read again at resume, so this screen comes up untouchable.
        main.startActivity(new Intent(main, CustomizationActivity.class));
        host.settle();
        Activity customization = host.front();
        assertTrue(customization instanceof CustomizationActivity);
        assertTrue((customization.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        customization.startActivity(new Intent(customization, DpadAboutActivity.class));
        host.settle();
        host.key("BACK");
        assertTrue(host.front() instanceof CustomizationActivity);
        // The callback inside the DpadWindowCallback must not be one itself, which shows the
        // second resume did not wrap it again.
        assertFalse(((DpadWindowCallback) customization.getWindow().getCallback()).callback instanceof DpadWindowCallback);
        ViewGroup holder = customization.findViewById(R.id.customization_holder);
        int rows = 0;
        // Counts the holder's direct children with the rows id; a second row set added on the
        // second resume would make it 2.
        for (int i = 0; i < holder.getChildCount(); i++) {
            if (holder.getChildAt(i).getId() == R.id.dpad_save_cancel_rows) rows++;
        }
        assertEquals(1, rows);
    }

    private static int dialogWindowFlags() {
        // Stays -1 when no shown application window is found.
        int flags = -1;
        // Activity windows have type TYPE_BASE_APPLICATION, so matching TYPE_APPLICATION picks
        // dialog windows, and the last shown one wins.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if (window.isShown() && params.type == WindowManager.LayoutParams.TYPE_APPLICATION) flags = params.flags;
        }
        return flags;
    }
}
