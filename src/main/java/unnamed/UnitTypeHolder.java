/*
 * One row of the unit-types page, as MainActivity tints it on resume: the row's converter icon.
 */
package unnamed;

import android.widget.ImageView;

public final class UnitTypeHolder {
    public final ImageView view;

    public UnitTypeHolder(ImageView view) {
        this.view = view;
    }
}
