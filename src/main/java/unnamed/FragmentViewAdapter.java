/*
 * Adapts a host for view lookup, with behaviour picked by mode. Mode 0 wraps an fj and finds views
 * inside its dialog, returning null when there is no dialog. Mode 1 wraps any host, throws
 * IllegalStateException on lookup and reports false from R.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class FragmentViewAdapter extends g80 {
    /**
     * The constructor taking an fj sets 0; the one taking only a host sets 1.
     */
    public final byte mode;
    public final to host;

    @Override
    public final View O(int i) {
        byte mode = this.mode;
        to fragment = this.host;
        switch (mode) {
            case 0:
                Dialog dialog = ((fj) fragment).d0;
                if (dialog != null) {
                    return dialog.findViewById(i);
                }
                return null;
            default:
                // Any mode other than 0 throws, and the message names the host.
                throw new IllegalStateException("Fragment " + fragment + " does not have a view");
        }
    }

    @Override
    public final boolean R() {
        switch (this.mode) {
            case 0:
                return ((fj) this.host).h0;
            default:
                return false;
        }
    }

    public FragmentViewAdapter(fj delegate, FragmentViewAdapter fragmentViewAdapter) {
        super(0);
        this.mode = (byte) 0;
        this.host = delegate;
    }

    public FragmentViewAdapter(to fragment) {
        super(0);
        this.mode = (byte) 1;
        this.host = fragment;
    }
}
