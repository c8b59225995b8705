/*
 * Synthesizes an in-between frame on the GPU. It warps the previous and current frame textures
 * along forward and backward flow and blends them under confidence gating into a pooled output
 * texture. synthesize builds the shader program and framebuffer on first use, draws a full-screen
 * quad into the output texture, and restores the caller's GL state. reset releases pooled textures
 * and deletes the program and framebuffer. Both methods share the program, framebuffer and
 * uniform-location fields and must run on a thread with the GL context current.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class FrameInterpolator implements DeferredTarget {
    /**
     * Supplies the output textures. acquire hands out one per synthesize call, and releaseAll in
     * reset returns them all.
     */
    public final TexturePool texturePool = new TexturePool();

    /**
     * Interleaved vertex data, four floats per vertex: clip-space x and y, then texture u and v.
     */
    public final FloatBuffer vertexBuffer;

    /**
     * Zero means not built, which makes synthesize compile, link and look up all uniforms again.
     */
    public int program;
    public int framebuffer;
    /**
     * Each uniform location starts at -1 so that uniform setting is skipped until
     * glGetUniformLocation fills it in; it also stays -1 if the shader lacks that uniform.
     */
    public int timeLocation;
    public int prevFrameLocation;
    public int currFrameLocation;
    public int flowForwardLocation;
    public int flowBackwardLocation;
    public int confidenceLocation;

    /**
     * Holds x, y, width and height of the caller's viewport, so it can be restored after drawing
     * offscreen.
     */
    public final int[] savedViewport = new int[4];
    public final int[] savedFramebuffer = new int[1];

    public FrameInterpolator() {
        // Covers all of clip space from -1 to 1, with texture coordinates running from 0 to 1 at
        // the matching corners. The vertex order suits a four-vertex triangle strip.
        float[] quadVertices = new float[]{
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f
        };

        // Direct memory in native byte order is used because glVertexAttribPointer reads the
        // floats from native memory. The size is 16 floats × 4 bytes = 64 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(quadVertices.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
        buffer.put(quadVertices);
        ((Buffer) buffer).position(0);
        vertexBuffer = buffer;

        timeLocation = -1;
        prevFrameLocation = -1;
        currFrameLocation = -1;
        flowForwardLocation = -1;
        flowBackwardLocation = -1;
        confidenceLocation = -1;
    }

    @Override
    public final void reset() {
        // Pooled textures are released before the context check, so they go back to the pool even
        // when the GL objects cannot be deleted.
        texturePool.releaseAll();

        Object eglResult;
        // Any exception from the EGL query is caught as a FailureResult and counted as having no
        // current context.
        try {
            EGLContext eglContext = EGL14.eglGetCurrentContext();
            eglResult = eglContext != null && !eglContext.equals(EGL14.EGL_NO_CONTEXT);
        } catch (Throwable throwable) {
            eglResult = new FailureResult(throwable);
        }
        boolean hasEglContext = (boolean) (eglResult instanceof FailureResult ? Boolean.FALSE : eglResult);
        // Without a current context the GL names cannot be deleted, so they are only set to zero.
        // The next synthesize call then builds new objects instead of using stale names.
        if (!hasEglContext) {
            program = 0;
            framebuffer = 0;
            return;
        }

        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        // glDeleteFramebuffers takes an array, so the single name is wrapped in a one-element
        // array.
        if (framebuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
            framebuffer = 0;
        }
    }

    @Override
    public final InterpolationResult synthesize(
        int prevFrameTextureId,
        int currFrameTextureId,
        FlowResult flow,
        float time,
        int width,
        int height,
        long generation
    ) {
        // Lazy setup happens only when program is 0, on the first call or after reset. The
        // framebuffer is created in the same step, so the two always exist together.
        if (program == 0) {
            // Vertex shader for fullscreen quad
            String vertexShaderCode = "\n        #version 300 es\n        precision highp float;\n        layout(location = 0) in vec2 aPosition;\n        layout(location = 1) in vec2 aTexCoord;\n        out vec2 vTexCoord;\n        void main() {\n            vTexCoord = aTexCoord;\n            gl_Position = vec4(aPosition, 0.0, 1.0);\n        }\n    ";

            // Fragment shader for frame interpolation
            String fragmentShaderCode = "\n        #version 300 es\n        precision highp float;\n\n        in vec2 vTexCoord;\n\n        uniform sampler2D uPrevFrame;\n        uniform sampler2D uCurrFrame;\n        uniform sampler2D uFlowForward;\n        uniform sampler2D uFlowBackward;\n        uniform sampler2D uConfidence;\n        uniform float uT;\n\n        out vec4 outColor;\n        bool inBounds(vec2 uv) {\n            return uv.x >= 0.0 && uv.x <= 1.0 && uv.y >= 0.0 && uv.y <= 1.0;\n        }\n\n        float luma(vec3 c) { return dot(c, vec3(0.2126, 0.7152, 0.0722)); }\n\n        vec2 bilateralFlowSmooth(sampler2D flowTex, sampler2D colorTex,\n                                  vec2 uv, vec2 texel) {\n            vec3  centerColor = texture(colorTex, uv).rgb;\n            vec2  sumFlow     = vec2(0.0);\n            float sumW        = 0.0;\n            const float INV_SIGMA2 = 1.0 / (2.0 * 0.12 * 0.12);\n\n            for (int dy = -1; dy <= 1; ++dy) {\n                for (int dx = -1; dx <= 1; ++dx) {\n                    vec2  off       = vec2(float(dx), float(dy)) * texel;\n                    vec3  nc        = texture(colorTex, uv + off).rgb;\n                    float colorDist = dot(nc - centerColor, nc - centerColor);\n                    float w         = exp(-colorDist * INV_SIGMA2);\n                    sumFlow += texture(flowTex, uv + off).xy * w;\n                    sumW    += w;\n                }\n            }\n            return sumFlow / max(sumW, 1e-5);\n        }\n\n        vec3 temporalClamp(vec3 col, vec3 prevC, vec3 currC) {\n            const float SIGMA = 0.08;\n            vec3 lo = min(prevC, currC) - SIGMA;\n            vec3 hi = max(prevC, currC) + SIGMA;\n            return clamp(col, lo, hi);\n        }\n\n        void main() {\n            vec2 texelSize = vec2(1.0) / vec2(textureSize(uPrevFrame, 0));\n            vec2 flowF = bilateralFlowSmooth(uFlowForward,  uPrevFrame, vTexCoord, texelSize);\n            vec2 flowB = bilateralFlowSmooth(uFlowBackward, uCurrFrame, vTexCoord, texelSize);\n            vec2 prevUv = vTexCoord - flowF * uT;\n            vec2 currUv = vTexCoord - flowB * (1.0 - uT);\n\n            bool prevValid = inBounds(prevUv);\n            bool currValid = inBounds(currUv);\n\n            vec3 prevWarp = prevValid ? texture(uPrevFrame, prevUv).rgb : vec3(0.0);\n            vec3 currWarp = currValid ? texture(uCurrFrame, currUv).rgb : vec3(0.0);\n            vec3 prevSrc = texture(uPrevFrame, vTexCoord).rgb;\n            vec3 currSrc = texture(uCurrFrame, vTexCoord).rgb;\n            float conf = texture(uConfidence, vTexCoord).r;\n            float confGate = smoothstep(0.22, 0.62, conf);\n            float lumaDiff = abs(luma(prevWarp) - luma(currWarp));\n            float lumaGate = 1.0 - clamp(lumaDiff * 5.0, 0.0, 0.7);\n            float chromaDiff = length(prevWarp - currWarp);\n            float chromaGate = 1.0 - clamp(chromaDiff * 2.5, 0.0, 0.75);\n            float screenEdge = min(\n                min(vTexCoord.x, 1.0 - vTexCoord.x),\n                min(vTexCoord.y, 1.0 - vTexCoord.y)\n            );\n            float edgeGate = smoothstep(0.02, 0.08, screenEdge);\n            float prevEdge = min(\n                min(prevUv.x, 1.0 - prevUv.x),\n                min(prevUv.y, 1.0 - prevUv.y)\n            );\n            float currEdge = min(\n                min(currUv.x, 1.0 - currUv.x),\n                min(currUv.y, 1.0 - currUv.y)\n            );\n            float warpEdgeGate = smoothstep(0.01, 0.05, min(prevEdge, currEdge));\n            float flowMag = length(flowF) + length(flowB);\n            float flowGate = 1.0 - clamp(flowMag * 2.0, 0.0, 0.6);\n\n            float effectiveConf = confGate * lumaGate * chromaGate * edgeGate * warpEdgeGate * flowGate;\n\n            float wPrev = prevValid ? effectiveConf * (1.0 - uT) : 0.0;\n            float wCurr = currValid ? effectiveConf *        uT   : 0.0;\n            float wSum  = wPrev + wCurr;\n\n            vec3 blended;\n            if (wSum < 0.001 || effectiveConf < 0.18) {\n                blended = mix(prevSrc, currSrc, uT);\n            } else {\n                blended = (prevWarp * wPrev + currWarp * wCurr) / wSum;\n                vec3 srcBlend = mix(prevSrc, currSrc, uT);\n                blended = mix(srcBlend, blended, effectiveConf * 0.82);\n                blended = temporalClamp(blended, prevSrc, currSrc);\n            }\n\n            outColor = vec4(blended, 1.0);\n        }\n    ";

            // The fragment shader first smooths each flow field over a 3×3 block, weighting each
            // sample by its colour likeness to the centre with weight exp(-dist²·34.7). A squared
            // colour distance of 0.02 gives a weight of about 0.5. It then samples the previous
            // frame at uv − flowF·t and the current frame at uv − flowB·(1−t).
            int vs = GlUtils.compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode);
            // Effective confidence multiplies several gates. The smoothstep on the confidence
            // texture runs between 0.22 and 0.62. The warped luma and colour differences each
            // reduce it, to at least 0.3 and 0.25. Nearness to the screen edge and to the warp
            // edge each remove it entirely close to the border. Total flow length reduces it to at
            // least 0.4.
            int fs = GlUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode);
            // If linking fails, newProgram is 0 and program stays 0. The method then returns null
            // after Failures.illegalState, and the next call tries the whole setup again.
            int newProgram = GlUtils.linkProgram(vs, fs);
            program = newProgram;
            if (newProgram == 0) {
                Failures.illegalState("Failed to initialize warp synthesis program");
                return null;
            }

            // The shader blends in one of two ways. With effective confidence below 0.18, or a
            // near-zero weight sum, it does a plain crossfade. Otherwise, say t=0.25 and
            // confidence 0.5, the weights are 0.375 and 0.125, giving 75% warped previous and 25%
            // warped current. That result is mixed 41% (0.5×0.82) over the crossfade and clamped
            // to the source colours' range widened by 0.08.
            timeLocation = GLES20.glGetUniformLocation(newProgram, "uT");
            prevFrameLocation = GLES20.glGetUniformLocation(program, "uPrevFrame");
            currFrameLocation = GLES20.glGetUniformLocation(program, "uCurrFrame");
            flowForwardLocation = GLES20.glGetUniformLocation(program, "uFlowForward");
            flowBackwardLocation = GLES20.glGetUniformLocation(program, "uFlowBackward");
            confidenceLocation = GLES20.glGetUniformLocation(program, "uConfidence");

            int[] buffers = new int[1];
            GLES20.glGenFramebuffers(1, buffers, 0);
            framebuffer = buffers[0];
        }

        // The texture matches the requested width and height. It is attached as the render target,
        // and its id is handed to the caller in the result.
        int outputTex = texturePool.acquire(width, height);
        // The measured time covers issuing the GL commands. No glFinish is called, so the GPU work
        // may still be running when the time is taken.
        long startTime = System.nanoTime();

        // Save current OpenGL state
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, savedViewport, 0);
        // The framebuffer binding is saved together with the viewport because the offscreen pass
        // replaces both.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, savedFramebuffer, 0);

        // Setup offscreen framebuffer
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        // Rendering goes to level 0 of outputTex, not to the screen.
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER,
            GLES20.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D,
            outputTex,
            0
        );
        // Matches the viewport to the output size so the full-screen quad covers every texel.
        GLES20.glViewport(0, 0, width, height);

        // The program must be active before glUniform calls, because they apply to the program in
        // use.
        GLES20.glUseProgram(program);

        // Bind textures to texture units
        // Texture Unit 0: Previous frame
        bindTexture2D(0, prevFrameTextureId, prevFrameLocation);

        // Texture Unit 1: Current frame
        bindTexture2D(1, currFrameTextureId, currFrameLocation);

        // Texture Unit 2: Flow forward
        bindTexture2D(2, flow.flowForwardTextureId, flowForwardLocation);

        // Texture Unit 3: Flow backward
        bindTexture2D(3, flow.flowBackwardTextureId, flowBackwardLocation);

        // Texture Unit 4: Confidence
        bindTexture2D(4, flow.confidenceTextureId, confidenceLocation);

        // Set interpolation factor
        if (timeLocation >= 0) {
            // uT is the interpolation position: 0 is the previous frame and 1 is the current
            // frame.
            GLES20.glUniform1f(timeLocation, time);
        }

        // Setup vertex attributes (position and texCoord)
        ((Buffer) vertexBuffer).position(0);
        // Attribute indices 0 and 1 match the layout locations fixed in the vertex shader.
        GLES20.glEnableVertexAttribArray(0);  // position
        // Stride 16 is four floats, so each vertex's position is read from floats 0–1 of its
        // group.
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 4 * 4, vertexBuffer);

        ((Buffer) vertexBuffer).position(2);
        GLES20.glEnableVertexAttribArray(1);  // texCoord
        // With the buffer positioned at float 2, texture coordinates come from floats 2–3 of each
        // 16-byte vertex. For example, the second vertex gives position (1,−1) and texture
        // coordinate (1,0).
        GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 4 * 4, vertexBuffer);

        // Draw fullscreen quad as triangle strip
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Cleanup
        GLES20.glDisableVertexAttribArray(0);
        GLES20.glDisableVertexAttribArray(1);
        // This unbinds only the active unit, which is unit 4 after the last bindTexture2D; units
        // 0–3 keep their textures bound.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);

        // Restore OpenGL state
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, savedFramebuffer[0]);
        // The caller's framebuffer and viewport are restored so later drawing continues as before
        // this call.
        GLES20.glViewport(savedViewport[0], savedViewport[1], savedViewport[2], savedViewport[3]);

        long duration = System.nanoTime() - startTime;

        // The result carries the output texture, the caller's generation value and the elapsed
        // nanoseconds. It also carries a DeferredCall that holds this interpolator and the texture
        // with its size.
        return new InterpolationResult(
            outputTex,
            generation,
            duration,
            new DeferredCall(this, outputTex, width, height,  (byte) 2),
            false
        );
    }

    /**
     * Binds a 2D texture to the given unit and points the sampler uniform at that unit index, not
     * at the texture id.
     */
    public static void bindTexture2D(int unit, int textureId, int uniformLocation) {
        // Texture unit constants are consecutive, so GL_TEXTURE0 + unit selects the unit by
        // number.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // A location of −1 means the uniform was not found, so only the texture is bound.
        if (uniformLocation >= 0) {
            GLES20.glUniform1i(uniformLocation, unit);
        }
    }
}
