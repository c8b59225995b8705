package unnamed;

import android.graphics.RuntimeShader;

/** Tint and interaction uniforms of the glass shader (GlassShaders.AGSL). */
public final class TintUniforms {
    private TintUniforms() {
    }

    public static void setTintRgb(RuntimeShader shader, float red, float green, float blue) {
        shader.setFloatUniform("tintRgb", red, green, blue);
    }

    public static void setTintAlpha(RuntimeShader shader, float alpha) {
        shader.setFloatUniform("tintAlpha", alpha);
    }

    public static void setTintSaturation(RuntimeShader shader, float saturation) {
        shader.setFloatUniform("tintSaturation", saturation);
    }

    public static void setSelectedState(RuntimeShader shader, float selected) {
        shader.setFloatUniform("selectedState", selected);
    }

    public static void setInteractionIntensity(RuntimeShader shader, float intensity) {
        shader.setFloatUniform("interactionIntensity", intensity);
    }
}
