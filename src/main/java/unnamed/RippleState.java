/*
 * Holds the state of one glass ripple: the radius, bounds, color spec, clip flag and style passed
 * to the constructor, a RuntimeShader and RenderNode created once per instance, and mutable fields
 * that start unset.
 */
package unnamed;

import android.graphics.RenderNode;
import android.graphics.RuntimeShader;

public final class RippleState {
    public final float radius;
    public final GlassMass bounds;
    public final CornerFamily colorSpec;
    public final boolean clipped;
    public final GlassStyle config;
    public final RuntimeShader shader;
    public final RenderNode renderNode;

    public float startProgress;
    public float endProgress;

    public final int[] colorsA;
    public final int[] colorsB;

    public float startAlpha;
    public float startX;
    public float startY;
    public GlassInteractionSample animatorState;

    public GlassMorph touchState;
    public boolean active;
    public CompositeMode blendMode;

    public RippleState(float radius, GlassMass bounds, CornerFamily colorSpec, boolean clipped, GlassStyle config) {
        this.radius = radius;
        this.bounds = bounds;
        this.colorSpec = colorSpec;
        this.clipped = clipped;
        this.config = config;

        PlatformApiCompat.doNothing();
        this.shader = PlatformApiCompat.createGlassShader();
        this.renderNode = AndroidApiHelper2.createLiquidGlassNode();

        // Each color array has two slots, fixed here.
        this.colorsA = new int[2];
        this.colorsB = new int[2];
        // An alpha of -1 and NaN coordinates mark the start values as not yet set; NaN compares
        // unequal to everything, so checks need Float.isNaN.
        this.startAlpha = -1.0f;
        this.startX = Float.NaN;
        this.startY = Float.NaN;
        this.blendMode = CompositeMode.COMPOSITE;
    }
}
