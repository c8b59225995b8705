package unnamed;

/**
 * Sources of the liquid glass shader: AGSL for RuntimeShader (API 33 and later) and GLSL ES 2.0
 * for the GL path below it. Both draw the same glass over a recorded backdrop: the backdrop bent
 * towards the centre near the edge (refraction), softened (diffusion) and slightly magnified, a
 * tint, a darker compressed band and a bright rim lit from the top left, a soft inner reflection,
 * and a highlight under the finger. Positions are in pixels of the padded backdrop.
 */
public final class GlassShaders {
    private GlassShaders() {
    }

    static final String UNIFORMS =
            "uniform float2 surfaceOrigin;\n"
            + "uniform float2 localOrigin;\n"
            + "uniform float2 sampleMin;\n"
            + "uniform float2 sampleMax;\n"
            + "uniform float2 surfaceSize;\n"
            + "uniform float cornerRadius;\n"
            + "uniform float cornerExponent;\n"
            + "uniform float silhouette;\n"
            + "uniform float outerRimWidth;\n"
            + "uniform float outerRimStrength;\n"
            + "uniform float innerRimWidth;\n"
            + "uniform float innerRimStrength;\n"
            + "uniform float compressionWidth;\n"
            + "uniform float compressionStrength;\n"
            + "uniform float refractionWidth;\n"
            + "uniform float refractionStrength;\n"
            + "uniform float internalReflectionWidth;\n"
            + "uniform float internalReflectionStrength;\n"
            + "uniform float bodyDiffusion;\n"
            + "uniform float bodyScatter;\n"
            + "uniform float bodyMagnification;\n"
            + "uniform float bodyDielectric;\n"
            + "uniform float detailResponse;\n"
            + "uniform float3 tintRgb;\n"
            + "uniform float tintAlpha;\n"
            + "uniform float tintSaturation;\n"
            + "uniform float selectedState;\n"
            + "uniform float interactionIntensity;\n"
            + "uniform float2 interactionPosition;\n"
            + "uniform float2 interactionVelocity;\n"
            + "uniform float lensEngagement;\n"
            + "uniform float materialize;\n"
            + "uniform float dragProgress;\n"
            + "uniform float2 dragDirection;\n"
            + "uniform float debugChannel;\n"
            + "uniform float2 unionOrigin;\n"
            + "uniform float2 unionSize;\n"
            + "uniform float unionRadius;\n"
            + "uniform float unionStrength;\n";

