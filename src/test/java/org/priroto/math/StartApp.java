package org.priroto.math;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): Robolectric hosts the app. It starts the launcher activity, lets it hand over, sends the
 * keys of -Dkeys (tap: NAME, hold: hold:NAME, KeyEvent names with or without KEYCODE_), then prints the front
 * activity, its toolbar title and the texts its visible views show, and saves its window as -Dpng.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Host host = new Host();
        host.launch();
        host.settle(500);
        for (String key : System.getProperty("keys", "").trim().split("[\\s,]+")) {
            if (!key.isEmpty()) host.key(key);
        }
        host.settle(500);
        System.out.println("activity: " + host.front().getClass().getName());
        System.out.println("title: " + host.toolbarTitle());
        for (String text : host.texts()) System.out.println("text: " + text);
        File png = new File(System.getProperty("png", "target/screen.png"));
        host.screenshot(png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
