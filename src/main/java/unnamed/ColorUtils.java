// Colour helpers under the names MainActivity uses: androidx.core.graphics.ColorUtils and
// AppHelpers.blendColorAlpha.
package unnamed;

public final class ColorUtils {

    /** The colour with its alpha replaced (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    /** overlay at the given share of its own alpha, composited over color. */
    public static int blend(int color, float alpha, int overlay) {
        return AppHelpers.blendColorAlpha(color, alpha, overlay);
    }
}
