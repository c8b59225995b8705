/*
 * Named setters for an Android RuntimeShader's float uniforms, each one a single setFloatUniform
 * call. Callers supply the rim, refraction, compression, reflection, body, corner and drag values.
 * Silhouette, dragDirection and the four union uniforms are fixed at constants. setFloatUniform
 * throws IllegalArgumentException when the shader declares no uniform of that name, or declares
 * one with a different float count. So every name here must exist in the shader source with a
 * matching size.
 */
package unnamed;

import android.graphics.RuntimeShader;

public abstract class ShaderUniforms {
    /**
     * Each one-float setter needs a single-float uniform in the shader.
     */
    public static void setMaterialize(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("materialize", f);
    }

    public static void setDebugChannel(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("debugChannel", f);
    }

    public static void setDragProgress(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("dragProgress", f);
    }

    public static void setInternalReflectionStrength(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("internalReflectionStrength", f);
    }

    /**
     * Always writes 1.0; there is no way to clear silhouette through this class.
     */
    public static void setSilhouette(RuntimeShader runtimeShader) {
        runtimeShader.setFloatUniform("silhouette", 1.0f);
    }

    public static void setCornerRadius(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("cornerRadius", f);
    }

    /**
     * Writes width then height into one two-component uniform, so the shader must declare
     * surfaceSize with two floats.
     */
    public static void setSurfaceSize(RuntimeShader shader, float width, float height) {
        shader.setFloatUniform("surfaceSize", width, height);
    }

    /**
     * Always writes the zero vector; no other dragDirection can be set here.
     */
    public static void setDragDirection(RuntimeShader runtimeShader) {
        runtimeShader.setFloatUniform("dragDirection", 0.0f, 0.0f);
    }

    public static void setCornerExponent(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("cornerExponent", f);
    }

    /**
     * x goes to the first component of interactionPosition and y to the second.
     */
    public static void setInteractionPosition(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("interactionPosition", x, y);
    }

    public static void setOuterRimStrength(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("outerRimStrength", f);
    }

    public static void setInnerRimWidth(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("innerRimWidth", f);
    }

    public static void setInnerRimStrength(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("innerRimStrength", f);
    }

    public static void setCompressionWidth(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("compressionWidth", f);
    }

    public static void setCompressionStrength(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("compressionStrength", f);
    }

    public static void setRefractionWidth(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("refractionWidth", f);
    }

    public static void setRefractionStrength(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("refractionStrength", f);
    }

    public static void setInternalReflectionWidth(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("internalReflectionWidth", f);
    }

    public static void setBodyDiffusion(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("bodyDiffusion", f);
    }

    public static void setBodyScatter(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("bodyScatter", f);
    }

    /**
     * The union setters all write zeros: origin and size get (0, 0), and radius and strength get
     * 0.
     */
    public static void setUnionOrigin(RuntimeShader runtimeShader) {
        runtimeShader.setFloatUniform("unionOrigin", 0.0f, 0.0f);
    }

    public static void setLensEngagement(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("lensEngagement", f);
    }

    /**
     * Same layout as interactionPosition: x is the first component and y the second.
     */
    public static void setInteractionVelocity(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("interactionVelocity", x, y);
    }

    public static void setBodyMagnification(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("bodyMagnification", f);
    }

    /**
     * Needs a two-float unionSize uniform, like unionOrigin.
     */
    public static void setUnionSize(RuntimeShader runtimeShader) {
        runtimeShader.setFloatUniform("unionSize", 0.0f, 0.0f);
    }

    public static void setOuterRimWidth(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("outerRimWidth", f);
    }

    /**
     * Needs a single-float unionRadius uniform.
     */
    public static void setUnionRadius(RuntimeShader runtimeShader) {
        runtimeShader.setFloatUniform("unionRadius", 0.0f);
    }

    public static void setBodyDielectric(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("bodyDielectric", f);
    }

    public static void setUnionStrength(RuntimeShader runtimeShader) {
        runtimeShader.setFloatUniform("unionStrength", 0.0f);
    }

    public static void setDetailResponse(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("detailResponse", f);
    }
}
