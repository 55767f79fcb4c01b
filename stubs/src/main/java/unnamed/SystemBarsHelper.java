// Stand-in for the commons library's edge-to-edge helper (the library is not in the tree).
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Keeps views clear of the system bars when the window draws behind them: the views at the top
 * are padded by the status bar height, those at the bottom by the navigation bar height, on top
 * of their own padding.
 */
public final class SystemBarsHelper {

    private SystemBarsHelper() {
    }

    /** padTop may be null (none). */
    public static void setupEdgeToEdge(Activity activity, List padTop, List padBottom) {
        if (padTop != null) {
            for (Object view : padTop) {
                padBy((View) view, true);
            }
        }
        if (padBottom != null) {
            for (Object view : padBottom) {
                padBy((View) view, false);
            }
        }
    }

    /** The about screen's form: only views at the bottom. */
    public static void applyWindowInsets(Activity activity, List padBottom) {
        setupEdgeToEdge(activity, null, padBottom);
    }

    private static void padBy(View view, final boolean top) {
        final int left = view.getPaddingLeft();
        final int topPadding = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                if (top) {
                    v.setPadding(left, topPadding + insets.getSystemWindowInsetTop(), right, bottom);
                } else {
                    v.setPadding(left, topPadding, right, bottom + insets.getSystemWindowInsetBottom());
                }
                return insets;
            }
        });
    }
}
