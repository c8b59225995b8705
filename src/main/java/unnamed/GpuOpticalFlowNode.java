/*
 * Estimates dense optical flow between a previous and a current frame texture with an OpenGL ES
 * 3.1 compute shader. It produces forward-flow, backward-flow and per-pixel confidence textures at
 * a scaled resolution. computeFlow probes the GL version once, compiles the program and allocates
 * the three outputs on demand, then reuses them while the scaled size stays the same. When the
 * node is closed, in tile mode, disabled or unsupported, or when any step fails, the work goes to
 * flowState.estimateFlow instead. abort turns the compute path off for good, and all GL calls here
 * expect the caller's thread to have the context current.
 */
package unnamed;
import kotlin.Result;
import unnamed.StringUtils;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;

import java.io.IOException;

public final class GpuOpticalFlowNode {
    /**
     * When true, computeFlow skips the compute path and returns the fallback result.
     */
    public boolean closed;
    public boolean computeSupported;
    /**
     * Set only by abort and never cleared here, so one failure disables the compute path for the
     * rest of this object's life.
     */
    public boolean disabled;
    public final GpuFlowEstimator flowState = new GpuFlowEstimator();
    public int programId;
    /**
     * Caches the one-time GL_VERSION probe, whose result is kept in computeSupported, so
     * glGetString runs at most once per instance.
     */
    public boolean shaderChecked;
    /**
     * Uniform locations stay -1 until the program is linked; -1 means the uniform is absent, and
     * its glUniform call is then skipped.
     */
    public int uCurrLocation = -1;
    public int uInvOutSizeLocation = -1;
    public int uPrevLocation = -1;

    /**
     * A texture name of 0 means "not allocated"; flowForwardTex == 0 forces allocation on the next
     * dispatch.
     */
    public int flowBackwardTex;
    public int flowForwardTex;
    public int confidenceTex;
    /**
     * Scaled size the current textures were created with; it is compared on every call to decide
     * whether to reallocate.
     */
    public int allocWidth;
    public int allocHeight;
    /** Set by the presenter when the pacer asked for reduced flow (FlowQuality.REDUCED). */
    public boolean reducedMode;

    /**
     * Deletes the three output textures only when an EGL context is current, and treats any
     * throwable from that check as "no context". The fields are zeroed in every case, so the next
     * computeFlow allocates fresh textures instead of reusing stale names.
     */
    public final void releaseTextures() {
        Object b;
        try {
            EGLContext eglGetCurrentContext = EGL14.eglGetCurrentContext();
            b = Boolean.valueOf(eglGetCurrentContext != null && !eglGetCurrentContext.equals(EGL14.EGL_NO_CONTEXT));
        } catch (Throwable th) {
            b = new Result.Failure(th);
        }
        if (!(b instanceof Result.Failure) ? ((Boolean) b).booleanValue() : false) {
            GLES20.glDeleteTextures(3, new int[]{flowForwardTex, flowBackwardTex, confidenceTex}, 0);
        }
        flowForwardTex = 0;
        flowBackwardTex = 0;
        confidenceTex = 0;
        allocWidth = 0;
        allocHeight = 0;
    }

    /**
     * Logs only on the first call, because later calls find disabled already true. Setting
     * shaderChecked while computeSupported is false means computeFlow never probes or compiles
     * again and goes straight to the fallback. The program is deleted under the same
     * current-context check used for the textures.
     */
    public final void abort(String message) {
        Object b;
        if (!this.disabled) {
            android.util.Log.w("GpuOpticalFlowNode", message);
        }
        this.disabled = true;
        this.computeSupported = false;
        this.shaderChecked = true;
        if (this.programId != 0) {
            try {
                EGLContext eglGetCurrentContext = EGL14.eglGetCurrentContext();
                b = Boolean.valueOf(eglGetCurrentContext != null && !eglGetCurrentContext.equals(EGL14.EGL_NO_CONTEXT));
            } catch (Throwable th) {
                b = new Result.Failure(th);
            }
            if (!(b instanceof Result.Failure) ? ((Boolean) b).booleanValue() : false) {
                GLES20.glDeleteProgram(this.programId);
            }
            this.programId = 0;
        }
        this.uPrevLocation = -1;
        this.uCurrLocation = -1;
        this.uInvOutSizeLocation = -1;
        releaseTextures();
    }

