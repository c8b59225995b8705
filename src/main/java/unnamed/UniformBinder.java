package unnamed;

import android.opengl.GLES20;

/** Writes the glass uniforms of the GL program (GlassShaders.GLSL_FRAGMENT) for one draw. */
public final class UniformBinder {
    private UniformBinder() {
    }

    static void set(AttributeLocations a, String name, float x) {
        int location = a.uniform(name);
        if (location >= 0) {
            GLES20.glUniform1f(location, x);
        }
    }

    static void set(AttributeLocations a, String name, float x, float y) {
        int location = a.uniform(name);
        if (location >= 0) {
            GLES20.glUniform2f(location, x, y);
        }
    }

    public static void bind(AttributeLocations a, UniformValues v, float originX, float originY, float width, float height,
            int targetWidth, int targetHeight, float radius, float sampleMaxX, float sampleMaxY, float textureWidth,
            float textureHeight) {
        LiquidGlassOpticalTokens t = v.tokens;
        float d = v.density;
        int sampler = a.uniform("backdrop");
        if (sampler >= 0) {
            GLES20.glUniform1i(sampler, 0);
        }
        set(a, "textureSize", textureWidth, textureHeight);
        set(a, "targetSize", targetWidth, targetHeight);
        set(a, "localOrigin", originX, originY);
        set(a, "surfaceOrigin", originX, originY);
        set(a, "sampleMin", 0.0f, 0.0f);
        set(a, "sampleMax", sampleMaxX, sampleMaxY);
        set(a, "surfaceSize", width, height);
        set(a, "cornerRadius", radius);
        set(a, "cornerExponent", v.cornerExponent);
        set(a, "silhouette", 1.0f);
        set(a, "outerRimWidth", t.outerRimWidthDp * d);
        set(a, "outerRimStrength", t.outerRimStrength);
        set(a, "innerRimWidth", t.innerRimWidthDp * d);
        set(a, "innerRimStrength", t.innerRimStrength);
        set(a, "compressionWidth", t.compressionWidthDp * d);
        set(a, "compressionStrength", t.compressionStrength);
        set(a, "refractionWidth", t.refractionWidthDp * d);
        set(a, "refractionStrength", t.refractionStrengthDp * d);
        set(a, "internalReflectionWidth", t.internalReflectionWidthDp * d);
        set(a, "internalReflectionStrength", t.internalReflectionStrength);
        set(a, "bodyDiffusion", t.bodyDiffusionDp * d);
        set(a, "bodyScatter", t.bodyScatterStrength);
        set(a, "bodyMagnification", t.bodyMagnification);
        set(a, "bodyDielectric", t.bodyDielectric);
        set(a, "detailResponse", t.detailResponse);
        int tint = a.uniform("tintRgb");
        if (tint >= 0) {
            GLES20.glUniform3f(tint, v.red(), v.green(), v.blue());
        }
        set(a, "tintAlpha", v.tintAlpha);
        set(a, "tintSaturation", v.tintSaturation);
        set(a, "selectedState", v.selected ? 1.0f : 0.0f);
        set(a, "interactionIntensity", v.sample.progress);
        set(a, "interactionPosition", v.sample.startProgress, v.sample.velocityX);
        set(a, "interactionVelocity", v.sample.velocityY, v.sample.scale);
        set(a, "lensEngagement", 0.0f);
        set(a, "materialize", v.progress);
        set(a, "dragProgress", v.morph.progress);
        set(a, "dragDirection", v.morph.directionX, v.morph.directionY);
        set(a, "debugChannel", v.compositeMode.ordinal());
        set(a, "unionOrigin", 0.0f, 0.0f);
        set(a, "unionSize", 0.0f, 0.0f);
        set(a, "unionRadius", 0.0f);
        set(a, "unionStrength", 0.0f);
    }
}
