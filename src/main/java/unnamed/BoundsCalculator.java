/*
 * Scans the corner points of a detected object's payload and tracks their smallest and largest x
 * and y, giving the bounding box those points span.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public final class BoundsCalculator {
    public final DetectedObject detected;

    public BoundsCalculator(DetectedObject detected) {
        this.detected = detected;
        Point[] corners;
        Point[] points;
        int count;
        byte kind = detected.kind;
        // Kind 17 means the payload is a ScannedShape, and every other kind is cast to
        // ScannedRegion, so a mismatched payload throws ClassCastException.
        if (kind == 17) {
            corners = ((ScannedShape) detected.payload).cornerPoints;
        } else {
            corners = ((ScannedRegion) detected.payload).cornerPoints;
        }
        // Null corners skip the scan entirely.
        if (corners != null) {
            // These extreme starting values let the first point replace all four. For example,
            // corners (3,5) and (7,1) end with minX 3, maxX 7, minY 1 and maxY 5.
            int minY = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE;
            int maxY = Integer.MIN_VALUE;
            int minX = Integer.MAX_VALUE;
            if (kind == 17) {
                points = ((ScannedShape) detected.payload).cornerPoints;
            } else {
                points = ((ScannedRegion) detected.payload).cornerPoints;
            }
            int index = 0;
            while (true) {
                if (kind == 17) {
                    count = ((ScannedShape) detected.payload).cornerPoints.length;
                } else {
                    count = ((ScannedRegion) detected.payload).cornerPoints.length;
                }
                if (index >= count) {
                    break;
                }
                Point point = points[index];
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
                index++;
            }
            new Rect(minX, minY, maxX, maxY);
        }
    }
}
