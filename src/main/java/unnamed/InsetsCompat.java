/*
 * Immutable four-sided inset value that converts to and from platform Insets. Every factory path
 * goes through of, which returns the shared EMPTY instance when all sides are zero. union and
 * intersection combine two insets side by side.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat {
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side; for (10,0,0,5) and (4,8,0,2) the result is (10,8,0,5).
     */
    public static InsetsCompat union(
            InsetsCompat a, InsetsCompat b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    /**
     * Takes the smaller value on each side. The same two insets give (4,0,0,2), and (5,0,0,0) with
     * (0,5,0,0) collapses to EMPTY.
     */
    public static InsetsCompat intersection(
            InsetsCompat a, InsetsCompat b) {
        return of(
                Math.min(a.left, b.left),
                Math.min(a.top, b.top),
                Math.min(a.right, b.right),
                Math.min(a.bottom, b.bottom));
    }

    /**
     * There is no range check, so negative sides are stored as given.
     */
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        } else {
            return new InsetsCompat(left, top, right, bottom);
        }
    }

    public static InsetsCompat fromPlatform(Insets insets) {
        return of(
                AndroidApiHelper.insetsLeft(insets),
                AndroidApiHelper.insetsTop(insets),
                AndroidApiHelper.insetsRight(insets),
                AndroidApiHelper.insetsBottom(insets));
    }

    /**
     * Insets.of needs API level 29 or higher.
     */
    public final Insets toPlatform() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InsetsCompat that = (InsetsCompat) o;

        // Compares values, so EMPTY equals any other all-zero instance made through the
        // constructor.
        return bottom == that.bottom && left == that.left && right == that.right && top == that.top;
    }

    @Override
    public final int hashCode() {
        // Combines the sides in left, top, right, bottom order with multiplier 31; (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public final String toString() {
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }
}
