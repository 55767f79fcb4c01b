package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Keeps the toolbar's menu hidden once the D-pad Save/Cancel rows stand in for it: after every
 * layout, the toolbar's action menu is gone.
 */
public final class ToolbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MaterialToolbar toolbar;

    public ToolbarLayoutListener(MaterialToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onGlobalLayout() {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView && child.getVisibility() != View.GONE) {
                child.setVisibility(View.GONE);
            }
        }
    }
}
