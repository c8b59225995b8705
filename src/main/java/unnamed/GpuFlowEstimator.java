/*
 * Estimates per-pixel motion between two GL textures and returns it as three RGBA16F textures:
 * forward flow, backward flow and confidence. estimateFlow lazily builds a shader program, a
 * framebuffer and three attachments, and rebuilds them whenever the scaled size changes. It then
 * draws one full-screen quad that writes all three outputs in a single pass. A setup failure sets
 * failed, after which each call returns an empty FlowResult until release() clears the flag.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

public final class GpuFlowEstimator {
    private static final String TAG = "FrameGenFlow";
    /**
     * An interleaved quad of four vertices, each holding x, y then u, v, giving a 16-byte stride;
     * drawn as a triangle strip over clip space.
     */
    public final FloatBuffer quadBuffer = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    /**
     * Output textures in attachment order: forward flow, backward flow, confidence; 0 means none.
     */
    public final int[] textureIds = new int[3];
    public final int[] drawBuffers = {GLES30.GL_COLOR_ATTACHMENT0, GLES30.GL_COLOR_ATTACHMENT1, GLES30.GL_COLOR_ATTACHMENT2};
    public int framebufferId;
    public int programId;
    /**
     * Uniform locations stay -1 until a program has been linked.
     */
    public int previousTextureLocation = -1;
    public int currentTextureLocation = -1;
    public int texelSizeLocation = -1;
    public int tileModeLocation = -1;
    public int lastWidth;
    public int lastHeight;
    /**
     * Sticky setup-failure flag; only release() clears it.
     */
    public boolean failed;
    /**
     * The last warning logged, so warnOnce can suppress repeats of it.
     */
    public String lastStatus;

    /**
     * When true, the shader uses block matching per tile instead of gradient flow, and successful
     * results are tagged GPU_TILE_MOTION.
     */
    public boolean tileMode;

    public GpuFlowEstimator() {
        quadBuffer.put(new float[]{
                -1.0f, -1.0f, 0.0f, 0.0f,
                1.0f, -1.0f, 1.0f, 0.0f,
                -1.0f, 1.0f, 0.0f, 1.0f,
                1.0f, 1.0f, 1.0f, 1.0f,
        });
        // Rewinds after the bulk put so the first read starts at vertex 0.
        quadBuffer.position(0);
    }

    public FlowResult estimateFlow(float resolutionFraction, int previousTextureId, int currentTextureId, int width, int height) throws IOException {
        long startTimeNs = System.nanoTime();
        // Both sides are at least 1. For example, 1920x1080 at fraction 0.25 gives a 480x270
        // field, and a fraction of 0 gives 1x1. Every empty result still reports this size.
        int flowWidth = Math.max(1, (int) (width * resolutionFraction));
        int flowHeight = Math.max(1, (int) (height * resolutionFraction));
        // Once setup has failed, no rebuild is attempted, even if the size changes.
        if (failed) {
            warnOnce("flow unusable: resources unavailable");
            return new FlowResult(0, 0, 0, flowWidth, flowHeight, 0);
        }
        // Rebuilds when nothing is linked or the size differs from the current allocation;
        // release() first frees the previous set.
        if (programId == 0 || lastWidth != flowWidth || lastHeight != flowHeight) {
            release();
            // Forward analysis, backward sampling, and consistency are fused into one pass.
            int vertexShader = GlUtils.compileShader(35633, "\n        #version 300 es\n        precision highp float;\n        layout(location = 0) in vec2 aPosition;\n        layout(location = 1) in vec2 aTexCoord;\n        out vec2 vTexCoord;\n        void main() {\n            vTexCoord = aTexCoord;\n            gl_Position = vec4(aPosition, 0.0, 1.0);\n        }\n    ");
            // The fragment shader refines flow coarse to fine at steps of 4, 2 and 1 texels. Each
            // level solves a 3x3 least-squares system on luma gradients and clamps its step to 8.
            // Total flow is clamped to 40 texels and converted to texture-coordinate units. Tile
            // mode instead tries a 5x5 grid of texel offsets per 8x8 block. Confidence multiplies
            // forward and backward match quality by how well the two flows cancel, falling to 0 at
            // 4 texels of disagreement.
            int fragmentShader = GlUtils.compileShader(35632, "\n        #version 300 es\n        precision highp float;\n        in vec2 vTexCoord;\n        uniform sampler2D uPrevious;\n        uniform sampler2D uCurrent;\n        uniform vec2 uTexel;\n        uniform int uTile;\n        layout(location=0) out vec4 forwardFlow;\n        layout(location=1) out vec4 backwardFlow;\n        layout(location=2) out vec4 confidence;\n        float luma(vec3 c) { return dot(c, vec3(.2126, .7152, .0722)); }\n        vec3 estimateAt(sampler2D a, sampler2D b, vec2 uv, vec2 step, vec2 hint, out float err) {\n            float xx=0., yy=0., xy=0., xt=0., yt=0., error=0.;\n            for (int y=-1; y<=1; ++y) for (int x=-1; x<=1; ++x) {\n                vec2 p=uv+vec2(x,y)*step;\n                float before=luma(texture(a,p).rgb);\n                float after=luma(texture(b,p+hint).rgb);\n                float dx=.5*(luma(texture(a,p+vec2(step.x,0)).rgb)-luma(texture(a,p-vec2(step.x,0)).rgb));\n                float dy=.5*(luma(texture(a,p+vec2(0,step.y)).rgb)-luma(texture(a,p-vec2(0,step.y)).rgb));\n                float dt=after-before;\n                xx+=dx*dx; yy+=dy*dy; xy+=dx*dy; xt+=dx*dt; yt+=dy*dt; error+=abs(dt);\n            }\n            err=error;\n            float det=xx*yy-xy*xy;\n            vec2 d=det>1e-6 ? vec2(xy*yt-yy*xt, xy*xt-xx*yt)/det : vec2(0);\n            return vec3(clamp(d,vec2(-8),vec2(8)),0.);\n        }\n        // Coarse to fine: a 3x3 window at one scale resolves about a pixel, so fast motion\n        // saturated and the warp stopped half way, overlaying the old and new positions.\n        vec3 estimate(sampler2D a, sampler2D b, vec2 uv) {\n            float err=0.;\n            vec2 flow=vec2(0);\n            flow += estimateAt(a,b,uv,uTexel*4.,flow*uTexel,err).xy*4.;\n            flow += estimateAt(a,b,uv,uTexel*2.,flow*uTexel,err).xy*2.;\n            flow += estimateAt(a,b,uv,uTexel,flow*uTexel,err).xy;\n            return vec3(clamp(flow,vec2(-40),vec2(40))*uTexel, 1.-clamp(err/3.,0.,1.));\n        }\n        vec3 tileMotion(vec2 uv) {\n            vec2 center=(floor(uv/(uTexel*8.))+.5)*uTexel*8.;\n            float best=1e9;\n            vec2 motion=vec2(0);\n            for (int dy=-2;dy<=2;++dy) for (int dx=-2;dx<=2;++dx) {\n                float error=0.;\n                vec2 delta=vec2(dx,dy)*uTexel;\n                for (int y=-1;y<=1;++y) for (int x=-1;x<=1;++x) {\n                    vec2 p=center+vec2(x,y)*uTexel;\n                    error+=abs(luma(texture(uPrevious,p).rgb)-luma(texture(uCurrent,p+delta).rgb));\n                }\n                if (error<best) { best=error; motion=delta; }\n            }\n            return vec3(motion,1.-clamp(best/3.,0.,1.));\n        }\n        void main() {\n            vec3 f=uTile==1 ? tileMotion(vTexCoord) : estimate(uPrevious,uCurrent,vTexCoord);\n            vec3 b=uTile==1 ? vec3(-f.xy,f.z) : estimate(uCurrent,uPrevious,vTexCoord);\n            float agreement=1.-clamp(length((f.xy+b.xy)/uTexel)/4.,0.,1.);\n            forwardFlow=vec4(f.xy,0,1);\n            backwardFlow=vec4(b.xy,0,1);\n            confidence=vec4(f.z*b.z*agreement,0,0,1);\n        }\n    ");
            int link = GlUtils.linkProgram(vertexShader, fragmentShader);
            programId = link;
            // A zero id means linking failed; failed makes later calls return the empty result at
            // once.
            if (link == 0) {
                Log.w(TAG, "flow unavailable: fragment flow program failed to link");
                failed = true;
                warnOnce("flow unusable: resources unavailable");
                return new FlowResult(0, 0, 0, flowWidth, flowHeight, 0);
            }
            previousTextureLocation = GLES20.glGetUniformLocation(link, "uPrevious");
            currentTextureLocation = GLES20.glGetUniformLocation(programId, "uCurrent");
            texelSizeLocation = GLES20.glGetUniformLocation(programId, "uTexel");
            tileModeLocation = GLES20.glGetUniformLocation(programId, "uTile");
            int[] framebufferHolder = new int[1];
            GLES20.glGenFramebuffers(1, framebufferHolder, 0);
            framebufferId = framebufferHolder[0];
            GLES20.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebufferId);
            for (int i = 0; i < textureIds.length; i++) {
                int[] textureHolder = new int[1];
                GLES20.glGenTextures(1, textureHolder, 0);
                int texture = textureHolder[0];
                // A texture whose generation returned 0 gets no storage, but is still stored and
                // attached as 0; the completeness check below decides whether the set is usable.
                if (texture != 0) {
                    GLES20.glBindTexture(GLES30.GL_TEXTURE_2D, texture);
                    GLES20.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
                    GLES20.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
                    GLES20.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
                    GLES20.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
                    // Half-float RGBA storage at the flow size, with linear filtering and edge
                    // clamping applied when these textures are sampled.
                    GLES20.glTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_RGBA16F, flowWidth, flowHeight, 0, GLES20.GL_RGBA, 5131, null);
                    GLES20.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
                }
                textureIds[i] = texture;
                GLES20.glFramebufferTexture2D(GLES30.GL_FRAMEBUFFER, drawBuffers[i], GLES30.GL_TEXTURE_2D, texture, 0);
            }
            // All three attachments are enabled as draw targets so the shader's three outputs land
            // in them.
            GLES30.glDrawBuffers(3, drawBuffers, 0);
            int frameBufferStatus = GLES20.glCheckFramebufferStatus(GLES30.GL_FRAMEBUFFER);
            boolean frameBufferComplete = frameBufferStatus == GLES30.GL_FRAMEBUFFER_COMPLETE;
            GLES20.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
            // On an incomplete framebuffer, the code logs status, size and texture ids, then frees
            // everything. It sets failed only after release(), because release() resets that flag.
            if (!frameBufferComplete) {
                StringBuilder frameBufferTextures = new StringBuilder();
                for (int i = 0; i < textureIds.length; i++) {
                    if (i > 0) frameBufferTextures.append(", ");
                    frameBufferTextures.append(textureIds[i]);
                }
                Log.w(TAG, "flow unavailable: RGBA16F MRT framebuffer incomplete status=0x" + Integer.toHexString(frameBufferStatus) + " size=" + flowWidth + "x" + flowHeight + " textures=" + frameBufferTextures);
                release();
                failed = true;
                warnOnce("flow unusable: resources unavailable");
                return new FlowResult(0, 0, 0, flowWidth, flowHeight, 0);
            }
            // Recorded only after a complete build, so the size check at the top matches the
            // allocated textures.
            lastWidth = flowWidth;
            lastHeight = flowHeight;
        }
        GLES20.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebufferId);
        GLES20.glViewport(0, 0, flowWidth, flowHeight);
        GLES20.glUseProgram(programId);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES30.GL_TEXTURE_2D, previousTextureId);
        // The previous frame goes on unit 0 and the current frame on unit 1, matching the sampler
        // uniform values.
        GLES20.glUniform1i(previousTextureLocation, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES30.GL_TEXTURE_2D, currentTextureId);
        GLES20.glUniform1i(currentTextureLocation, 1);
        // Texel size of the flow target, not the input; for example, 480x270 gives about 0.00208
        // by 0.0037.
        GLES20.glUniform2f(texelSizeLocation, 1.0f / flowWidth, 1.0f / flowHeight);
        GLES20.glUniform1i(tileModeLocation, tileMode ? 1 : 0);
        // Drains pending GL errors so the check after the draw reflects only this pass.
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        quadBuffer.position(0);
        GLES20.glEnableVertexAttribArray(0);
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 4 * 4, quadBuffer);
        // An offset of 2 floats points attribute 1 at each vertex's u, v; both attributes share
        // the 16-byte stride.
        quadBuffer.position(2);
        GLES20.glEnableVertexAttribArray(1);
        GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 4 * 4, quadBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(0);
        GLES20.glDisableVertexAttribArray(1);
        // A GL error from the draw makes the result empty, but elapsed time is still reported.
        boolean usable = GLES20.glGetError() == GLES20.GL_NO_ERROR;
        GLES20.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        GLES20.glUseProgram(0);
        PlanTier workTier = tileMode ? PlanTier.GPU_TILE_MOTION : PlanTier.GPU_FRAGMENT_FLOW;
        if (!usable) warnOnce("flow unusable: draw reported a GL error");
        // Elapsed time since entry, including any rebuild, measured on the CPU around issuing the
        // GL calls.
        long gpuWorkTimeNs = System.nanoTime() - startTimeNs;
        if (!usable) return new FlowResult(0, 0, 0, flowWidth, flowHeight, gpuWorkTimeNs);
        // The result refers to the estimator's own textures, which stay valid only until the next
        // rebuild or release().
        return new FlowResult(
                textureIds[0],
                textureIds[1],
                textureIds[2],
                flowWidth, flowHeight, gpuWorkTimeNs, workTier);
    }

    /**
     * Logs only when the message differs from the previous one, so a failure repeated every frame
     * is logged once.
     */
    private void warnOnce(String message) {
        if (message.equals(lastStatus)) return;
        lastStatus = message;
        Log.w(TAG, message);
    }

    /**
     * Without a current EGL context, GL names are forgotten rather than deleted. The fields are
     * reset either way, and clearing failed lets the next estimateFlow try a fresh build.
     */
    public void release() {
        boolean ownsGlContext = false;
        try {
            // An exception while querying the context counts as no context.
            EGLContext current = EGL14.eglGetCurrentContext();
            ownsGlContext = current != null && !current.equals(EGL14.EGL_NO_CONTEXT);
        } catch (Throwable ignored) {
        }
        if (ownsGlContext) {
            // Runs without a zero check because glDeleteTextures ignores zero names.
            GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
            if (framebufferId != 0) GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
            if (programId != 0) GLES20.glDeleteProgram(programId);
        }
        Arrays.fill(textureIds, 0);
        framebufferId = 0;
        programId = 0;
        lastWidth = 0;
        lastHeight = 0;
        failed = false;
    }
}
