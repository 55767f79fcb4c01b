/*
 * One row of the unit-types page: the row itself, its converter icon (tinted on resume) and its
 * name label.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class UnitTypeHolder {
    public final View row;
    public final ImageView view;
    public final TextView label;

    public UnitTypeHolder(View row, ImageView view, TextView label) {
        this.row = row;
        this.view = view;
        this.label = label;
    }
}
