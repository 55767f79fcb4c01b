/*
 * A PositionScroller variant whose two clamp methods both return 0 and which supplies no anchor
 * point, returning null for every position.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class DragCallback extends PositionScroller {
   @Override
   public final int clampVertical(View view, int position) {
      return 0;
   }

   @Override
   public final int clampHorizontal(View view, int position) {
      return 0;
   }

   @Override
   public final PointF getAnchorPoint(int position) {
      return null;
   }

   public DragCallback(Context context) {
      super(context);
   }
}
