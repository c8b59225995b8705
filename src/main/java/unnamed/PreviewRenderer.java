package unnamed;

/**
 * FileListAdapter reads `PreviewRenderer.b` (into an unused local) just before it builds a preview request: an
 * R8 leftover of a class initialisation (written). Nothing else in the tree names it; it holds nothing.
 * GUESS: the shared instance of the preview pipeline that owned ThumbnailTransformation.
 */
public final class PreviewRenderer {
    public static final PreviewRenderer b = new PreviewRenderer();

    private PreviewRenderer() {
    }
}
