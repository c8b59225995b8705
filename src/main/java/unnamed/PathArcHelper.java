package unnamed;

import android.graphics.Path;

/** Corners of the continuous rounded rectangle (ShapeUtils.createShapePath, corner family ordinal 3). */
public final class PathArcHelper {
    /** How far along each edge towards the corner the curve's handles sit; above a circle's 0.55, for a smooth corner. */
    static final float HANDLE = 0.8f;

    private PathArcHelper() {
    }

    /**
     * From (fromX, fromY), where the path stands at the end of one edge, curves to (toX, toY), the
     * start of the next, bending towards the corner (cornerX, cornerY).
     */
    public static void addArc(Path path, float cornerX, float cornerY, float fromX, float fromY, float toX, float toY) {
        path.cubicTo(fromX + (cornerX - fromX) * HANDLE, fromY + (cornerY - fromY) * HANDLE,
                toX + (cornerX - toX) * HANDLE, toY + (cornerY - toY) * HANDLE, toX, toY);
    }
}
