/*
 * Provides a ViewGroup that takes no space and stays out of layout work: it reports no children,
 * measures to 0 by 0 and ignores layout requests. drawChild lets a caller draw a child through the
 * wrapper canvas type by unwrapping it to the platform Canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class EmptyLayoutGroup extends ViewGroup {
   public EmptyLayoutGroup(Context context) {
      super(context);
   }

   public final void drawChild(DrawCanvas canvas, View child, long drawingTime) {
      Canvas sharedCanvas = CanvasHolder.SHARED_CANVAS;
      super.drawChild(((AndroidDrawCanvas)canvas).canvas, child, drawingTime);
   }

   @Override
   public final void forceLayout() {
   }

   @Override
   public int getChildCount() {
      return 0;
   }

   /**
    * Returning null stops invalidation from travelling further up the tree past this group.
    */
   @Override
   public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
      return null;
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      this.setMeasuredDimension(0, 0);
   }

   @Override
   public final void requestLayout() {
   }
}
