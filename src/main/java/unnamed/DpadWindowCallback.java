/*
 * Wraps another Window.Callback and forwards every method to it with the same arguments, returning
 * its result unchanged. Only two things are added: the constructor posts a kind-9 WindowScanTask
 * to the activity's decor view, and onDetachedFromWindow raises blocked before forwarding. The
 * scan task gets this object, so it can read the activity and the blocked flag.
 */
package unnamed;

import android.app.Activity;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * The window callback AppLifecycleCallbacks puts around each activity's own (installed once per
 * window). It hands every call on unchanged and, from the start until the window goes, runs the
 * window scan (WindowScanTask kind 9) that keeps the popups and dialogs this activity opens
 * untouchable while touch input is off, and ready for the D-pad.
 */
public final class DpadWindowCallback implements Window.Callback {
    /**
     * Every method dereferences this field without a check, so it must be non-null.
     */
    public final Window.Callback callback;
    public final Activity activity;
    /** Set when the window is gone; the scan then stops. */
    public boolean blocked;

    public DpadWindowCallback(Window.Callback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
        // Posting runs the scan later on the main thread, instead of inside the constructor while
        // the window is still being set up.
        activity.getWindow().getDecorView().post(new WindowScanTask(this, (byte) 9));
    }

    @Override
    public void onDetachedFromWindow() {
        // The flag is raised before forwarding, so a scan that runs after this point already sees
        // it. Nothing in this class lowers it again.
        blocked = true;
        callback.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning the wrapped result keeps the activity's own key handling, so D-pad keys reach
        // its views as before.
        return callback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return callback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events are passed on unchanged; this class blocks nothing itself.
        return callback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return callback.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return callback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return callback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return callback.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return callback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return callback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return callback.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return callback.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        callback.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onContentChanged() {
        callback.onContentChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        callback.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onAttachedToWindow() {
        callback.onAttachedToWindow();
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        callback.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return callback.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // The SearchEvent overload is forwarded on its own, because the wrapped callback may treat
        // the two overloads differently.
        return callback.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback modeCallback) {
        return callback.onWindowStartingActionMode(modeCallback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback modeCallback, int type) {
        // The typed overload is forwarded separately from the one above, so both kinds of
        // action-mode request reach the activity.
        return callback.onWindowStartingActionMode(modeCallback, type);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        callback.onActionModeStarted(mode);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        callback.onActionModeFinished(mode);
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        // The keyboard-shortcut groups come from the wrapped callback, so the activity's own
        // shortcut list is kept.
        callback.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
