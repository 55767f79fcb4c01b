package org.priroto.math;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import dalvik.system.CloseGuard;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.SharedThemeProvider;
import unnamed.ThemeProviderUris;

/**
 * Does the host's part of Android for the app under Robolectric: starts the launcher activity, starts each activity
 * that the front one asks for (a running one gets the intent through onNewIntent), resumes the one below when the
 * front one finishes, and delivers keys as real KeyEvents to the top window (a dialog or popup above the activity
 * too), through its ViewRootImpl as the system does, so touch mode ends and unhandled arrows move the focus.
 * The device's other apps are stood in for by stubs/: the shared-theme provider is registered here.
 */
public final class Host {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents for other apps (a browser, the system settings), in the order the app sent them. */
    public final List<Intent> outside = new ArrayList<>();

    public Host() {
        // As ActivityThread.main does: CloseGuard's leak warnings are off unless StrictMode turns them on
        CloseGuard.setEnabled(false);
        Robolectric.buildContentProvider(SharedThemeProvider.class).create(ThemeProviderUris.AUTHORITY);
    }

    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        start(intent.setClassName(app, launcher.activityInfo.name));
        settle();
        return front();
    }

    /** Recreates the front activity, as a configuration change does. */
    public void recreate() {
        stack.get(stack.size() - 1).recreate();
        settle();
    }

    /** The front activity, or null once the app has closed. */
    public Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent) {
        for (ActivityController<? extends Activity> running : stack) {
            if (running.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                int index = stack.indexOf(running);
                moveToFront(running);
                // FLAG_ACTIVITY_CLEAR_TOP: the activities that were above the target are destroyed
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                    while (stack.size() > index + 1) stack.remove(index).destroy();
                }
                running.newIntent(intent);
                return;
            }
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void moveToFront(ActivityController<? extends Activity> running) {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        if (top == running) return;
        top.pause().stop();
        stack.remove(running);
        stack.add(running);
        running.restart().resume();
    }

    /** Runs the main looper until nothing is left, waiting up to waitMillis for background work to post back. */
    public void settle(long waitMillis) {
        long until = System.currentTimeMillis() + waitMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                outside.add(next);
                continue;
            }
            if (next != null) {
                start(next);
                continue;
            }
            if (stack.isEmpty()) return;
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            if (top.get().isFinishing()) {
                top.pause().stop().destroy();
                stack.remove(top);
                if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                continue;
            }
            if (System.currentTimeMillis() >= until) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void settle() {
        settle(100);
    }

    /** A tap of KEYCODE_NAME (the prefix may be left off), or a hold with "hold:NAME". */
    public void key(String spec) {
        boolean hold = spec.startsWith("hold:");
        String name = hold ? spec.substring(5) : spec;
        int code = KeyEvent.keyCodeFromString(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name);
        if (code == KeyEvent.KEYCODE_UNKNOWN) throw new IllegalArgumentException("unknown key " + spec);
        long down = SystemClock.uptimeMillis();
        send(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, code, 0));
        if (hold) send(new KeyEvent(down, down + 500, KeyEvent.ACTION_DOWN, code, 1));
        send(new KeyEvent(down, down + (hold ? 600 : 50), KeyEvent.ACTION_UP, code, 0));
    }

    public void send(KeyEvent event) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View top = front().getWindow().getDecorView();
        for (View window : windows) {
            // The system keeps an activity's base window below its dialogs and popups, whatever order they came in.
            boolean base = ((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            if (window.isShown() && !base) top = window;
        }
        if (!top.hasWindowFocus()) {
            top.getViewRootImpl().windowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Robolectric's Activity.getCurrentFocus() answers only what setCurrentFocus was given: give it the window's focus
        shadowOf(front()).setCurrentFocus(front().getWindow().getCurrentFocus());
        event.setSource(InputDevice.SOURCE_KEYBOARD);
        top.getViewRootImpl().dispatchInputEvent(event);
        settle();
    }

    /** The texts of the shown text views of every shown window (the activity's, then dialogs and popups). */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) collect(window, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    public CharSequence toolbarTitle() {
        Toolbar toolbar = find(front().getWindow().getDecorView(), Toolbar.class);
        return toolbar == null ? null : toolbar.getTitle();
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void screenshot(File file) throws IOException {
        View root = front().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
