/*
 * Draws a rounded glass surface and picks one of three ways to do it on each frame. The first two
 * need a View callback whose ancestor GlassBackdropLayout has content backdrop enabled and is not
 * capturing, and whose chain up to that host passes through a BottomNavigationView. On API 33 and
 * later, draw records the host's backdrop into a cached RenderNode and applies a RuntimeShader
 * render effect to it. Below API 33, it paints the backdrop into a padded bitmap, runs it through
 * an offscreen EGL program and reads the pixels back into a bitmap. If either of these fails or
 * does not apply, drawFallback paints layered gradients and strokes on the plain canvas. The
 * renderLayer and glLayer fields hold per-drawable GPU state that is created lazily and reused
 * across frames, and setSettings, setAlpha and setColorFilter invalidate the drawable so the next
 * draw picks up their changes.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.graphics.ColorUtils;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import com.torlelio.nextui.elements.BottomNavigationView;
import com.torlelio.superapp.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.WeakHashMap;

import np.NPFog;

/**
 * Shape, mass, corner family, selection and style are fixed at construction and copied into each
 * lazily created layer. Only alpha, colorFilter and interactionSample change afterwards, and each
 * setter that changes one of them calls invalidateSelf.
 */
public final class GlassDrawable extends Drawable {
    /**
     * Used only when the callback is not a View or its context is null; if this is also null,
     * drawFallback draws nothing.
     */
    public final Context context;
    /**
     * Never used as is when drawing: draw, drawFallback and getOutline all clamp it to half of the
     * shorter bounds side.
     */
    public final float cornerRadius;
    /**
     * Its ordinal selects the fallback body alpha and the stroke width, and together with style it
     * selects the optical tokens used for padding and shader uniforms.
     */
    public final GlassMass mass;
    /**
     * In the RenderNode path its ordinal 0 to 3 maps to a corner exponent of 2.0, 2.55, 2.3 or
     * 3.6; any other ordinal stops the draw through ExceptionThrowers.
     */
    public final CornerFamily cornerFamily;
    /**
     * Adds an accent overlay and 26 extra alpha in the fallback, and in the RenderNode path
     * selects the selected tint and adds 0.03 to the tint alpha.
     */
    public final boolean selected;
    public final GlassStyle style;
    /**
     * Kept in 0..255 by setAlpha. It scales the fallback fades, becomes the RenderNode alpha
     * (alpha / 255) and is set on the GL result paint.
     */
    public int alpha;
    /**
     * Set only through setColorFilter. The fallback applies it to its paint, the GL path applies
     * it to the result paint, and in the RenderNode path a non-null filter makes the fallback
     * paint over the node as well.
     */
    public ColorFilter colorFilter;
    /**
     * Shared by every fallback layer. Each step sets its own style, shader and colour, and the end
     * of drawFallback resets the shader and the fill style.
     */
    public final Paint paint;
    /**
     * Replaced only by setSettings. Its fields feed the shader's interaction intensity, position
     * and velocity, and it is one of the inputs compared before the render effect is rebuilt.
     */
    public GlassInteractionSample interactionSample;
    /**
     * Created once and never reassigned. It is passed to the GL uniforms and compared with
     * areEqual against the RenderNode layer's last inputs.
     */
    public final GlassMorph morph;
    /**
     * Fixed at 1, so in drawFallback both smoothstep fades reach 1. The rim input is (1 - 0) / 0.4
     * clamped to 1, and the body input is (1 - 0.45) / 0.55 = 1.
     */
    public final float progress;
    /**
     * Its ordinal is sent to the shader as the debug channel, and it is part of the RenderNode
     * rebuild check.
     */
    public final CompositeMode compositeMode;
    /**
     * API 33+ state, created on first use. It holds the RenderNode, the RuntimeShader, the
     * screen-location arrays and the inputs the render effect was last built from.
     */
    public RippleState renderLayer;
    /**
     * State used below API 33, created on first use. It holds the padded backdrop bitmap and its
     * canvas, a result paint, the location arrays and, once linking succeeds, the GL program.
     */
    public GlLayerState glLayer;

    public GlassDrawable(float cornerRadius, GlassMass mass, CornerFamily cornerFamily, boolean selected, GlassStyle style, Context context) {
        super();
        this.cornerRadius = cornerRadius;
        this.mass = mass;
        this.cornerFamily = cornerFamily;
        this.selected = selected;
        this.style = style;
        this.context = context;
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, so every fallback path and stroke is
        // anti-aliased.
        this.paint = new Paint(1);
        this.alpha = 255;
        // The default sample has zero intensity, its position at (0.5, 0.5) and zero velocity.
        this.interactionSample = new GlassInteractionSample(0.0f, 0.5f, 0.5f, 0.0f, 0.0f);
        this.morph = new GlassMorph();
        this.progress = 1.0f;
        // Only the ordinal of this mode is used, as the shader debug channel.
        this.compositeMode = CompositeMode.COMPOSITE;
    }

    /**
     * Bits of the mask i replace later arguments with defaults: 8 forces selected to false, 16
     * forces style to REGULAR, and 32 forces context to null. For example, i = 48 keeps z but uses
     * REGULAR and a null context.
     */
    public GlassDrawable(float f, GlassMass glassMass, CornerFamily cornerFamily, boolean z, GlassStyle glassStyle, Context context, int i) {
        this(f, glassMass, cornerFamily, (i & 8) != 0 ? false : z, (i & 16) != 0 ? GlassStyle.REGULAR : glassStyle, (i & 32) != 0 ? null : context);
    }