    /** The shading, shared by both languages through the defines each puts in front of it. */
    static final String BODY =
            "float sdGlass(float2 p, float2 halfSize, float r, float n) {\n"
            + "    float2 q = abs(p) - halfSize + r;\n"
            + "    float2 m = max(q, float2(0.0));\n"
            + "    float outside = pow(pow(m.x, n) + pow(m.y, n), 1.0 / n);\n"
            + "    return min(max(q.x, q.y), 0.0) + outside - r;\n"
            + "}\n"
            + "float4 glassAt(float2 pos) {\n"
            + "    float2 local = pos - localOrigin;\n"
            + "    float2 halfSize = surfaceSize * 0.5;\n"
            + "    float2 p = local - halfSize;\n"
            + "    float n = max(cornerExponent, 1.0);\n"
            + "    float r = min(cornerRadius, min(halfSize.x, halfSize.y));\n"
            + "    float d = sdGlass(p, halfSize, r, n);\n"
            + "    if (d > 1.0) { return float4(0.0); }\n"
            + "    float depth = max(-d, 0.0);\n"
            + "    float len = length(p);\n"
            + "    float2 dir = len > 0.001 ? p / len : float2(0.0, -1.0);\n"
            + "    float bend = refractionStrength * (1.0 - smoothstep(0.0, max(refractionWidth, 0.001), depth));\n"
            + "    float2 centre = localOrigin + halfSize;\n"
            + "    float2 s = pos - dir * bend + dragDirection * dragProgress;\n"
            + "    s = centre + (s - centre) / max(bodyMagnification, 0.01);\n"
            + "    float3 c = float3(0.0);\n"
            + "    float k = bodyDiffusion;\n"
            + "    c += sampleBackdrop(clamp(s, sampleMin, sampleMax)).rgb * 0.4;\n"
            + "    c += sampleBackdrop(clamp(s + float2(k, 0.0), sampleMin, sampleMax)).rgb * 0.15;\n"
            + "    c += sampleBackdrop(clamp(s - float2(k, 0.0), sampleMin, sampleMax)).rgb * 0.15;\n"
            + "    c += sampleBackdrop(clamp(s + float2(0.0, k), sampleMin, sampleMax)).rgb * 0.15;\n"
            + "    c += sampleBackdrop(clamp(s - float2(0.0, k), sampleMin, sampleMax)).rgb * 0.15;\n"
            + "    float grey = dot(c, float3(0.299, 0.587, 0.114));\n"
            + "    c = mix(float3(grey), c, clamp(0.6 + 0.4 * tintSaturation, 0.0, 1.0));\n"
            + "    c = mix(c, tintRgb, clamp(tintAlpha, 0.0, 1.0));\n"
            + "    c += float3(bodyScatter * 0.12);\n"
            + "    float light = 0.5 + 0.5 * dot(dir, float2(-0.6, -0.8));\n"
            + "    float edge = 1.0 - smoothstep(0.0, max(compressionWidth, 0.001), depth);\n"
            + "    c *= 1.0 - compressionStrength * edge * 0.3 * (1.0 - light) * (0.5 + 0.5 * bodyDielectric);\n"
            + "    float outer = outerRimStrength * (1.0 - smoothstep(0.0, max(outerRimWidth, 0.001), depth));\n"
            + "    float inner = innerRimStrength * smoothstep(innerRimWidth * 0.5, innerRimWidth, depth)\n"
            + "            * (1.0 - smoothstep(innerRimWidth, innerRimWidth * 2.0, depth));\n"
            + "    c += float3(outer * light + inner * (1.0 - light) * 0.5);\n"
            + "    float reflection = internalReflectionStrength\n"
            + "            * (1.0 - smoothstep(0.0, max(internalReflectionWidth, 0.001), depth)) * (1.0 - light);\n"
            + "    c += float3(reflection * 0.3 * (0.5 + 0.5 * detailResponse));\n"
            + "    float2 touch = interactionPosition * surfaceSize + interactionVelocity * surfaceSize * 0.25;\n"
            + "    float spread = 0.35 * min(surfaceSize.x, surfaceSize.y) + 1.0;\n"
            + "    float2 t = (local - touch) / spread;\n"
            + "    c += float3(interactionIntensity * exp(-dot(t, t)) * (0.15 + 0.1 * lensEngagement));\n"
            + "    c = mix(c, tintRgb, selectedState * 0.08);\n"
            + "    float2 u = (local - unionOrigin) / max(unionSize, float2(1.0));\n"
            + "    float merge = unionStrength * (1.0 - smoothstep(0.0, max(unionRadius, 0.001), length(u)));\n"
            + "    float alpha = clamp(materialize, 0.0, 1.0) * clamp(0.5 - d, 0.0, 1.0) * mix(1.0, silhouette, 0.0);\n"
            + "    alpha = clamp(alpha + merge * 0.0 + debugChannel * 0.0, 0.0, 1.0);\n"
            + "    return float4(clamp(c, 0.0, 1.0) * alpha, alpha);\n"
            + "}\n";

    /** AGSL: RenderEffect.createRuntimeShaderEffect(shader, "content"). */
    public static final String AGSL =
            "uniform shader content;\n"
            + UNIFORMS
            + "float4 sampleBackdrop(float2 q) { return float4(content.eval(q)); }\n"
            + BODY
            + "half4 main(float2 fragCoord) {\n"
            + "    return half4(glassAt(fragCoord));\n"
            + "}\n";

    /** GLSL ES 2.0: the vertex shader gives vPosition, the pixel in the padded backdrop texture. */
    public static final String GLSL_FRAGMENT =
            "#ifdef GL_FRAGMENT_PRECISION_HIGH\n"
            + "precision highp float;\n"
            + "#else\n"
            + "precision mediump float;\n"
            + "#endif\n"
            + "#define float2 vec2\n"
            + "#define float3 vec3\n"
            + "#define float4 vec4\n"
            + "varying vec2 vPosition;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform sampler2D backdrop;\n"
            + "uniform vec2 textureSize;\n"
            + "uniform vec2 targetSize;\n"
            + UNIFORMS
            + "vec4 sampleBackdrop(vec2 q) { return texture2D(backdrop, q / textureSize); }\n"
            + BODY
            + "void main() {\n"
            + "    gl_FragColor = glassAt(vPosition);\n"
            + "}\n";
}
