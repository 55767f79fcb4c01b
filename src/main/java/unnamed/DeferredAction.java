/*
 * The runnable applies a stored byte value to its target later. Kind 0 passes the value to
 * AppHelpers.onPositionChanged. Any other kind treats the target as a SideSheetBehavior and calls
 * its u with the referenced view, the value and false.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredAction implements Runnable {
    public final byte kind;
    public final Object target;
    public final byte value;

    public DeferredAction(byte kind, int value, Object target) {
        this.kind = kind;
        this.target = target;
        // The int is narrowed to a byte, so values outside -128 to 127 wrap; for example, 200
        // becomes -56.
        this.value = (byte)value;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        byte value = this.value;
        Object target = this.target;
        switch(kind) {
            case (byte)0: {
                ((AppHelpers)target).onPositionChanged(value);
                return;
            }
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior)target;
                View view = (View)behavior.p.get();
                // If the reference yields null, nothing happens.
                if(view != null) {
                    behavior.u(view, value, false);
                }
                return;
            }
        }
    }
}