    /**
     * While tileMode is true, computeFlow skips the compute path and uses flowState.estimateFlow
     * for every frame until the flag is reset.
     */
    public final void setFrameValid(boolean tracked) {
        this.flowState.tileMode = tracked;
    }




    /**
     * Returns the GPU textures with the scaled size and the CPU time spent issuing the dispatch.
     * On every fallback path it returns whatever flowState.estimateFlow gives for the original
     * arguments.
     */
    public final FlowResult computeFlow(float scale, int prevTex, int currTex, int width, int height) throws IOException {
        // The scaled size is truncated and floored at 1. For example, 1920 x 1080 at scale 0.25
        // gives 480 x 270, while width 3 at scale 0.1 gives (int) 0.3 = 0, which is raised to 1.
        int scaledWidth = Math.max(1, (int) ((float) width * scale));
        int scaledHeight = Math.max(1, (int) ((float) height * scale));

        boolean isComputeReady = false;
        if (!this.closed && !this.flowState.tileMode && !this.disabled) {
            if (this.shaderChecked) {
                isComputeReady = this.computeSupported;
            } else {
                this.shaderChecked = true;
                String version = android.opengl.GLES20.glGetString(android.opengl.GLES20.GL_VERSION);
                if (version == null) version = "";
                String renderer = android.opengl.GLES20.glGetString(android.opengl.GLES20.GL_RENDERER);
                if (renderer == null) renderer = "";
                
                // Compute shaders need OpenGL ES 3.1, so only a version string naming 3.1 or 3.2
                // enables this path; any other version logs once and uses the fallback from then
                // on.
                this.computeSupported = StringUtils.contains(version, "OpenGL ES 3.1", false) || StringUtils.contains(version, "OpenGL ES 3.2", false);
                if (!this.computeSupported) {
                    android.util.Log.w("GpuOpticalFlowNode", StringConcat.concat("Compute optical flow disabled; GL_VERSION='", version, "', renderer='", renderer, "'"));
                }
                isComputeReady = this.computeSupported;
            }

            if (isComputeReady && !this.disabled) {
                if (this.programId == 0) {
                    // Coarse-to-fine Lucas-Kanade: three passes each solve a 5x5 Gaussian-weighted
                    // window at tap spacings of 4, 2 and 1 texels, each starting from the flow
                    // found so far. Each pass's step is capped at length 8 in its own units, and
                    // the total is clamped to ±40 texels. The forward texture holds the flow as a
                    // UV offset, and the backward texture is simply its negation. Confidence
                    // multiplies photometric, forward-backward, colour and magnitude terms; for
                    // example, a UV flow of length 0.05 gives magConf = 1 - 0.4 = 0.6, and any
                    // length of 0.0625 or more bottoms out at 0.5.
                    int cs = GlUtils.compileShader(android.opengl.GLES31.GL_COMPUTE_SHADER, "\n        #version 310 es\n        precision highp float;\n\n        layout(local_size_x = 8, local_size_y = 8, local_size_z = 1) in;\n\n        layout(binding = 0) uniform sampler2D uPrevTex;\n        layout(binding = 1) uniform sampler2D uCurrTex;\n\n        layout(rgba32f, binding = 0) writeonly uniform highp image2D uFlowForward;\n        layout(rgba32f, binding = 1) writeonly uniform highp image2D uFlowBackward;\n        layout(rgba32f, binding = 2) writeonly uniform highp image2D uConfidence;\n\n        uniform vec2 uInvOutSize;\n        const float MAX_FLOW_TEXELS = 40.0;\n        float luma(vec3 c) { return dot(c, vec3(0.2126, 0.7152, 0.0722)); }\n        float gaussW(int ox, int oy) {\n            const float K[5] = float[5](0.062, 0.246, 0.383, 0.246, 0.062);\n            return K[ox + 2] * K[oy + 2];\n        }\n        vec3 lkIterate(sampler2D prev, sampler2D curr,\n                       vec2 uv, vec2 texel, vec2 flowHint) {\n            float sumIx2  = 0.0, sumIy2   = 0.0, sumIxIy = 0.0;\n            float sumIxIt = 0.0, sumIyIt  = 0.0, photoErr = 0.0;\n\n            for (int oy = -2; oy <= 2; ++oy) {\n                for (int ox = -2; ox <= 2; ++ox) {\n                    float w   = gaussW(ox, oy);\n                    vec2  off = vec2(float(ox), float(oy)) * texel;\n                    float p00 = luma(texture(prev, uv + off).rgb);\n                    float pR  = luma(texture(prev, uv + off + vec2(texel.x, 0.0)).rgb);\n                    float pL  = luma(texture(prev, uv + off - vec2(texel.x, 0.0)).rgb);\n                    float pU  = luma(texture(prev, uv + off + vec2(0.0, texel.y)).rgb);\n                    float pD  = luma(texture(prev, uv + off - vec2(0.0, texel.y)).rgb);\n                    float c00 = luma(texture(curr, uv + off + flowHint).rgb);\n\n                    float ix = 0.5 * (pR - pL);\n                    float iy = 0.5 * (pU - pD);\n                    float it = c00 - p00;\n\n                    sumIx2  += w * ix * ix;\n                    sumIy2  += w * iy * iy;\n                    sumIxIy += w * ix * iy;\n                    sumIxIt += w * ix * it;\n                    sumIyIt += w * iy * it;\n                    photoErr += w * abs(it);\n                }\n            }\n\n            float det = sumIx2 * sumIy2 - sumIxIy * sumIxIy;\n            vec2  dv  = vec2(0.0);\n            if (det > 1e-7) {\n                dv.x = (-sumIy2 * sumIxIt + sumIxIy * sumIyIt) / det;\n                dv.y = (-sumIx2 * sumIyIt + sumIxIy * sumIxIt) / det;\n            }\n            float mag = length(dv);\n            if (mag > 8.0) dv = dv * (8.0 / mag);\n\n            return vec3(dv, photoErr);\n        }\n\n        void main() {\n            ivec2 gid     = ivec2(gl_GlobalInvocationID.xy);\n            ivec2 outSize = imageSize(uFlowForward);\n            if (gid.x >= outSize.x || gid.y >= outSize.y) return;\n\n            vec2 uv    = (vec2(gid) + vec2(0.5)) * uInvOutSize;\n            vec2 texel = uInvOutSize;\n            // Coarse to fine: a single scale can only resolve about a pixel of motion, so a fast\n            // camera saturated the estimate and the warp stopped half way, leaving the old and new\n            // positions overlaid. Wider taps first capture the large motion, finer taps refine it.\n            vec2 flow  = vec2(0.0);\n            vec3 lkC   = lkIterate(uPrevTex, uCurrTex, uv, texel * 4.0, flow * texel);\n            flow      += lkC.xy * 4.0;\n            vec3 lkM   = lkIterate(uPrevTex, uCurrTex, uv, texel * 2.0, flow * texel);\n            flow      += lkM.xy * 2.0;\n            vec3 lk1   = lkIterate(uPrevTex, uCurrTex, uv, texel, flow * texel);\n            flow      += lk1.xy;\n            flow       = clamp(flow, vec2(-MAX_FLOW_TEXELS), vec2(MAX_FLOW_TEXELS));\n            vec2 flowUv = flow * texel;\n            float photoConf  = 1.0 - clamp(lk1.z * 2.0, 0.0, 1.0);\n            vec3  lkBack     = lkIterate(uCurrTex, uPrevTex, uv + flowUv, texel, vec2(0.0));\n            float fbErr      = length(flow + lkBack.xy);\n            float fbConf     = 1.0 - clamp(fbErr / 3.0, 0.0, 1.0);\n            vec3  pRgb       = texture(uPrevTex, uv).rgb;\n            vec3  cRgb       = texture(uCurrTex, uv + flowUv).rgb;\n            float colorDiff  = length(pRgb - cRgb);\n            float colorConf  = 1.0 - clamp(colorDiff * 3.0, 0.0, 1.0);\n            float magConf    = 1.0 - clamp(length(flowUv) * 8.0, 0.0, 0.5);\n\n            float confidence = clamp(photoConf * fbConf * colorConf * magConf, 0.0, 1.0);\n            vec2 backUv      = -flowUv;\n\n            imageStore(uFlowForward,  gid, vec4(flowUv,  0.0, 1.0));\n            imageStore(uFlowBackward, gid, vec4(backUv,  0.0, 1.0));\n            imageStore(uConfidence,   gid, vec4(confidence, 0.0, 0.0, 1.0));\n        }\n    ");
                    // A zero shader handle counts as a failure; abort disables the node, so this
                    // call and every later call fall back.
                    if (cs == 0) {
                        abort("Compute shader compile failed");
                        return this.flowState.estimateFlow(scale, prevTex, currTex, width, height);
                    }
                    // programId is assigned before the check, so a zero program is what gets
                    // recorded and abort skips deleting it.
                    int prog = GlUtils.linkProgram(cs);
                    this.programId = prog;
                    if (prog == 0) {
                        abort("Compute shader link failed");
                        return this.flowState.estimateFlow(scale, prevTex, currTex, width, height);
                    }
                    this.uInvOutSizeLocation = android.opengl.GLES20.glGetUniformLocation(prog, "uInvOutSize");
                    this.uPrevLocation = android.opengl.GLES20.glGetUniformLocation(this.programId, "");
                    this.uCurrLocation = android.opengl.GLES20.glGetUniformLocation(this.programId, "");
                }

                // Reallocates on first use or when the scaled size changes. For example, switching
                // scale from 0.5 to 0.25 on a 1920 x 1080 frame goes from 960 x 540 to 480 x 270
                // and recreates all three textures.
                if (this.flowForwardTex == 0 || scaledWidth != this.allocWidth || scaledHeight != this.allocHeight) {
                    releaseTextures();
                    this.flowForwardTex = GlUtils.createTexture(android.opengl.GLES30.GL_RGBA32F, scaledWidth, scaledHeight, android.opengl.GLES30.GL_FLOAT);
                    this.flowBackwardTex = GlUtils.createTexture(android.opengl.GLES30.GL_RGBA32F, scaledWidth, scaledHeight, android.opengl.GLES30.GL_FLOAT);
                    this.confidenceTex = GlUtils.createTexture(android.opengl.GLES30.GL_RGBA32F, scaledWidth, scaledHeight, android.opengl.GLES30.GL_FLOAT);
                    this.allocWidth = scaledWidth;
                    this.allocHeight = scaledHeight;
                }

                try {
                    long cpuStart = System.nanoTime();
                    android.opengl.GLES20.glUseProgram(this.programId);
                    // The shader fixes its samplers at bindings 0 and 1, so prevTex must sit on
                    // unit 0 and currTex on unit 1; the glUniform1i calls run only when a location
                    // was found.
                    android.opengl.GLES20.glActiveTexture(android.opengl.GLES20.GL_TEXTURE0);
                    android.opengl.GLES20.glBindTexture(android.opengl.GLES20.GL_TEXTURE_2D, prevTex);
                    if (this.uPrevLocation >= 0) {
                        android.opengl.GLES20.glUniform1i(this.uPrevLocation, 0);
                    }

                    android.opengl.GLES20.glActiveTexture(android.opengl.GLES20.GL_TEXTURE1);
                    android.opengl.GLES20.glBindTexture(android.opengl.GLES20.GL_TEXTURE_2D, currTex);
                    if (this.uCurrLocation >= 0) {
                        android.opengl.GLES20.glUniform1i(this.uCurrLocation, 1);
                    }

                    // Image units 0, 1 and 2 match the shader's writeonly bindings for forward
                    // flow, backward flow and confidence, and the format here must match the
                    // rgba32f declared there.
                    android.opengl.GLES31.glBindImageTexture(0, this.flowForwardTex, 0, false, 0, android.opengl.GLES31.GL_WRITE_ONLY, android.opengl.GLES31.GL_RGBA32F);
                    android.opengl.GLES31.glBindImageTexture(1, this.flowBackwardTex, 0, false, 0, android.opengl.GLES31.GL_WRITE_ONLY, android.opengl.GLES31.GL_RGBA32F);
                    android.opengl.GLES31.glBindImageTexture(2, this.confidenceTex, 0, false, 0, android.opengl.GLES31.GL_WRITE_ONLY, android.opengl.GLES31.GL_RGBA32F);

                    if (this.uInvOutSizeLocation >= 0) {
                        // The shader uses this value both to place each invocation at a pixel
                        // centre in UV and as its texel step, so it must be the reciprocal of the
                        // output size, not of the input size.
                        android.opengl.GLES20.glUniform2f(this.uInvOutSizeLocation, 1.0f / (float) scaledWidth, 1.0f / (float) scaledHeight);
                    }
                    // Drain errors left over from earlier GL calls so the check below only sees the dispatch.
                    while (android.opengl.GLES20.glGetError() != android.opengl.GLES20.GL_NO_ERROR) {
                     }
                    // One 8 x 8 work group per block, rounded up: 480 x 270 gives 60 x 34 groups,
                    // which cover 480 x 272, and the shader returns early for the two extra rows.
                    int groupsX = (scaledWidth + 7) / 8;
                    int groupsY = (scaledHeight + 7) / 8;
                    android.opengl.GLES31.glDispatchCompute(groupsX < 1 ? 1 : groupsX, groupsY < 1 ? 1 : groupsY, 1);
                    // Makes the image writes visible to later image access and to texture sampling
                    // of the outputs by whoever consumes the result.
                    android.opengl.GLES31.glMemoryBarrier(android.opengl.GLES31.GL_SHADER_IMAGE_ACCESS_BARRIER_BIT | android.opengl.GLES31.GL_TEXTURE_FETCH_BARRIER_BIT);

                    // Any GL error raised by the dispatch becomes an exception, so the catch below
                    // disables the node and falls back.
                    if (android.opengl.GLES20.glGetError() != android.opengl.GLES20.GL_NO_ERROR) {
                        throw new IllegalStateException("Compute flow dispatch failed");
                    }

                    // Only the active unit, TEXTURE1, is unbound here; unit 0 still has prevTex
                    // bound, and the image units keep their bindings.
                    android.opengl.GLES20.glBindTexture(android.opengl.GLES20.GL_TEXTURE_2D, 0);
                    android.opengl.GLES20.glUseProgram(0);

                    // Measures only the time spent issuing the calls on this thread; nothing here
                    // waits for the GPU to finish the dispatch.
                    long cpuEnd = System.nanoTime();
                    return new FlowResult(this.flowForwardTex, this.flowBackwardTex, this.confidenceTex, scaledWidth, scaledHeight, cpuEnd - cpuStart);
                } catch (Throwable ex) {
                    String exMsg = ex.getMessage();
                    abort("Compute dispatch failed: " + exMsg);
                    return this.flowState.estimateFlow(scale, prevTex, currTex, width, height);
                }
            }
        }
        // Reached when the node is closed, in tile mode, disabled or unsupported.
        return this.flowState.estimateFlow(scale, prevTex, currTex, width, height);
    }

}
