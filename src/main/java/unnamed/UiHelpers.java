package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** View-tree helpers of the D-pad preparation of popup and dialog windows. */
public final class UiHelpers {

    private UiHelpers() {
    }

    /**
     * Adds the D-pad targets under root to list, in layout order: every shown view that takes
     * clicks (buttons, list rows, radio buttons, colour swatches). A target's own children are not
     * searched.
     */
    public static void collectViews(ArrayList list, View root) {
        if (!root.isShown()) {
            return;
        }
        if (root.isClickable() && root.isEnabled()) {
            list.add(root);
            return;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(list, group.getChildAt(i));
            }
        }
    }
}
