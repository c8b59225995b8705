/*
 * Copies rendered GL frames back to CPU memory through pixel pack buffers. drawAndRead draws a
 * texture as a full-screen quad and reads the framebuffer into one pack buffer, and readBuffer
 * later maps a buffer and copies its pixels into a caller's ByteBuffer. Both rely on width and
 * height matching the buffers' allocated size and on a GL context being current. release deletes
 * the GL objects when a context is current and resets the handles, fences, timestamps and counters
 * either way.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.GLES30;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

public final class GpuFrameCopier
{
    public final int[] pixelBuffers;
    public final long[] fences;
    /**
     * Long.MIN_VALUE marks a slot holding no frame; release restores this same value.
     */
    public final long[] frameTimestamps;
    public final int[] framebuffer;
    public final FloatBuffer quadVertices;
    public int width;
    public int height;
    public int texture;
    public int program;
    public int previousIndex;
    public int currentIndex;
    public int pendingCount;

    public GpuFrameCopier() {
        this.pixelBuffers = new int[6];
        this.fences = new long[3];
        this.frameTimestamps = new long[3];
        for (int i = 0; i < 3; ++i) {
            this.frameTimestamps[i] = Long.MIN_VALUE;
        }
        this.framebuffer = new int[1];
        // Interleaves x, y, u, v for four corners, 16 floats in a direct native-order buffer as
        // client-side vertex arrays need. Positions span -1 to 1 and texture coordinates span 0 to
        // 1.
        final FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(16 * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
        asFloatBuffer.put(new float[] { -1.0f, -1.0f, 0.0f, 0.0f, 1.0f, -1.0f, 1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f });
        asFloatBuffer.position(0);
        this.quadVertices = asFloatBuffer;
        this.previousIndex = -1;
        this.currentIndex = -1;
    }

    /**
     * Maps slot n with access bit 1 (GL_MAP_READ_BIT) and copies width * height * 4 bytes, four
     * RGBA bytes per pixel, into the destination; at 1280 by 720 that is 3,686,400 bytes. The
     * destination must hold that many bytes or put throws. Returns false if mapping fails or
     * unmapping reports the data lost, and unbinds the pack buffer on both paths.
     */
    public final boolean readBuffer(final int n, final ByteBuffer byteBuffer) {
        // 35051 is GL_PIXEL_PACK_BUFFER
        GLES20.glBindBuffer(35051, this.pixelBuffers[n]);
        Object glMapBufferRange = GLES30.glMapBufferRange(35051, 0, this.width * this.height * 4, 1);
        if (!(glMapBufferRange instanceof ByteBuffer)) {
            glMapBufferRange = null;
        }
        final ByteBuffer byteBuffer2 = (ByteBuffer)glMapBufferRange;
        if (byteBuffer2 == null) {
            GLES20.glBindBuffer(35051, 0);
            return false;
        }
        byteBuffer.clear();
        byteBuffer.put(byteBuffer2);
        // Flipping leaves position 0 and limit at the copied length, so the caller can read the
        // frame straight away.
        byteBuffer.flip();
        final boolean glUnmapBuffer = GLES30.glUnmapBuffer(35051);
        GLES20.glBindBuffer(35051, 0);
        return glUnmapBuffer;
    }

    public final void drawAndRead(final int n, final int n2) {
        GLES20.glBindTexture(3553, n);
        final FloatBuffer quadVertices = this.quadVertices;
        quadVertices.position(0);
        GLES20.glEnableVertexAttribArray(0);
        GLES20.glVertexAttribPointer(0, 2, 5126, false, 16, quadVertices);
        // Moving the position to float 2 makes attribute 1 start at the texture coordinates. With
        // the 16-byte stride, each vertex gives x, y to attribute 0 and u, v to attribute 1, so
        // these position calls must stay in this order.
        quadVertices.position(2);
        GLES20.glEnableVertexAttribArray(1);
        GLES20.glVertexAttribPointer(1, 2, 5126, false, 16, quadVertices);
        GLES20.glDrawArrays(5, 0, 4);
        GLES20.glDisableVertexAttribArray(0);
        GLES20.glDisableVertexAttribArray(1);
        GLES20.glBindBuffer(35051, this.pixelBuffers[n2]);
        // With a pack buffer bound, the final argument 0 is an offset into pixelBuffers[n2] rather
        // than a client pointer, and that buffer stays bound until readBuffer rebinds and unbinds.
        GLES30.glReadPixels(0, 0, this.width, this.height, 6408, 5121, 0);
    }

    public final void release() {
        boolean hasContext;
        try {
            // Any failure to query EGL counts as no context, which skips the GL deletes but still
            // clears the fields below.
            final EGLContext context = EGL14.eglGetCurrentContext();
            hasContext = context != null && !context.equals(EGL14.EGL_NO_CONTEXT);
        }
        catch (final Throwable t) {
            hasContext = false;
        }
        // GL objects can only be deleted while a context is current
        if (hasContext) {
            final long[] fences = this.fences;
            for (int length = fences.length, i = 0; i < length; ++i) {
                final long j = fences[i];
                // Zero marks an unused fence slot, and only non-zero handles are passed to
                // glDeleteSync.
                if (j != 0L) {
                    GLES30.glDeleteSync(j);
                }
            }
            final int[] pixelBuffers = this.pixelBuffers;
            GLES20.glDeleteBuffers(pixelBuffers.length, pixelBuffers, 0);
            GLES20.glDeleteFramebuffers(1, this.framebuffer, 0);
            final int texture = this.texture;
            if (texture != 0) {
                GLES20.glDeleteTextures(1, new int[] { texture }, 0);
            }
            final int program = this.program;
            if (program != 0) {
                GLES20.glDeleteProgram(program);
            }
        }
        // The fields are reset even when no context was current, so names from a lost context are
        // dropped rather than deleted later.
        Arrays.fill(this.pixelBuffers, 0, 6, 0);
        Arrays.fill(this.fences, 0, 3, 0L);
        Arrays.fill(this.frameTimestamps, 0, 3, Long.MIN_VALUE);
        Arrays.fill(this.framebuffer, 0, 1, 0);
        this.texture = 0;
        this.program = 0;
        this.currentIndex = -1;
        this.pendingCount = 0;
    }
}
