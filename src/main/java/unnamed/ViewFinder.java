// Stand-in for androidx.viewbinding.ViewBindings (not a dependency of this build).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {

    /** The first view with the id below the root's children, or null; the root itself is not searched. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
