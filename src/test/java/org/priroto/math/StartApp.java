package org.priroto.math;

import android.content.SharedPreferences;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): Robolectric hosts the app. It starts the launcher activity, lets it hand over, sends the
 * keys of -Dkeys (tap: NAME, hold: hold:NAME, KeyEvent names with or without KEYCODE_), then prints the front
 * activity, its toolbar title, the texts its visible views show and the latest toast, and saves its window as -Dpng;
 * when no activity is left it says that the app closed.
 * Each -Dpref.KEY=VALUE is written as a string into the app's preferences before the start (e.g. the
 * rates feed's address, dpad_rates_url, pointed at the stand-in server of stubs/).
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("pref.")) prefs.putString(name.substring(5), System.getProperty(name));
        }
        prefs.commit();
        Host host = new Host();
        host.launch();
        host.settle(500);
        for (String key : System.getProperty("keys", "").trim().split("[\\s,]+")) {
            if (!key.isEmpty() && host.front() != null) host.key(key);
        }
        host.settle(500);
        String toast = ShadowToast.getTextOfLatestToast();
        if (host.front() == null) {
            System.out.println("activity: none (the app closed)");
            if (toast != null) System.out.println("toast: " + toast);
            return;
        }
        System.out.println("activity: " + host.front().getClass().getName());
        System.out.println("title: " + host.toolbarTitle());
        for (String text : host.texts()) System.out.println("text: " + text);
        if (toast != null) System.out.println("toast: " + toast);
        File png = new File(System.getProperty("png", "target/screen.png"));
        host.screenshot(png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
