package unnamed;

/**
 * Stretch of a glass shape while it is dragged (0 at rest): the drag progress and its direction,
 * handed to the glass shader. A value: equal morphs leave the cached shader inputs alone.
 */
public final class GlassMorph {
    public final float progress;
    public final float directionX;
    public final float directionY;

    public GlassMorph() {
        this(0.0f, 0.0f, 0.0f);
    }

    public GlassMorph(float progress, float directionX, float directionY) {
        this.progress = progress;
        this.directionX = directionX;
        this.directionY = directionY;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GlassMorph)) {
            return false;
        }
        GlassMorph that = (GlassMorph) other;
        return Float.compare(progress, that.progress) == 0 && Float.compare(directionX, that.directionX) == 0
                && Float.compare(directionY, that.directionY) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(progress) * 31 + Float.hashCode(directionX)) * 31 + Float.hashCode(directionY);
    }

    @Override
    public String toString() {
        return "GlassMorph(progress=" + progress + ", directionX=" + directionX + ", directionY=" + directionY + ")";
    }
}
