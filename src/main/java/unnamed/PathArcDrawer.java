/*
 * Base for indicator drawers that share a Path, a scratch Path, a Matrix and a PathMeasure created
 * on path. Subclasses place the canvas, fill the track and the indicator, and rebuild their paths
 * in invalidatePaths.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

public abstract class PathArcDrawer {
   public final BaseIndicatorSpec config;
   public final Matrix matrix;
   public final Path path;
   public final Path scratchPath;
   public final PathMeasure pathMeasure;

   public PathArcDrawer(BaseIndicatorSpec config) {
      this.config = config;
      this.path = new Path();
      this.scratchPath = new Path();
      this.matrix = new Matrix();
      this.pathMeasure = new PathMeasure(this.path, false);
   }

   public static float angleOf(float[] vector) {
      // Angle of the vector (x, y) in degrees from atan2, within -180 to 180; (0, 1) gives 90.
      return (float)Math.toDegrees(Math.atan2(vector[1], vector[0]));
   }

   public abstract void adjustCanvas(Canvas canvas, Rect bounds, float fraction, boolean isShowing, boolean isHiding);

   public void drawDecoration(int color, int alpha, Canvas canvas, Paint paint) {
   }

   public abstract void fillIndicator(Canvas canvas, Paint paint, IndicatorSegment segment, int alpha);

   public abstract void fillTrack(Canvas canvas, Paint paint, float start, float end, int color, int alpha, int gapSize);

   public int getDefaultIndex() {
      return -1;
   }

   public int getPadding() {
      SizedIndicatorSpec spec = (SizedIndicatorSpec)this.config;
      // config must be a SizedIndicatorSpec; an inset of 4 and a size of 10 give 4*2 + 10 = 18.
      return spec.indicatorInset * 2 + spec.indicatorSize;
   }

   public abstract void invalidatePaths();
}