    /** Draws the glass with plain canvas gradients, used when no backdrop can be sampled. */
    public final void drawFallback(Canvas canvas) {
        // A View callback supplies a live context; a drawable without one falls back to the
        // constructor context.
        Drawable.Callback callback = getCallback();
        View view;
        if (callback instanceof View) {
            view = (View) callback;
        } else {
            view = null;
        }
        Context context;
        // The view's context takes priority, and the method returns without drawing when neither
        // context is available.
        if (view == null || (context = view.getContext()) == null) {
            context = this.context;
            if (context == null) {
                return;
            }
        }
        Path path = ShapeUtils.sharedPath;
        Rect bounds = getBounds();
        RectF rectF = new RectF(bounds);
        int alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        Float luminance;
        // Backdrop luminance is 0.2 only in edit mode with non-empty bounds; in every other case
        // it is null, and the rim lightness then follows the theme.
        if (view != null) {
            if (!getBounds().isEmpty()) {
                if (view.isInEditMode()) {
                    luminance = 0.2f;
                } else {
                    GlassBackdropLayout host = BundleValueUtils.findAncestorContainer(view);
                    if (host != null) {
                        host.getGlassBackdropSource();
                    }
                    luminance = null;
                }
            } else {
                luminance = null;
            }
        } else {
            luminance = null;
        }
        GlassMass glassMass = this.mass;
        GlassStyle glassStyle = this.style;
        CornerFamily family = this.cornerFamily;
        Paint paint = this.paint;
        // Empty bounds or a progress of zero or less draw nothing.
        if (!rectF.isEmpty()) {
            float progress = this.progress;
            if (!(progress <= 0.0f)) {
                // The theme colour counts as light when its luminance is above 0.5. It chooses the
                // surface colour, the alpha scaling and the rim shading below.
                int color = context.getColor(NPFog.d(2092371560));
                boolean light = ColorUtils.calculateLuminance(color) > 0.5d;
                // The corner radius is capped at half the shorter side. For example, 200×48 bounds
                // with cornerRadius 30 give a radius of 24.
                float radius = Math.min(rectF.width(), rectF.height()) / 2.0f;
                float cornerRadius = this.cornerRadius;
                if (!(cornerRadius > radius)) {
                    radius = cornerRadius;
                }
                GlassStyle frosted = GlassStyle.FROSTED;
                int surfaceColor;
                // Light theme with FROSTED style uses the colour resource made fully opaque; light
                // REGULAR uses white. Dark REGULAR uses liquid_surface and dark FROSTED uses
                // white.
                if (light) {
                    if (glassStyle == frosted) {
                        surfaceColor = ColorUtils.setAlphaComponent(context.getColor(NPFog.d(2092371540)), 255);
                    } else {
                        surfaceColor = -1;
                    }
                } else if (glassStyle != frosted) {
                    surfaceColor = context.getColor(R.color.liquid_surface);
                } else {
                    surfaceColor = -1;
                }
                paint.setColorFilter(colorFilter);
                // Smoothstep fades: the rim fades in over [0, 0.4], the body over [0.45, 1]
                float rimT = MathUtils.clamp((progress - 0.0f) / 0.4f, 0.0f, 1.0f);
                // Smoothstep 3t² − 2t³. For example, progress 0.2 gives rimT = 0.5 and rimFade =
                // 0.5.
                float rimFade = (3.0f - rimT * 2.0f) * (rimT * rimT);
                float bodyT = MathUtils.clamp((progress - 0.45f) / 0.55f, 0.0f, 1.0f);
                float alphaF = alpha;
                // The body fade scales the drawable alpha. At progress 1 and alpha 255 this gives
                // 255; at progress 0.725 bodyT is 0.5 and the result is (int)(0.5 × 255) = 127.
                int bodyAlpha = MathUtils.clampInt((int) ((3.0f - bodyT * 2.0f) * (bodyT * bodyT) * alphaF), 0, 255);
                boolean selected = this.selected;
                // The body and rim specs differ only in alpha, so body and rim can fade separately
                // as progress rises.
                GlassSpec bodySpec = new GlassSpec(context, rectF, cornerRadius, glassMass, selected, bodyAlpha, colorFilter, progress, glassStyle, luminance, family);
                // Highlight alpha for the rim in the dark theme, passed through the UI-mode
                // adjustment.
                int rimBaseAlpha = 236;
                boolean specSelected = bodySpec.selected;
                GlassStyle specStyle = bodySpec.variant;
                int baseAlpha;
                // Non-frosted base alpha comes from the mass ordinal: 172, 202, 224 or 236. Any
                // other ordinal stops the draw through ExceptionThrowers before anything is
                // painted.
                if (specStyle != frosted) {
                    int ordinal = bodySpec.mass.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    ExceptionThrowers.throwFailure();
                                    return;
                                }
                                baseAlpha = 236;
                            } else {
                                baseAlpha = 224;
                            }
                        } else {
                            baseAlpha = 202;
                        }
                    } else {
                        baseAlpha = 172;
                    }
                    if (light) {
                        // The light theme keeps about a third of the base. For example, ordinal 1
                        // gives (int)(202 × 0.34) = 68.
                        baseAlpha = (int) (baseAlpha * 0.34f);
                    }
                    if (specSelected) {
                        // Selection adds 26, capped at 255. For example, light ordinal 0 gives 58
                        // + 26 = 84, and dark ordinal 3 gives 236 + 26 = 262, capped to 255.
                        baseAlpha += 26;
                        if (baseAlpha > 255) {
                            baseAlpha = 255;
                        }
                    }
                } else {
                    baseAlpha = 255;
                }
                Context specContext = bodySpec.context;
                // The alpha passes through a UI-mode adjustment before the gradient stops are
                // built from it.
                int uiAlpha = ShapeUtils.getAlphaForUiMode(specContext, baseAlpha);
                Paint.Style fill = Paint.Style.FILL;
                paint.setStyle(fill);
                // Regular glass gets a steeper top-to-bottom gradient than frosted. With uiAlpha
                // 202, regular gives a top of 246 and a bottom of 157; frosted gives 210 and 193.
                float topScale = specStyle == frosted ? 1.04f : 1.22f;
                float bottomScale = specStyle == frosted ? 0.96f : 0.78f;
                int[] colors = new int[3];
                RectF specRect = bodySpec.rect;
                float left = specRect.left;
                float top = specRect.top;
                float bottom = specRect.bottom;
                float uiAlphaF = uiAlpha;
                int topAlpha = MathUtils.clampInt((int) (uiAlphaF * topScale), 0, 255);
                int specAlpha = bodySpec.alpha;
                // Each stop combines its own alpha with the spec's faded alpha, so the gradient
                // fades in with bodyAlpha.
                colors[0] = ShapeUtils.applyAlpha(surfaceColor, topAlpha, specAlpha);
                colors[1] = ShapeUtils.applyAlpha(surfaceColor, uiAlpha, specAlpha);
                colors[2] = ShapeUtils.applyAlpha(surfaceColor, MathUtils.clampInt((int) (uiAlphaF * bottomScale), 0, 255), specAlpha);
                float[] stops = ShapeUtils.GRADIENT_STOPS;
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                // A vertical gradient from the top to the bottom of the bounds, using
                // ShapeUtils.GRADIENT_STOPS for the three colours. CLAMP holds the end colours
                // outside that range.
                paint.setShader(new LinearGradient(left, top, left, bottom, colors, stops, tileMode));
                canvas.drawPath(ShapeUtils.createShapePath(bodySpec, specRect, radius), paint);
                // Selection paints a flat accent wash at alpha 46 over the body, after clearing
                // the gradient shader.
                if (specSelected) {
                    paint.setShader(null);
                    paint.setColor(ShapeUtils.applyAlpha(ThemeColors.getAccentColor(specContext), 46, specAlpha));
                    canvas.drawPath(ShapeUtils.createShapePath(bodySpec, specRect, radius), paint);
                }
                if (glassStyle != frosted) {
                    // The bottom shade rises 0.9 × radius but never past half the height. For
                    // example, radius 24 on a 48-high rect gives 21.6; radius 40 on the same rect
                    // is capped at 24.
                    float shadeHeight = 0.9f * radius;
                    float halfHeight = specRect.height() / 2.0f;
                    if (shadeHeight > halfHeight) {
                        shadeHeight = halfHeight;
                    }
                    if (!(shadeHeight <= 0.0f)) {
                        paint.setStyle(fill);
                        float shadeLeft = specRect.left;
                        float shadeBottom = specRect.bottom;
                        int startColor = ShapeUtils.applyAlpha(color, 0, specAlpha);
                        int endColor = ShapeUtils.applyAlpha(color, 26, specAlpha);
                        // The shade runs from the theme colour at alpha 0 to alpha 26 at the
                        // bottom edge, clipped to the body shape.
                        paint.setShader(new LinearGradient(shadeLeft, shadeBottom - shadeHeight, shadeLeft, shadeBottom, startColor, endColor, tileMode));
                        canvas.drawPath(ShapeUtils.createShapePath(bodySpec, specRect, radius), paint);
                    }
                }
                // The rim fades on its own curve, which reaches full strength by progress 0.4
                // while the body is still transparent.
                int rimAlpha = MathUtils.clampInt((int) (alphaF * rimFade), 0, 255);
                GlassSpec rimSpec = new GlassSpec(context, rectF, cornerRadius, glassMass, selected, rimAlpha, colorFilter, progress, glassStyle, luminance, family);
                Context rimContext = rimSpec.context;
                GlassMass rimMass = rimSpec.mass;
                // Stroke width depends on mass; it is used for the rim and again for the inner
                // hairline.
                float strokeWidth = ShapeUtils.getSizeDimension(rimContext, rimMass);
                float halfStroke = strokeWidth / 2.0f;
                RectF rimBounds = rimSpec.rect;
                RectF rimRect = new RectF(rimBounds);
                // The rect is inset by half the stroke so the stroke centred on the path stays
                // inside the bounds. The corner radius shrinks by the same amount, floored at 0.
                rimRect.inset(halfStroke, halfStroke);
                boolean empty = rimRect.isEmpty();
                int rimSpecAlpha = rimSpec.alpha;
                if (!empty) {
                    Float backdropLuminance = rimSpec.backdropLuminance;
                    float lightness;
                    if (backdropLuminance != null) {
                        // Smoothstep over luminance 0.42 to 0.62. For example, 0.52 gives t = 0.5
                        // and a lightness of 0.5; 0.7 gives 1.
                        float t = MathUtils.clamp((backdropLuminance - 0.42f) / 0.20000002f, 0.0f, 1.0f);
                        lightness = (3.0f - t * 2.0f) * (t * t);
                    } else {
                        // With no luminance, the lightness is 0 for a light theme and 1 for a dark
                        // theme.
                        lightness = light ? 0.0f : 1.0f;
                    }
                    // The highlight is white at 150 (light theme) or 236 (dark theme); the shade
                    // is the theme colour at 58 or 138. Both go through the UI-mode adjustment and
                    // are scaled by the rim alpha.
                    int highlight = ShapeUtils.applyAlpha(-1, ShapeUtils.getAlphaForUiMode(rimContext, light ? 150 : rimBaseAlpha), rimSpecAlpha);
                    int shade = ShapeUtils.applyAlpha(color, ShapeUtils.getAlphaForUiMode(rimContext, light ? 58 : 138), rimSpecAlpha);
                    float inner = radius - halfStroke;
                    float innerRadius = inner < 0.0f ? 0.0f : inner;
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(strokeWidth);
                    float centerX = rimRect.centerX();
                    float centerY = rimRect.centerY();
                    int[] sweepColors = new int[5];
                    float mix = MathUtils.clamp(lightness, 0.0f, 1.0f);
                    // Five sweep stops alternate a colour blended at the full mix and one blended
                    // at 0.55 × mix, placed at ColorBlend.POSITIONS around the rect centre.
                    int full = ColorBlend.blend(highlight, mix, shade);
                    sweepColors[0] = full;
                    int half = sweepColors[1] = ColorBlend.blend(highlight, mix * 0.55f, shade);
                    sweepColors[2] = full;
                    sweepColors[3] = half;
                    sweepColors[4] = full;
                    float[] positions = ColorBlend.POSITIONS;
                    paint.setShader(new SweepGradient(centerX, centerY, sweepColors, positions));
                    canvas.drawPath(ShapeUtils.createShapePath(rimSpec, rimRect, innerRadius), paint);
                }
                // Inner hairline: inset 1.6 × stroke, width 0.7 × stroke, white at alpha 78. For
                // example, a stroke of 2 gives an inset of 3.2 and a width of 1.4. It is skipped
                // when the inset leaves no area.
                float innerStroke = ShapeUtils.getSizeDimension(rimContext, rimMass);
                float innerInset = 1.6f * innerStroke;
                RectF innerRect = new RectF(rimBounds);
                innerRect.inset(innerInset, innerInset);
                if (!innerRect.isEmpty()) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(innerStroke * 0.7f);
                    paint.setShader(null);
                    paint.setColor(ShapeUtils.applyAlpha(-1, 78, rimSpecAlpha));
                    float innerLineRadius = radius - innerInset;
                    canvas.drawPath(ShapeUtils.createShapePath(rimSpec, innerRect, innerLineRadius < 0.0f ? 0.0f : innerLineRadius), paint);
                }
                // Clears the shader and restores FILL so the next drawFallback starts from a known
                // paint state.
                paint.setShader(null);
                paint.setStyle(fill);
                return;
            }
        }
    }

    public final void setSettings(GlassInteractionSample sample) {
        // Equal samples return early, so repeated identical updates do not trigger a redraw.
        if (Intrinsics.areEqual(this.interactionSample, sample)) {
            return;
        }
        this.interactionSample = sample;
        invalidateSelf();
    }

    /**
     * Tries the backdrop path for the current API level and returns as soon as a glass image has
     * been painted. Every other case ends in drawFallback, and in the RenderNode path with a
     * non-null colour filter the fallback is painted on top of the node.
     */
    @Override
    public final void draw(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        View view;
        if (callback instanceof View) {
            view = (View) callback;
        } else {
            view = null;
        }
        GlassBackdropLayout host;
        if (view != null) {
            // The backdrop paths need both a View callback and an ancestor GlassBackdropLayout;
            // otherwise only the fallback is drawn.
            host = BundleValueUtils.findAncestorContainer(view);
        } else {
            host = null;
        }
        // In edit mode the backdrop paths are skipped and the fallback is drawn with a fixed
        // luminance.
        if (view != null && view.isInEditMode()) {
            drawFallback(canvas);
            return;
        }
        if (view != null && host != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Registers the view in the host's WeakHashMap. A null return from put means this is
            // the first registration, and then the host schedules an animation-frame invalidate if
            // its content backdrop is enabled.
            WeakHashMap drawnViews = host.drawnViews;
            CompositeMode compositeMode = this.compositeMode;
            GlassMorph morph = this.morph;
            Unit marker = Unit.INSTANCE;
            if (sdk >= 33) {
                if (drawnViews.put(view, marker) == null && host.contentBackdropEnabled) {
                    host.postInvalidateOnAnimation();
                }
                if (host.getContentBackdropEnabled()) {
                    View current = view;
                    boolean insideNavigation;
                    // Walks up the parents until it reaches the host. The result is true only when
                    // the host's direct child on that chain (possibly the view itself) is a
                    // BottomNavigationView; leaving the View hierarchy first gives false.
                    while (true) {
                        ViewParent parent = current.getParent();
                        if (parent == host) {
                            insideNavigation = current instanceof BottomNavigationView;
                            break;
                        }
                        if (parent instanceof View) {
                            current = (View) parent;
                        } else {
                            current = null;
                        }
                        if (current == null) {
                            insideNavigation = false;
                            break;
                        }
                    }
                    if (insideNavigation) {
                        DrawableOverlay backdrop = host.getContentBackdrop$nextui();
                        // While the host reports it is capturing its backdrop, the backdrop is
                        // treated as absent and the fallback is drawn.
                        if (host.capturingBackdrop) {
                            backdrop = null;
                        }
                        if (backdrop != null) {
                            // The layer's fields keep their first names: radius, bounds (mass), colorSpec (corner
                            // family), clipped (selected), config (style); colorsA/colorsB hold the host and view
                            // screen positions; active and the start*/endProgress/animatorState/touchState/blendMode
                            // fields are the inputs the render effect was last built from.
                            RippleState layer = this.renderLayer;
                            // Created once with the drawable's fixed configuration; later frames
                            // reuse its render node, shader and cached inputs.
                            if (layer == null) {
                                boolean selected = this.selected;
                                GlassStyle glassStyle = this.style;
                                float cornerRadius = this.cornerRadius;
                                GlassMass glassMass = this.mass;
                                CornerFamily family = this.cornerFamily;
                                layer = new RippleState(cornerRadius, glassMass, family, selected, glassStyle);
                                this.renderLayer = layer;
                            }
                            GlassStyle layerStyle = layer.config;
                            GlassMass layerMass = layer.bounds;
                            Rect bounds = getBounds();
                            int alpha = this.alpha;
                            ColorFilter colorFilter = this.colorFilter;
                            GlassInteractionSample sample = this.interactionSample;
                            int[] hostLocation = layer.colorsA;
                            int[] viewLocation = layer.colorsB;
                            float width = bounds.width();
                            float height = bounds.height();
                            RecordingCanvas recordingCanvas;
                            // The render node can only be drawn into a RecordingCanvas. On any
                            // other canvas, or with zero-sized bounds, this path is skipped.
                            if (AndroidApiHelper2.isRecordingCanvas(canvas)) {
                                recordingCanvas = AndroidApiHelper2.asRecordingCanvas(canvas);
                            } else {
                                recordingCanvas = null;
                            }
                            if (recordingCanvas != null) {
                                if (!(width > 0.0f) || !(height > 0.0f)) {
                                    recordingCanvas = null;
                                }
                                if (recordingCanvas != null) {
                                    Context context = view.getContext();
                                    LiquidGlassOpticalTokens tokens = OpticalTokenTable.tokensFor(layerMass, layerStyle);
                                    float density = context.getResources().getDisplayMetrics().density;
                                    float refractionExtent = tokens.refractionStrengthDp * 3.0f;
                                    // Extra margin around the bounds so refraction can sample outside the shape
                                    int padding = (int) ((tokens.bodyDiffusionDp * 2.0f + refractionExtent + 2.0f) * density);
                                    view.getLocationOnScreen(viewLocation);
                                    host.getLocationOnScreen(hostLocation);
                                    // The view's offset inside the host in screen pixels. Adding
                                    // the bounds origin places the backdrop sample under this
                                    // drawable.
                                    int offsetX = viewLocation[0] - hostLocation[0];
                                    int left = bounds.left;
                                    int offsetY = viewLocation[1] - hostLocation[1];
                                    int top = bounds.top;
                                    // The node covers the bounds grown by the padding on every
                                    // side, so it can hold backdrop pixels around the shape.
                                    AndroidApiHelper2.setRenderPosition(layer.renderNode, left - padding, top - padding, bounds.right + padding, bounds.bottom + padding);
                                    RecordingCanvas backdropCanvas = AndroidApiHelper2.beginRecording(layer.renderNode);
                                    float paddingF = padding;
                                    float backdropX = offsetX + left - paddingF;
                                    // The host-space position of the padded rect's top-left
                                    // corner, which the backdrop uses as its drawing origin.
                                    float backdropY = offsetY + top - paddingF;
                                    boolean drawn;
                                    try {
                                        drawn = backdrop.draw(backdropCanvas, backdropX, backdropY);
                                    } finally {
                                        AndroidApiHelper2.endRecordingNode(layer.renderNode);
                                    }
                                    // When the backdrop reports nothing drawn, the node is not
                                    // drawn, and the method falls through to the fallback.
                                    if (drawn) {
                                        float radius = layer.radius;
                                        // Same corner clamp as the fallback: at most half the
                                        // shorter side.
                                        float maxRadius = Math.min(width, height) / 2.0f;
                                        if (radius > maxRadius) {
                                            radius = maxRadius;
                                        }
                                        boolean valid = layer.active;
                                        float progress = this.progress;
                                        // Uniforms and the render effect are rebuilt only on the
                                        // first use or when mode, size, radius, sample, progress
                                        // or morph differ from the last build. The stored
                                        // startAlpha is compared with the constant 0.
                                        if (!valid || compositeMode != layer.blendMode || width != layer.startProgress || height != layer.endProgress
                                                || radius != layer.startY || !Intrinsics.areEqual(sample, layer.animatorState)
                                                || 0.0f != layer.startAlpha || progress != layer.startX
                                                || !Intrinsics.areEqual(morph, layer.touchState)) {
                                            // Both origins are set to the padding so that shader
                                            // coordinates line up with the bounds inside the
                                            // padded node.
                                            PlatformApiCompat.setSurfaceOrigin(layer.shader, paddingF, paddingF);
                                            PlatformApiCompat.setLocalOrigin(layer.shader, paddingF, paddingF);
                                            ShaderUniforms.setSurfaceSize(layer.shader, width, height);
                                            ShaderUniforms.setCornerRadius(layer.shader, radius);
                                            ShaderUniforms.setSilhouette(layer.shader);
                                            PlatformApiCompat.setSampleMinZero(layer.shader);
                                            RuntimeShader sampleShader = layer.shader;
                                            float doublePadding = paddingF * 2.0f;
                                            // Sampling is limited to the padded area, from zero up
                                            // to width + 2 × padding by height + 2 × padding.
                                            PlatformApiCompat.setSampleMax(sampleShader, width + doublePadding, doublePadding + height);
                                            RuntimeShader shader = layer.shader;
                                            Context shaderContext = view.getContext();
                                            CornerFamily family = layer.colorSpec;
                                            boolean selected = layer.clipped;
                                            LiquidGlassOpticalTokens baseTokens = OpticalTokenTable.tokensFor(layerMass, layerStyle);
                                            float contrast;
                                            // Contrast is read from UiModeManager only on API 34
                                            // and later, clamped to 0..1, and defaults to 0 when
                                            // unavailable.
                                            if (Build.VERSION.SDK_INT < 34) {
                                                contrast = 0.0f;
                                            } else {
                                                UiModeManager systemService = shaderContext.getSystemService(UiModeManager.class);
                                                contrast = systemService != null ? MathUtils.clamp(UiModeHelper.getContrast(systemService), 0.0f, 1.0f)
                                                        : 0.0f;
                                            }
                                            // The base tokens for mass and style are adjusted by
                                            // the contrast before becoming uniforms; dp values are
                                            // multiplied by density below.
                                            LiquidGlassOpticalTokens adjusted = TokenAdjuster.adjust(baseTokens, contrast);
                                            float shaderDensity = shaderContext.getResources().getDisplayMetrics().density;
                                            int ordinal = family.ordinal();
                                            float cornerExponent;
                                            if (ordinal != 0) {
                                                if (ordinal != 1) {
                                                    if (ordinal != 2) {
                                                        if (ordinal != 3) {
                                                            ExceptionThrowers.throwFailure();
                                                            return;
                                                        }
                                                        cornerExponent = 3.6f;
                                                    } else {
                                                        cornerExponent = 2.3f;
                                                    }
                                                } else {
                                                    cornerExponent = 2.55f;
                                                }
                                            } else {
                                                cornerExponent = 2.0f;
                                            }
                                            ShaderUniforms.setCornerExponent(shader, cornerExponent);
                                            ShaderUniforms.setOuterRimWidth(shader, adjusted.outerRimWidthDp * shaderDensity);
                                            ShaderUniforms.setOuterRimStrength(shader, adjusted.outerRimStrength);
                                            ShaderUniforms.setInnerRimWidth(shader, adjusted.innerRimWidthDp * shaderDensity);
                                            ShaderUniforms.setInnerRimStrength(shader, adjusted.innerRimStrength);
                                            ShaderUniforms.setCompressionWidth(shader, adjusted.compressionWidthDp * shaderDensity);
                                            ShaderUniforms.setCompressionStrength(shader, adjusted.compressionStrength);
                                            ShaderUniforms.setRefractionWidth(shader, adjusted.refractionWidthDp * shaderDensity);
                                            // Refraction strength is given in dp and scaled by
                                            // density like the widths, unlike the other strength
                                            // values.
                                            ShaderUniforms.setRefractionStrength(shader, adjusted.refractionStrengthDp * shaderDensity);
                                            ShaderUniforms.setInternalReflectionWidth(shader, adjusted.internalReflectionWidthDp * shaderDensity);
                                            ShaderUniforms.setInternalReflectionStrength(shader, adjusted.internalReflectionStrength);
                                            ShaderUniforms.setBodyDiffusion(shader, adjusted.bodyDiffusionDp * shaderDensity);
                                            ShaderUniforms.setBodyScatter(shader, adjusted.bodyScatterStrength);
                                            ShaderUniforms.setBodyMagnification(shader, adjusted.bodyMagnification);
                                            int tint = shaderContext.getColor(selected ? R.color.liquid_glass_tint_selected
                                                    : NPFog.d(2092371564));
                                            TintUniforms.setTintRgb(shader, Color.red(tint) / 255.0f, Color.green(tint) / 255.0f,
                                                    Color.blue(tint) / 255.0f);
                                            float tintStrength = adjusted.bodyTintStrength;
                                            // Tint alpha is the theme tint strength times the
                                            // token strength, plus 0.03 when selected. For
                                            // example, 0.4 × 0.5 + 0.03 = 0.23.
                                            TintUniforms.setTintAlpha(shader, (selected ? 0.03f : 0.0f) + ThemeColorUtils.getTintStrength(shaderContext) * tintStrength);
                                            TintUniforms.setTintSaturation(shader, ThemeColorUtils.saturation(tint));
                                            TintUniforms.setSelectedState(shader, selected ? 1.0f : 0.0f);
                                            // The sample's fields in order: intensity, centre x and y, offset x and y.
                                            TintUniforms.setInteractionIntensity(shader, sample.progress);
                                            // Lens engagement and drag progress are both clamp(0)
                                            // = 0 here.
                                            ShaderUniforms.setLensEngagement(shader, MathUtils.clamp(0.0f, 0.0f, 1.0f));
                                            ShaderUniforms.setInteractionPosition(shader, sample.startProgress, sample.velocityX);
                                            ShaderUniforms.setInteractionVelocity(shader, sample.velocityY, sample.scale);
                                            ShaderUniforms.setDetailResponse(shader, adjusted.detailResponse);
                                            ShaderUniforms.setBodyDielectric(shader, adjusted.bodyDielectric);
                                            ShaderUniforms.setMaterialize(shader, MathUtils.clamp(progress, 0.0f, 1.0f));
                                            ShaderUniforms.setDebugChannel(shader, compositeMode.ordinal());
                                            ShaderUniforms.setDragDirection(shader);
                                            ShaderUniforms.setDragProgress(shader, MathUtils.clamp(0.0f, 0.0f, 1.0f));
                                            ShaderUniforms.setUnionSize(shader);
                                            ShaderUniforms.setUnionRadius(shader);
                                            ShaderUniforms.setUnionStrength(shader);
                                            ShaderUniforms.setUnionOrigin(shader);
                                            // Installs the rebuilt shader as the node's render
                                            // effect; the assignments after it record the inputs
                                            // for the next comparison.
                                            PlatformAccess.setRenderEffect(layer.renderNode, PlatformApiCompat.createBackdropEffect(layer.shader));
                                            layer.active = true;
                                            layer.startProgress = width;
                                            layer.endProgress = height;
                                            layer.startY = radius;
                                            layer.animatorState = sample;
                                            layer.startAlpha = 0.0f;
                                            layer.startX = progress;
                                            layer.touchState = morph;
                                            layer.blendMode = compositeMode;
                                        }
                                        // The drawable alpha is applied to the node as a whole, so
                                        // changing it does not require rebuilding the effect.
                                        AndroidApiHelper2.setRenderAlpha(layer.renderNode, alpha / 255.0f);
                                        AndroidApiHelper2.drawRenderNode(recordingCanvas, layer.renderNode);
                                    }
                                    // Returns only when the backdrop was drawn and no colour
                                    // filter is set. A filter sends control on to the fallback,
                                    // which applies it to its own paint.
                                    if (drawn && colorFilter == null) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                host.getGlassBackdropSource();
            } else {
                // Same registration and invalidation as the API 33+ branch.
                if (drawnViews.put(view, marker) == null && host.contentBackdropEnabled) {
                    host.postInvalidateOnAnimation();
                }
                if (host.getContentBackdropEnabled()) {
                    // Same host-child check as above: only a BottomNavigationView directly under
                    // the host enables the GL path.
                    View current = view;
                    boolean insideNavigation;
                    while (true) {
                        ViewParent parent = current.getParent();
                        if (parent == host) {
                            insideNavigation = current instanceof BottomNavigationView;
                            break;
                        }
                        if (parent instanceof View) {
                            current = (View) parent;
                        } else {
                            current = null;
                        }
                        if (current == null) {
                            insideNavigation = false;
                            break;
                        }
                    }
                    // Any failure in this block breaks out of it and reaches the fallback at the
                    // end of draw.
                    glPath: {
                        if (insideNavigation) {
                            DrawableOverlay backdrop = host.getContentBackdrop$nextui();
                            if (host.capturingBackdrop) {
                                backdrop = null;
                            }
                            if (backdrop != null) {
                                // Created once per drawable with the same fixed configuration; it
                                // keeps the bitmap, canvas and program between frames.
                                GlLayerState layer = this.glLayer;
                                if (layer == null) {
                                    boolean selected = this.selected;
                                    GlassStyle glassStyle = this.style;
                                    float cornerRadius = this.cornerRadius;
                                    GlassMass glassMass = this.mass;
                                    CornerFamily family = this.cornerFamily;
                                    layer = this.glLayer = new GlLayerState(cornerRadius, glassMass, family, selected, glassStyle);
                                }
                                Rect bounds = getBounds();
                                int alpha = this.alpha;
                                ColorFilter colorFilter = this.colorFilter;
                                GlassInteractionSample sample = this.interactionSample;
                                int[] hostLocation = layer.hostLocation;
                                int[] viewLocation = layer.viewLocation;
                                Paint layerPaint = layer.paint;
                                float width = bounds.width();
                                float height = bounds.height();
                                if (!(width <= 0.0f) && !(height <= 0.0f)) {
                                    GlassShaderProgram program = layer.program;
                                    // The EGL session and program are built on first use. On
                                    // failure layer.program stays null, so the next frame tries
                                    // again.
                                    if (program == null) {
                                        int flags = GlassShaderProgram.DEFAULT_FLAGS;
                                        EGLDisplay display = EGL14.eglGetDisplay(0);
                                        EglSession egl;
                                        eglSetup: {
                                            if (!Intrinsics.areEqual(display, EGL14.EGL_NO_DISPLAY)) {
                                                int[] version = new int[2];
                                                // Each EGL step that fails releases what was already
                                                // created and leaves egl null, which sends control
                                                // to the fallback.
                                                if (EGL14.eglInitialize(display, version, 0, version, 1)) {
                                                    // ES2-renderable RGBA8888 config with pbuffer support
                                                    int[] configAttributes = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8,
                                                            12339, 1, 12344};
                                                    EGLConfig[] configs = new EGLConfig[1];
                                                    int[] configCount = new int[1];
                                                    if (EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, configCount, 0)
                                                            && configCount[0] != 0) {
                                                        EGLConfig config = configs[0];
                                                        if (config != null) {
                                                            // Try an ES 3 context first, then fall back to ES 2
                                                            int[] es3Attributes = {12440, 3, 12344};
                                                            // Both attempts use the same config and no shared
                                                            // context.
                                                            EGLContext eglContext = EGL14.eglCreateContext(display, config,
                                                                    EGL14.EGL_NO_CONTEXT, es3Attributes, 0);
                                                            if (Intrinsics.areEqual(eglContext, EGL14.EGL_NO_CONTEXT) || eglContext == null) {
                                                                int[] es2Attributes = {12440, 2, 12344};
                                                                eglContext = EGL14.eglCreateContext(display, config,
                                                                        EGL14.EGL_NO_CONTEXT, es2Attributes, 0);
                                                            }
                                                            if (!Intrinsics.areEqual(eglContext, EGL14.EGL_NO_CONTEXT) && eglContext != null) {
                                                                // 1x1 offscreen pbuffer surface
                                                                EGLSurface surface = EGL14.eglCreatePbufferSurface(display,
                                                                        config, new int[]{12375, 1, 12374, 1, 12344}, 0);
                                                                if (!Intrinsics.areEqual(surface, EGL14.EGL_NO_SURFACE)
                                                                        && surface != null) {
                                                                    // If the new session cannot be made current it is
                                                                    // released, and egl becomes null.
                                                                    egl = new EglSession(display, eglContext, surface);
                                                                    if (egl.makeCurrent()) {
                                                                        break eglSetup;
                                                                    }
                                                                    egl.release();
                                                                } else {
                                                                    // The pbuffer could not be created, so the context
                                                                    // is destroyed and the display terminated before
                                                                    // giving up.
                                                                    EGL14.eglDestroyContext(display, eglContext);
                                                                    EGL14.eglTerminate(display);
                                                                }
                                                            } else {
                                                                EGL14.eglTerminate(display);
                                                            }
                                                        }
                                                    } else {
                                                        EGL14.eglTerminate(display);
                                                    }
                                                }
                                            }
                                            // Reached by every failed setup path; a successful
                                            // path leaves this block through break eglSetup with
                                            // egl set.
                                            egl = null;
                                        }
                                        if (egl != null) {
                                            if (!egl.makeCurrent()) {
                                                egl.release();
                                                program = null;
                                            } else {
                                                // The vertex stage passes the texture coordinate
                                                // through and computes each fragment's position in
                                                // the target as localOrigin + aTexCoord ×
                                                // targetSize.
                                                int vertexShader = ShaderCompiler.compile(35633,
                                                        "attribute vec2 aPosition;\nattribute vec2 aTexCoord;\nvarying vec2 vPosition;\nvarying vec2 vTexCoord;\n\nuniform vec2 localOrigin;\nuniform vec2 targetSize;\n\nvoid main() {\n    vTexCoord = aTexCoord;\n    vPosition = localOrigin + (aTexCoord * targetSize);\n    gl_Position = vec4(aPosition, 0.0, 1.0);\n}");
                                                int programId;
                                                if (vertexShader != 0) {
                                                    int fragmentShader = ShaderCompiler.compile(35632, (String) ShaderCompiler.fragmentSource.getValue());
                                                    // Each failure deletes the shaders and program
                                                    // created so far and leaves programId at 0.
                                                    if (fragmentShader == 0) {
                                                        GLES20.glDeleteShader(vertexShader);
                                                        programId = 0;
                                                    } else {
                                                        programId = GLES20.glCreateProgram();
                                                        if (programId == 0) {
                                                            GLES20.glDeleteShader(vertexShader);
                                                            GLES20.glDeleteShader(fragmentShader);
                                                            programId = 0;
                                                        } else {
                                                            GLES20.glAttachShader(programId, vertexShader);
                                                            GLES20.glAttachShader(programId, fragmentShader);
                                                            GLES20.glLinkProgram(programId);
                                                            int[] linkStatus = new int[1];
                                                            // 35714 = GL_LINK_STATUS
                                                            GLES20.glGetProgramiv(programId, 35714, linkStatus, 0);
                                                            // After a successful link the shader objects are
                                                            // deleted; the linked program keeps working without
                                                            // them.
                                                            if (linkStatus[0] != 0) {
                                                                GLES20.glDeleteShader(vertexShader);
                                                                GLES20.glDeleteShader(fragmentShader);
                                                            } else {
                                                                GLES20.glDeleteProgram(programId);
                                                                GLES20.glDeleteShader(vertexShader);
                                                                GLES20.glDeleteShader(fragmentShader);
                                                                programId = 0;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    programId = 0;
                                                }
                                                if (programId != 0) {
                                                    // Attribute and uniform locations are looked up once
                                                    // per program and reused for every frame.
                                                    AttributeLocations attributes = new AttributeLocations(programId);
                                                    program = new GlassShaderProgram(egl, programId, attributes);
                                                } else {
                                                    // Without a program, the EGL session is released so
                                                    // no context is left behind.
                                                    egl.release();
                                                    program = null;
                                                }
                                            }
                                        } else {
                                            program = null;
                                        }
                                        if (program != null) {
                                            layer.program = program;
                                        } else {
                                            program = null;
                                        }
                                        if (program == null) {
                                            break glPath;
                                        }
                                    }
                                    // The cache holds the texture id, the readback buffer and the
                                    // result bitmap across frames.
                                    ReadbackCache cache = program.cache;
                                    EglSession egl = program.egl;
                                    Context context = view.getContext();
                                    GlassMass layerMass = layer.mass;
                                    GlassStyle layerStyle = layer.style;
                                    LiquidGlassOpticalTokens tokens = OpticalTokenTable.tokensFor(layerMass, layerStyle);
                                    float density = context.getResources().getDisplayMetrics().density;
                                    float refractionExtent = tokens.refractionStrengthDp * 3.0f;
                                    // Extra margin around the bounds so refraction can sample outside the shape
                                    int padding = (int) ((tokens.bodyDiffusionDp * 2.0f + refractionExtent + 2.0f) * density);
                                    int targetWidth = (int) width;
                                    int targetHeight = (int) height;
                                    int doublePadding = padding * 2;
                                    // The backdrop bitmap is padded on both sides. For example,
                                    // 200×48 bounds with 56 px padding give 312×160.
                                    int paddedWidth = targetWidth + doublePadding;
                                    int paddedHeight = doublePadding + targetHeight;
                                    if (targetWidth > 0 && targetHeight > 0) {
                                        view.getLocationOnScreen(viewLocation);
                                        host.getLocationOnScreen(hostLocation);
                                        // Host-space origin of the bounds; the padding is
                                        // subtracted when the backdrop is drawn.
                                        float backdropX = viewLocation[0] - hostLocation[0] + bounds.left;
                                        float backdropY = viewLocation[1] - hostLocation[1] + bounds.top;
                                        Bitmap bitmap = layer.bitmap;
                                        // The bitmap is reused only if it is still alive and
                                        // exactly the padded size. Otherwise the old one is
                                        // recycled and a new bitmap and canvas are made.
                                        if (bitmap == null || bitmap.isRecycled() || (bitmap.getWidth() != paddedWidth || bitmap.getHeight() != paddedHeight)) {
                                            if (bitmap != null) {
                                                bitmap.recycle();
                                            }
                                            bitmap = Bitmap.createBitmap(paddedWidth, paddedHeight, Bitmap.Config.ARGB_8888);
                                            layer.bitmap = bitmap;
                                            layer.canvas = new Canvas(bitmap);
                                        }
                                        Canvas backdropCanvas = layer.canvas;
                                        if (backdropCanvas == null) {
                                            backdropCanvas = new Canvas(bitmap);
                                            layer.canvas = backdropCanvas;
                                        }
                                        backdropCanvas.setBitmap(bitmap);
                                        // Clears to transparent so pixels from the previous frame
                                        // do not show where the backdrop draws nothing.
                                        bitmap.eraseColor(0);
                                        float paddingF = padding;
                                        // If the backdrop reports nothing drawn, no GL work is
                                        // done and the fallback is painted.
                                        if (backdrop.draw(backdropCanvas, backdropX - paddingF, backdropY - paddingF)) {
                                            float layerRadius = layer.cornerRadius;
                                            float maxRadius = Math.min(width, height) / 2.0f;
                                            // The layer radius is capped at half the shorter side,
                                            // as in the other paths.
                                            float radius = layerRadius > maxRadius ? maxRadius : layerRadius;
                                            Context valuesContext = view.getContext();
                                            GlassMass valuesMass = layer.mass;
                                            CornerFamily family = layer.cornerFamily;
                                            boolean selected = layer.selected;
                                            GlassStyle valuesStyle = layer.style;
                                            float progress = this.progress;
                                            UniformValues uniformValues = new UniformValues(valuesContext, valuesMass, family, selected, sample, progress, morph, valuesStyle, compositeMode);
                                            float paddedWidthF = paddedWidth;
                                            float paddedHeightF = paddedHeight;
                                            Bitmap result;
                                            // The session is made current before every GL call
                                            // sequence; if that fails there is no result.
                                            if (targetWidth > 0 && targetHeight > 0 && egl.makeCurrent()) {
                                                int textureId;
                                                if (!bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                                                    // One texture is generated for the lifetime of the
                                                    // cache and reloaded from the bitmap on each frame.
                                                    int cachedTexture = cache.textureId;
                                                    if (cachedTexture == 0) {
                                                        int[] textures = new int[1];
                                                        GLES20.glGenTextures(1, textures, 0);
                                                        cachedTexture = textures[0];
                                                        cache.textureId = cachedTexture;
                                                    }
                                                    // Linear filtering, clamp to edge
                                                    GLES20.glBindTexture(3553, cachedTexture);
                                                    GLES20.glTexParameteri(3553, 10241, 9729);
                                                    GLES20.glTexParameteri(3553, 10240, 9729);
                                                    GLES20.glTexParameteri(3553, 10242, 33071);
                                                    GLES20.glTexParameteri(3553, 10243, 33071);
                                                    // Uploads the whole padded backdrop; the texture
                                                    // size passed to the uniforms is the bitmap size.
                                                    GLUtils.texImage2D(3553, 0, bitmap, 0);
                                                    bitmap.getWidth();
                                                    bitmap.getHeight();
                                                    textureId = cache.textureId;
                                                } else {
                                                    textureId = 0;
                                                }
                                                if (textureId != 0) {
                                                    float textureWidth = bitmap.getWidth();
                                                    float textureHeight = bitmap.getHeight();
                                                    RenderTarget target = program.target;
                                                    AttributeLocations attributes = program.attributes;
                                                    int texCoordLocation = attributes.texCoordLocation;
                                                    int positionLocation = attributes.positionLocation;
                                                    if (targetWidth > 0 && targetHeight > 0 && textureId != 0 && egl.makeCurrent()) {
                                                        try {
                                                            // The render target is sized to the unpadded bounds,
                                                            // so the output has no padding. For example, 200×48
                                                            // bounds give a 200×48 target.
                                                            if (target.ensureSize(targetWidth, targetHeight)) {
                                                                int framebufferId = target.framebufferId;
                                                                if (framebufferId != 0) {
                                                                    GLES20.glBindFramebuffer(36160, framebufferId);
                                                                    GLES20.glViewport(0, 0, target.width, target.height);
                                                                }
                                                                GLES20.glUseProgram(program.programId);
                                                                GLES20.glActiveTexture(33984);
                                                                GLES20.glBindTexture(3553, textureId);
                                                                // An attribute missing from the linked program has a
                                                                // negative location and is skipped, both when
                                                                // enabling and when disabling.
                                                                if (positionLocation >= 0) {
                                                                    GLES20.glEnableVertexAttribArray(positionLocation);
                                                                    GLES20.glVertexAttribPointer(attributes.positionLocation, 2, 5126, false,
                                                                            0, program.positions);
                                                                }
                                                                if (texCoordLocation >= 0) {
                                                                    GLES20.glEnableVertexAttribArray(texCoordLocation);
                                                                    GLES20.glVertexAttribPointer(attributes.texCoordLocation, 2, 5126, false,
                                                                            0, program.texCoords);
                                                                }
                                                                // The uniforms receive the padding as the local
                                                                // origin, the bounds size, the target size, the
                                                                // clamped radius, and the padded and texture sizes.
                                                                UniformBinder.bind(attributes, uniformValues, paddingF, paddingF, width, height, targetWidth, targetHeight, radius, paddedWidthF, paddedHeightF, textureWidth,
                                                                        textureHeight);
                                                                GLES20.glDrawArrays(5, 0, 4);
                                                                if (positionLocation >= 0) {
                                                                    GLES20.glDisableVertexAttribArray(positionLocation);
                                                                }
                                                                if (texCoordLocation >= 0) {
                                                                    GLES20.glDisableVertexAttribArray(texCoordLocation);
                                                                }
                                                                // Four bytes per pixel: 200×48 needs 38 400 bytes.
                                                                int byteCount = targetWidth * targetHeight * 4;
                                                                ByteBuffer pixels = (ByteBuffer) cache.byteBuffer;
                                                                // A direct buffer is reused when it is large enough,
                                                                // with its limit cut to this frame's size; otherwise
                                                                // a larger one replaces it.
                                                                if (pixels != null && pixels.capacity() >= byteCount) {
                                                                    pixels.position(0);
                                                                    pixels.limit(byteCount);
                                                                } else {
                                                                    pixels = ByteBuffer.allocateDirect(byteCount)
                                                                            .order(ByteOrder.nativeOrder());
                                                                    cache.byteBuffer = pixels;
                                                                }
                                                                pixels.position(0);
                                                                // Reads the rendered target back into the buffer
                                                                // before the framebuffer and texture are unbound.
                                                                GLES20.glReadPixels(0, 0, targetWidth, targetHeight, 6408, 5121, pixels);
                                                                GLES20.glBindFramebuffer(36160, 0);
                                                                GLES20.glBindTexture(3553, 0);
                                                                result = (Bitmap) cache.bitmap;
                                                                // The result bitmap is reused only when its size
                                                                // matches the target exactly; otherwise it is
                                                                // recycled and replaced.
                                                                if (result == null || result.isRecycled() || result.getWidth() != targetWidth
                                                                        || result.getHeight() != targetHeight) {
                                                                    if (result != null) {
                                                                        result.recycle();
                                                                    }
                                                                    result = Bitmap.createBitmap(targetWidth, targetHeight,
                                                                            Bitmap.Config.ARGB_8888);
                                                                    cache.bitmap = result;
                                                                }
                                                                pixels.position(0);
                                                                result.copyPixelsFromBuffer(pixels);
                                                            } else {
                                                                result = null;
                                                            }
                                                        } catch (Throwable th) {
                                                            GLES20.glBindFramebuffer(36160, 0);
                                                            result = null;
                                                        }
                                                    } else {
                                                        result = null;
                                                    }
                                                } else {
                                                    result = null;
                                                }
                                            } else {
                                                result = null;
                                            }
                                            if (result != null) {
                                                layerPaint.setAlpha(alpha);
                                                layerPaint.setColorFilter(colorFilter);
                                                // The result is the size of the bounds and is drawn
                                                // at their top-left corner with the drawable alpha
                                                // and colour filter.
                                                canvas.drawBitmap(result, bounds.left, bounds.top, layerPaint);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                host.getGlassBackdropSource();
            }
        }
        // Reached whenever neither backdrop path finished, including when there is no view or
        // host.
        drawFallback(canvas);
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        GlassStyle glassStyle = this.style;
        Context context = this.context;
        float cornerRadius = this.cornerRadius;
        GlassMass glassMass = this.mass;
        CornerFamily family = this.cornerFamily;
        boolean selected = this.selected;
        return new GlassDrawableState(cornerRadius, glassMass, family, selected, glassStyle, context);
    }

    @Override
    public final int getOpacity() {
        // Returns the same value whatever the alpha, colour filter or backdrop.
        return -3;
    }

    @Override
    public final void getOutline(Outline outline) {
        Rect bounds = getBounds();
        // The outline uses the same clamp as drawing. For example, 200×48 bounds with cornerRadius
        // 30 give an outline radius of 24.
        float min = Math.min(getBounds().width(), getBounds().height()) / 2.0f;
        float f = this.cornerRadius;
        outline.setRoundRect(bounds, !(f > min) ? f : min);
    }

    @Override
    public final void setAlpha(int i) {
        // Out-of-range values are clamped: 300 becomes 255 and −5 becomes 0.
        this.alpha = MathUtils.clampInt(i, 0, 255);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Invalidates so the next draw applies the filter through the fallback or GL paint.
        this.colorFilter = colorFilter;
        invalidateSelf();
    }
}
