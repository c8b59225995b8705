/*
 * Margin layout parameters that also carry an anchor index, which starts at -1, and an anchor
 * type, which starts at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends ViewGroup.MarginLayoutParams {
   public int anchorIndex = -1;
   public int anchorType;

   public CustomLayoutParams(int width, int height) {
      super(width, height);
      this.anchorIndex = -1;
      this.anchorType = 0;
   }

   public CustomLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Copying from other parameters keeps only the base fields; the anchor fields stay at -1 and 0.
    */
   public CustomLayoutParams(ViewGroup.LayoutParams params) {
      super(params);
   }

   public CustomLayoutParams(ViewGroup.MarginLayoutParams params) {
      super(params);
   }
}
