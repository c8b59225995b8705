package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;

/** Draw and state helpers of the AI node's GL passes. */
public final class GlStateUtils {
    private GlStateUtils() {
    }

    /**
     * Draws the full-screen quad (x, y, u, v per vertex, 16-byte stride) through attribute
     * locations 0 and 1, then disables them again.
     */
    public static void enableVertexAttributes(FloatBuffer quad) {
        ((Buffer) quad).position(0);
        GLES20.glEnableVertexAttribArray(0);
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 16, quad);
        ((Buffer) quad).position(2);
        GLES20.glEnableVertexAttribArray(1);
        GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(0);
        GLES20.glDisableVertexAttribArray(1);
        ((Buffer) quad).position(0);
    }

    /** Puts back the framebuffer, program and viewport saved before a pass, and unbinds the texture. */
    public static void restoreGlState(int framebuffer, int program, int[] viewport) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(program);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
    }
}
