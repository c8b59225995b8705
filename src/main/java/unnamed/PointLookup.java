/*
 * Returns the PointF for a given index.
 */
package unnamed;

import android.graphics.PointF;

public interface PointLookup {
   PointF getPoint(int index);
}
