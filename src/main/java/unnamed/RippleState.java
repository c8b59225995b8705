package unnamed;

import android.graphics.RenderNode;
import android.graphics.RuntimeShader;

/**
 * The API 33 render layer of one GlassDrawable: its shader, its render node, the screen
 * positions it reuses, and the inputs the render effect was last built from (valid and the cached
 * fields), so an unchanged draw reuses the effect.
 */
public final class RippleState {
    public final float cornerRadius;
    public final GlassMass mass;
    public final CornerFamily cornerFamily;
    public final boolean selected;
    public final GlassStyle style;
    public final RuntimeShader shader;
    public final RenderNode renderNode;
    public final int[] hostLocation;
    public final int[] viewLocation;

    public boolean valid;
    public float cachedWidth;
    public float cachedHeight;
    public float cachedRadius;
    public GlassInteractionSample cachedSample;
    public float cachedOverlayLevel;
    public float cachedProgress;
    public GlassMorph cachedMorph;
    public CompositeMode cachedMode;

    /**
     * Every instance allocates its own shader and render node, so a layer is never shared between
     * two drawables.
     */
    public RippleState(float cornerRadius, GlassMass mass, CornerFamily cornerFamily, boolean selected, GlassStyle style) {
        this.cornerRadius = cornerRadius;
        this.mass = mass;
        this.cornerFamily = cornerFamily;
        this.selected = selected;
        this.style = style;

        PlatformApiCompat.doNothing();
        this.shader = PlatformApiCompat.createGlassShader();
        this.renderNode = AndroidApiHelper2.createLiquidGlassNode();

        this.hostLocation = new int[2];
        this.viewLocation = new int[2];
        // The cached fields stay unset until the first effect is built, which sets valid.
        this.cachedOverlayLevel = -1.0f;
        this.cachedProgress = Float.NaN;
        this.cachedMode = CompositeMode.COMPOSITE;
    }
}
