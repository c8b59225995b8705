/*
 * Custom view that paints a vertical gradient over its whole area to fade one edge. onDraw takes a
 * base strength from the mode, scales it by intensity, and turns the result into the alpha of the
 * gradient's opaque end; position decides whether that end sits at the top or the bottom. Nothing
 * is drawn until attached and ready are both true. Each setter clamps or null-checks its input,
 * then invalidates so the change is redrawn.
 */
package unnamed;
import androidx.core.graphics.ColorUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import np.NPFog;

public final class FadeEdgeView extends View
{
    public ReferenceMode mode;
    public Edge position;
    public float intensity;
    public float scrollFraction;
    public boolean attached;
    public boolean ready;
    public final Paint paint;

    public FadeEdgeView(final Context context) {
        super(context, null);
        this.mode = ReferenceMode.AUTOMATIC;
        this.position = Edge.TOP;
        this.intensity = 1.0f;
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
    }

    public final float getIntensity() {
        return this.intensity;
    }

    public final ReferenceMode getMode() {
        return this.mode;
    }

    public final Edge getPosition() {
        return this.position;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        canvas.getClass();
        if (this.attached && this.ready && this.intensity > 0.0f) {
            final int ordinal = this.mode.ordinal();
            // Ordinal 1 keeps 0.3 and ordinal 2 uses full strength; any ordinal above 2 goes to
            // throwFailure.
            float strength = 0.3f;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ExceptionThrowers.throwFailure();
                        return;
                    }
                    strength = 1.0f;
                }
            }
            else {
                // Scroll-driven strength: scrollFraction 0 gives 0.3, 1 gives 1.0 and 0.5 gives
                // 0.65.
                strength = 0.3f + this.scrollFraction * 0.7f;
            }
            final float scaled = strength * this.intensity;
            if (!(scaled <= 0.0f)) {
                int color = this.getContext().getColor(NPFog.d(2092371560));
                // Bright colors are replaced by black so the fade stays visible.
                if (ColorUtils.calculateLuminance(color) > 0.5) {
                    color = -16777216;
                }
                // Alpha peaks at 132 of 255: scaled 1.0 gives 132 and 0.5 gives 66, with the clamp
                // catching anything pushed outside 0 to 255.
                final int startColor = ColorUtils.setAlphaComponent(color, MathUtils.clampInt((int)(scaled * 132.0f), 0, 255));
                final int endColor = ColorUtils.setAlphaComponent(color, 0);
                LinearGradient shader;
                if (this.position == Edge.TOP) {
                    shader = new LinearGradient(0.0f, 0.0f, 0.0f, (float)this.getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
                }
                else {
                    // For any position other than TOP the colors swap, putting the opaque end at
                    // the bottom.
                    shader = new LinearGradient(0.0f, 0.0f, 0.0f, (float)this.getHeight(), endColor, startColor, Shader.TileMode.CLAMP);
                }
                this.paint.setShader((Shader)shader);
                canvas.drawRect(0.0f, 0.0f, (float)this.getWidth(), (float)this.getHeight(), this.paint);
                // Clears the shader so the shared paint keeps no gradient between draws.
                this.paint.setShader((Shader)null);
            }
        }
    }

    public final void setIntensity(final float intensity) {
        // Out-of-range input is clamped, so setIntensity(2) stores 1 and a negative value stores
        // 0, which disables drawing.
        this.intensity = MathUtils.clampFloat(intensity, 0.0f, 1.0f);
        this.invalidate();
    }

    public final void setMode(final ReferenceMode mode) {
        mode.getClass();
        this.mode = mode;
        this.invalidate();
    }

    public final void setPosition(final Edge position) {
        position.getClass();
        this.position = position;
        this.invalidate();
    }
}
