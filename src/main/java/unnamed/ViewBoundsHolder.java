/*
 * Pairs a BoundsOwner fixed at construction with a bounds Rect that starts null and can be
 * assigned later through its public field.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class ViewBoundsHolder extends BoundsHelperBase {
    public Rect bounds = null;
    public final BoundsOwner owner;

    static {
        new PointF(2.0f, 2.0f);
    }

    public ViewBoundsHolder(BoundsOwner boundsOwner) {
        this.owner = boundsOwner;
    }
}
