// Stand-in for the commons library's MyAppBarLayout (the library is not in the tree).
package org.priroto.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** The top bar of the app's screens: an app bar holding one MaterialToolbar. */
public class MyAppBarLayout extends AppBarLayout {

    public MyAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The first MaterialToolbar among the children, or null. */
    public MaterialToolbar getToolbar() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialToolbar) {
                return (MaterialToolbar) child;
            }
        }
        return null;
    }
}
