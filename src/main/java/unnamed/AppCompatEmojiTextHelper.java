/*
 * Connects emoji support to a TextView through an ImageViewBinding helper whose impl is a
 * PrefsProvider. Input filters pass through the helper's processFilters. loadAttributes reads
 * index 14 of the TEXT_VIEW styleable, defaulting to true when it is absent, and applies it
 * through setEnabled. setEnabledState instead goes to setMode, which is a separate switch.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class AppCompatEmojiTextHelper {

    public final TextView textView;
    public final ImageViewBinding emojiHelper;

    public AppCompatEmojiTextHelper(TextView textView) {
        this.textView = textView;
        this.emojiHelper = new ImageViewBinding(textView);
    }

    public final InputFilter[] filterInputs(InputFilter[] filters) {
        ImageViewBinding imageViewBinding = emojiHelper;
        return ((PrefsProvider) imageViewBinding.impl).processFilters(filters);
    }

    public final void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray array = textView.getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.TEXT_VIEW, defStyleAttr, 0);
        boolean enabled = true;
        try {
            // The array is recycled in finally, so it is released even if reading throws; the
            // value is applied only after recycling.
            if (array.hasValue(14)) {
                enabled = array.getBoolean(14, true);
            }
        } finally {
            array.recycle();
        }
        applyEnabledState(enabled);
    }

    public final void setEnabledState(boolean z) {
        ImageViewBinding imageViewBinding = emojiHelper;
        ((PrefsProvider) imageViewBinding.impl).setMode(z);
    }

    public final void applyEnabledState(boolean z) {
        ImageViewBinding imageViewBinding = emojiHelper;
        ((PrefsProvider) imageViewBinding.impl).setEnabled(z);
    }
}
