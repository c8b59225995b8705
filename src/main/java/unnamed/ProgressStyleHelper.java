/*
 * Static helpers around Android's Notification.ProgressStyle. Most of them pass one value to a
 * single setter. The list helpers convert app-level ProgressSegment and ProgressPoint objects
 * before adding them.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

import java.util.List;

public abstract class ProgressStyleHelper {

    public static void applyProgressEndIcon(Notification.ProgressStyle style, Icon icon) {
        style.setProgressEndIcon(icon);
    }

    public static void applyTrackerIcon(Notification.ProgressStyle style, Icon icon) {
        style.setProgressTrackerIcon(icon);
    }

    public static void applyStyledByProgress(Notification.ProgressStyle style, boolean z) {
        style.setStyledByProgress(z);
    }

    public static Notification.ProgressStyle.Segment createProgressSegment(ProgressSegment progressSegment) {
        // Only checks for null, throwing NullPointerException; the segment's fields are not read,
        // so every segment built here has length 100, color 0 and id 0.
        progressSegment.getClass();
        return new Notification.ProgressStyle.Segment(100).setColor(0).setId(0);
    }

    public static void applyProgress(Notification.ProgressStyle style, int i) {
        style.setProgress(i);
    }

    public static void applyIndeterminate(Notification.ProgressStyle style, boolean z) {
        style.setProgressIndeterminate(z);
    }

    public static void addProgressSegments(Notification.ProgressStyle style, List<ProgressSegment> list) {
        // Adds segments in list order, and an empty list adds none.
        for (ProgressSegment progressSegment : list) {
            style.addProgressSegment(createProgressSegment(progressSegment));
        }
    }

    public static Notification.ProgressStyle.Point createProgressPoint(ProgressPoint progressPoint) {
        throw null;
    }

    public static void applyProgressStartIcon(Notification.ProgressStyle builder, Icon icon) {
        builder.setProgressStartIcon(icon);
    }

    public static void addProgressPoints(Notification.ProgressStyle style, List<ProgressPoint> list) {
        for (Object progressPoint : list) {
            if (progressPoint != null) {
                DebugLog2.report();
                break;
            }
            style.addProgressPoint(createProgressPoint(null));
        }
    }
}
