package unnamed;

/** A GL texture kept by the texture pool for reuse: its id and the size it was allocated with. */
public final class PooledTexture {
    public final int textureId;
    public final int width;
    public final int height;

    public PooledTexture(int textureId, int width, int height) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }
}
