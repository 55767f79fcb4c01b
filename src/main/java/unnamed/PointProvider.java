/*
 * Returns a PointF for a given integer argument.
 */
package unnamed;

import android.graphics.PointF;

public interface PointProvider {
   PointF getPoint(int i);
}
