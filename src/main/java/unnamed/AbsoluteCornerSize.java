/*
 * Supplies a fixed corner radius for a rectangle, limited so it never goes below zero or beyond
 * half the rectangle's shorter side. Equality and hashing depend only on the stored size.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {

    public final float size;

    public AbsoluteCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float getCornerSize(RectF rect) {

        // Clamp the size to [0, half of the smaller side]
        float maxSize = Math.min(rect.width() / 2.0f, rect.height() / 2.0f);
        // For a 100 by 40 rect, maxSize is 20, so a size of 30 yields 20 and a size of -5 yields
        // 0.
        return this.size < 0.0f ? 0.0f : this.size > maxSize ? maxSize : this.size;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }

        return this.size == ((AbsoluteCornerSize) obj).size;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
