package unnamed;

/**
 * The D-pad cursor's look and feel from the TV cursor preferences (TvCursorFactory): style
 * ("modern", "round" or "classic"), tint colour, size and speed factors, acceleration, and
 * whether the cursor is hidden.
 */
public final class CursorConfig {
    public final String style;
    public final String color;
    public final float sizeScale;
    public final float speed;
    public final boolean acceleration;
    public final boolean disabled;
    /** Share of the screen width one edge scroll step moves: 0.1 at normal speed. */
    public final float widthRatio;

    public CursorConfig(String style, String color, float sizeScale, float speed, boolean acceleration, boolean disabled) {
        this.style = style;
        this.color = color;
        this.sizeScale = sizeScale;
        this.speed = speed;
        this.acceleration = acceleration;
        this.disabled = disabled;
        this.widthRatio = 0.1f * speed;
    }
}
