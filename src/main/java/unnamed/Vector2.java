/*
 * Mutable 2D point. Its distanceTo measures how far a pointer trace has turned around the point,
 * as an angle normalized into one full circle.
 */
package unnamed;

public final class Vector2 {
    public float x;
    public float y;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    // Angle swept around this point from the trace's start to its current position
    public float distanceTo(PointerTrace other) {
        other.getClass();
        float angle = AngleMath.angle(other.currentX() - this.x, other.currentY() - this.y);
        float[] start = other.start;
        float sweep = angle - AngleMath.angle(start[0] - this.x, start[1] - this.y);
        float fullCircle = AngleMath.FULL_CIRCLE;
        float wrapped = AngleMath.normalize(sweep, fullCircle);
        // A sweep within 0.0001 of a full circle is reported as 0, so a near-complete turn reads
        // as no turn.
        if (wrapped > fullCircle - 0.0001f) {
            return 0.0f;
        }
        return wrapped;
    }
}
