package unnamed;

import android.view.View;

import com.dumberkit.calculator.R;

import java.util.ArrayList;

import org.priroto.math.App;
import org.priroto.math.activities.MainActivity;

/**
 * Posted by MainActivity after a page switch and on resume, once the page is laid out. Kind 1
 * prepares the visible page for the D-pad: its rows (clickable views whose id ends in "_holder")
 * become focusable and show the focus frame, and when nothing on the page has focus the first
 * shown row takes it. The calculator page keeps no focus; its keys go through dispatchKeyEvent.
 */
public final class LayoutRunnable implements Runnable {
    public final byte kind;
    public final MainActivity activity;

    public LayoutRunnable(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainBinding binding = activity.getBinding();
        View page;
        switch (activity.currentTab) {
            case 1:
                page = (View) binding.unitTypesBinding.primary;
                break;
            case 2:
                page = (View) binding.currencyBinding.root;
                break;
            case 3:
                page = binding.settingsBinding.root;
                break;
            default:
                return;
        }
        ArrayList rows = new ArrayList();
        App.collectHolderViews(activity, rows, page);
        View first = null;
        for (Object item : rows) {
            View row = (View) item;
            row.setFocusable(true);
            if (row.getTag(R.id.dpad_focus_prepared) == null) {
                AppHelpers.applyFocusForeground(row);
            }
            if (first == null && row.isShown()) {
                first = row;
            }
        }
        if (first != null && page.findFocus() == null) {
            first.requestFocus();
        }
    }
}
