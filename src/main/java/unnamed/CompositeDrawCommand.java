/*
 * Draws a group of child commands in list order. Each child receives this group's own matrix
 * instead of the transform passed in, together with the caller's state, elevation and canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class CompositeDrawCommand extends DrawCommand {
   public final ArrayList children;

   public final Matrix matrix;

   public CompositeDrawCommand(ArrayList children, Matrix matrix) {
      super();
      this.children = children;
      this.matrix = matrix;
   }

   @Override
   public final void draw(Matrix transform, DrawState state, int elevation, Canvas canvas) {
      ArrayList children = this.children;
      int size = children.size();
      int index = 0;

      // Children are drawn by index, so later children paint over earlier ones.
      while(index < size) {
         Object child = children.get(index);
         index++;
         ((DrawCommand)child).draw(this.matrix, state, elevation, canvas);
      }

   }
}
