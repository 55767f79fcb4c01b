/*
 * Focus listener of a converter unit row: when the row gains or loses focus the converter
 * redraws, so the focused row's unit name takes the accent colour. The owner is the currency
 * page's ConverterController (kind 0) or the ConverterView itself (kind 1, the unit converter).
 * The row is handed in but not kept: nothing reads it.
 */
package unnamed;

import android.view.View;

import org.priroto.math.views.ConverterView;

public final class RowFocusListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final byte kind;

    public RowFocusListener(Object owner, View row, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.kind == 0) {
            ((ConverterController) this.owner).getConverterView().refreshAll();
        } else {
            ((ConverterView) this.owner).refreshAll();
        }
    }
}
