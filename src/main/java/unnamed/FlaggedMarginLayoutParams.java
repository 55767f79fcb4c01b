/*
 * Margin layout parameters that carry an extra flags byte and a position index alongside the
 * standard margins.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlaggedMarginLayoutParams
        extends ViewGroup.MarginLayoutParams {

    public byte flags;

    public int position = 0;

    public FlaggedMarginLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlaggedMarginLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public FlaggedMarginLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Copies the margins and position from the source but not its flags, which stay at zero.
     */
    public FlaggedMarginLayoutParams(FlaggedMarginLayoutParams source) {
        super((ViewGroup.MarginLayoutParams) source);
        this.position = source.position;
    }
}
