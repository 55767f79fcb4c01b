package unnamed;

import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Makes the D-pad Save/Cancel labels look like the screen's own row labels: before each draw they
 * take the source label's text colour, size and typeface.
 */
public final class LabelPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final TextView source;
    public final ArrayList labels;

    public LabelPreDrawListener(TextView source, ArrayList labels) {
        this.source = source;
        this.labels = labels;
    }

    @Override
    public boolean onPreDraw() {
        if (source == null) {
            return true;
        }
        for (Object item : labels) {
            TextView label = (TextView) item;
            if (label.getCurrentTextColor() != source.getCurrentTextColor()) {
                label.setTextColor(source.getCurrentTextColor());
            }
            if (label.getTextSize() != source.getTextSize()) {
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, source.getTextSize());
            }
            if (label.getTypeface() != source.getTypeface()) {
                label.setTypeface(source.getTypeface());
            }
        }
        return true;
    }
}
