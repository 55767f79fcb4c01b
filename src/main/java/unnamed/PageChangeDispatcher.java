/*
 * A page-change listener with three behaviours chosen by mode. Mode 2, made by the no-argument
 * constructor, sends every callback on to a list of listeners in list order. In that mode a
 * ConcurrentModificationException becomes an IllegalStateException. Modes 0 and 1 wrap a
 * ViewPager2. Mode 0 acts when scrolling goes idle and when a different page is selected. Mode 1
 * moves focus on selection.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class PageChangeDispatcher extends PageChangeListener {
    /**
     * Holds the ViewPager2 given to the first constructor or the listener list made by the second;
     * each callback casts it according to mode.
     */
    public final Object targets;
    public final byte mode;

    @Override // unnamed.PageChangeListener
    public void onScrollStateChanged(int i) {
        byte b = this.mode;
        Object obj = this.targets;
        switch (b) {
            case 0:
                // Only the idle scroll state, 0, triggers the call; dragging and settling are
                // ignored.
                if (i == 0) {
                    ((ViewPager2) obj).d();
                    return;
                }
                return;
            // Mode 1, and any mode other than 0 and 2, ignores scroll-state changes.
            case 1:
            default:
                return;
            case 2:
                try {
                    ArrayList arrayList = (ArrayList) obj;
                    int size = arrayList.size();
                    // Listeners are called in list order with the same state value.
                    for (int i2 = 0; i2 < size; i2++) {
                        ((PageChangeListener) arrayList.get(i2)).onScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override // unnamed.PageChangeListener
    public void onPageScrolled(int i, float f, int i2) {
        byte b = this.mode;
        Object obj = this.targets;
        switch (b) {
            case 2:
                try {
                    ArrayList arrayList = (ArrayList) obj;
                    int size = arrayList.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((PageChangeListener) arrayList.get(i3)).onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Only mode 2 forwards scroll progress; every other mode drops it.
            default:
                return;
        }
    }

    @Override // unnamed.PageChangeListener
    public final void onPageSelected(int i) {
        byte b = this.mode;
        Object obj = this.targets;
        switch (b) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) obj;
                // Acts only when the selected index differs from the stored one, so a repeated
                // selection of the same page does nothing.
                if (viewPager2.d != i) {
                    viewPager2.d = i;
                    viewPager2.t.r();
                    return;
                }
                return;
            case 1:
                ViewPager2 viewPager22 = (ViewPager2) obj;
                // Focus is cleared first; if the pager still has focus afterwards, it is passed on
                // with direction 2, View.FOCUS_FORWARD.
                viewPager22.clearFocus();
                if (viewPager22.hasFocus()) {
                    viewPager22.j.requestFocus(2);
                    return;
                }
                return;
            // Every mode other than 0 and 1 treats targets as the listener list.
            default:
                try {
                    ArrayList arrayList = (ArrayList) obj;
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((PageChangeListener) arrayList.get(i2)).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    public PageChangeDispatcher(ViewPager2 viewPager2, byte b) {
        this.mode = b;
        this.targets = viewPager2;
    }

    public PageChangeDispatcher() {
        // The list starts with room for 3 listeners and grows as needed.
        this.mode = (byte) 2;
        this.targets = new ArrayList(3);
    }
}
