package unnamed;

import android.opengl.GLES20;
import android.opengl.GLES30;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Detects near-black frames. The source texture is sampled on an 8x8 grid into a
 * 1x1 target, the result is read into a pixel pack buffer and a fence is placed.
 * Later calls poll the fence with a zero timeout and map the buffer only once it
 * has signalled, so the caller never blocks on the GPU.
 */
public final class BlackFrameDetector {

    /**
     * One probe at most every 200 ms (200,000,000 ns); calls in between only poll the pending
     * fence.
     */
    private static final long _PROBE_INTERVAL_NANOS = 200_000_000L;
    /**
     * Room for a single RGBA8 pixel, one byte per channel.
     */
    private static final int _PIXEL_BUFFER_BYTES = 4;

    /**
     * Four corners in x, y, u, v order, so each vertex takes four floats; v is 0 at the bottom
     * edge.
     */
    private static final float[] VERTEX_DATA = new float[] {
            // x, y, u, v
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f,
    };
    private static final String VERTEX_SHADER_SOURCE = "\n        #version 300 es\n        precision highp float;\n        layout(location = 0) in vec2 aPosition;\n        layout(location = 1) in vec2 aTexCoord;\n        out vec2 vTexCoord;\n        void main() {\n            vTexCoord = aTexCoord;\n            gl_Position = vec4(aPosition, 0.0, 1.0);\n        }\n    ";
    /**
     * Samples 64 texel centres at (x + 0.5) / 8 and weights RGB as luminance. The frame counts as
     * black only if the mean is at most 0.0048, the brightest sample is at most 0.04, and at least
     * 63 of 64 samples are at most 0.024. A single brighter sample still passes; two fail. The
     * verdict goes to red as 1.0 or 0.0.
     */
    private static final String COMPOSITE_FRAGMENT_SOURCE = "#version 300 es\n            precision highp float; uniform sampler2D uSource; out vec4 outColor;\n            void main() { float sum=0.0; float high=0.0; float dark=0.0;\n              for(int y=0;y<8;y++) for(int x=0;x<8;x++) { vec3 c=texture(uSource,(vec2(x,y)+.5)/8.0).rgb;\n                float l=dot(c,vec3(.2126,.7152,.0722)); sum+=l; high=max(high,l); if(l<=.024) dark+=1.0; }\n              float black=(sum/64.0<=.0048 && high<=.04 && dark>=63.0)?1.0:0.0; outColor=vec4(black,0,0,1); }\n        ";

    public final FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(VERTEX_DATA.length * Float.BYTES)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
    public final int[] savedFramebuffer = new int[1];
    public final int[] savedProgram = new int[1];
    public final int[] savedViewport = new int[4];

    public int framebuffer;
    public int texture;
    public int pixelBuffer;
    public int program;
    public long fenceSync;
    public long lastCheckNanos;

    public BlackFrameDetector() {
        // Rewind after filling so attribute setup reads from the first vertex.
        vertexBuffer.put(VERTEX_DATA).position(0);
    }

    /**
     * Returns the verdict of the previous probe once its fence has signalled, otherwise null, so a
     * result always lags by at least one call.
     */
    public final Boolean isBlackFrame(int sourceTexture, long nowNanos) {
        Boolean result = null;
        if (fenceSync != 0L) {
            // Zero timeout and no flush flag, so this only polls and never stalls the calling
            // thread.
            int fenceStatus = GLES30.glClientWaitSync(fenceSync, 0, 0L);
            // Any status other than a timeout ends this fence, including a failed wait, which
            // leaves the result null.
            if (fenceStatus != GLES30.GL_TIMEOUT_EXPIRED) {
                GLES30.glDeleteSync(fenceSync);
                fenceSync = 0L;
                if (fenceStatus == GLES30.GL_ALREADY_SIGNALED || fenceStatus == GLES30.GL_CONDITION_SATISFIED) {
                    GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pixelBuffer);
                    Buffer mapped = GLES30.glMapBufferRange(GLES30.GL_PIXEL_PACK_BUFFER, 0, _PIXEL_BUFFER_BYTES, GLES30.GL_MAP_READ_BIT);
                    ByteBuffer mappedBuffer = mapped instanceof ByteBuffer ? (ByteBuffer) mapped : null;
                    if (mappedBuffer != null) {
                        // The red channel reads back as 255 for black and 0 otherwise; 127 splits
                        // the two.
                        result = (mappedBuffer.get(0) & 0xFF) > 127;
                    }
                    if (mappedBuffer != null) {
                        GLES30.glUnmapBuffer(GLES30.GL_PIXEL_PACK_BUFFER);
                    }
                    GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0);
                } else {
                    result = null;
                }
            }
        }

        // A new probe starts only when no fence is outstanding and the interval has passed.
        if (fenceSync == 0L && nowNanos - lastCheckNanos >= _PROBE_INTERVAL_NANOS) {
            if (program == 0) {
                int vertexShader = GlUtils.compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER_SOURCE);
                int compositeFragmentShader = GlUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, COMPOSITE_FRAGMENT_SOURCE);
                program = GlUtils.linkProgram(vertexShader, compositeFragmentShader);
                // A failed link leaves program at 0, so creation is attempted again on the next
                // probe.
                if (program == 0) return result;

                int[] objectIds = new int[2];
                GLES20.glGenFramebuffers(1, objectIds, 0);
                framebuffer = objectIds[0];
                texture = GlUtils.createTexture(GLES30.GL_RGBA8, 1, 1, GLES30.GL_UNSIGNED_BYTE);
                GLES20.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebuffer);
                GLES20.glFramebufferTexture2D(GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0,
                        GLES30.GL_TEXTURE_2D, texture, 0);

                GLES20.glGenBuffers(1, objectIds, 0);
                pixelBuffer = objectIds[0];
                GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pixelBuffer);
                GLES20.glBufferData(GLES30.GL_PIXEL_PACK_BUFFER, _PIXEL_BUFFER_BYTES, null, GLES30.GL_STREAM_READ);
                GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0);
                GLES20.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);

                if (framebuffer == 0 || texture == 0 || pixelBuffer == 0) return result;
            }

            // The timestamp moves only when a probe is actually issued.
            lastCheckNanos = nowNanos;
            // The caller's framebuffer, program and viewport are saved here and put back after the
            // read.
            GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, savedFramebuffer, 0);
            GLES20.glGetIntegerv(GLES20.GL_CURRENT_PROGRAM, savedProgram, 0);
            GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, savedViewport, 0);

            GLES20.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebuffer);
            GLES20.glViewport(0, 0, 1, 1);
            GLES20.glUseProgram(program);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, sourceTexture);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uSource"), 0);
            GlStateUtils.enableVertexAttributes(vertexBuffer);
            GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pixelBuffer);
            // With a pack buffer bound, the last argument is an offset into that buffer, so the
            // copy stays on the GPU and returns at once.
            GLES30.glReadPixels(0, 0, 1, 1, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, 0);
            GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0);
            // The fence comes after the read, so a signal means the pixel is already in the
            // buffer.
            fenceSync = GLES30.glFenceSync(GLES30.GL_SYNC_GPU_COMMANDS_COMPLETE, 0);

            GlStateUtils.restoreGlState(savedFramebuffer[0], savedProgram[0], savedViewport);
            // Flush so the fence reaches the GPU; without it a zero-timeout poll may never see it
            // signal.
            GLES20.glFlush();
        }
        return result;
    }

}
