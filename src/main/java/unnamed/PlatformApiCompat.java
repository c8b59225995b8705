package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

/** The glass shader of API 33 and later: making it, its sampling window, and its render effect. */
public final class PlatformApiCompat {
    private PlatformApiCompat() {
    }

    /** Nothing to prepare before a shader is made. */
    public static void doNothing() {
    }

    public static RuntimeShader createGlassShader() {
        return new RuntimeShader(GlassShaders.AGSL);
    }

    /** The shader reads the recorded backdrop as its "content" input. */
    public static RenderEffect createBackdropEffect(RuntimeShader shader) {
        return RenderEffect.createRuntimeShaderEffect(shader, "content");
    }

    /** Where the glass bounds start in the recorded node (the padding). */
    public static void setSurfaceOrigin(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("surfaceOrigin", x, y);
    }

    public static void setLocalOrigin(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("localOrigin", x, y);
    }

    public static void setSampleMinZero(RuntimeShader shader) {
        shader.setFloatUniform("sampleMin", 0.0f, 0.0f);
    }

    public static void setSampleMax(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("sampleMax", x, y);
    }
}
