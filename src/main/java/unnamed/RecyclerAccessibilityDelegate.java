/*
 * This accessibility delegate for a RecyclerView forwards event setup, node info and actions to
 * the view's layout manager, and creates an ItemAccessibilityDelegate for the items. Each forward
 * is skipped while recyclerView.I() returns true or no layout manager is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {

    public final RecyclerView recyclerView;
    public final ItemAccessibilityDelegate itemDelegate;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemDelegate = new ItemAccessibilityDelegate(this);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // Event setup is forwarded only when the host itself is a RecyclerView.
        if((host instanceof RecyclerView) && !this.recyclerView.I()) {
            RecyclerView recyclerView = (RecyclerView)host;
            if(recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper info) {
        // The platform delegate fills the underlying node info first; the layout manager then adds
        // to the wrapper.
        platformDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        RecyclerView recyclerView = this.recyclerView;
        if(!recyclerView.I() && recyclerView.getLayoutManager() != null) {
            LayoutManagerBase layoutManager = recyclerView.getLayoutManager();
            // The local variable is replaced by the layout manager's own recyclerView, which
            // supplies b and g0.
            recyclerView = layoutManager.recyclerView;
            layoutManager.onInitializeAccessibilityNodeInfo(recyclerView.b, recyclerView.g0, info);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base delegate handles the action first; the layout manager is tried only when that
        // returns false, and false comes back when neither handles it.
        if(super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if(!recyclerView.I() && recyclerView.getLayoutManager() != null) {
            LayoutManagerBase layoutManager = recyclerView.getLayoutManager();
            recyclerView = layoutManager.recyclerView;
            return layoutManager.performAccessibilityAction(recyclerView.b, recyclerView.g0, action, args);
        }
        return false;
    }
}
