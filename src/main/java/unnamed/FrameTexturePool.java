package unnamed;

import android.opengl.GLES20;

import java.util.ArrayDeque;
import java.util.HashMap;

/** RGBA textures of the presenter, reused between frames; the size of each is remembered. GL thread only. */
public final class FrameTexturePool {
    private final ArrayDeque<Integer> free = new ArrayDeque<>();
    private final HashMap<Integer, int[]> sizes = new HashMap<>();

    /** A free texture, or a new one (0 when GL cannot make one). */
    public int acquire() {
        Integer reused = free.pollFirst();
        if (reused != null) {
            return reused;
        }
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        int texture = ids[0];
        if (texture == 0) {
            return 0;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        sizes.put(texture, new int[]{0, 0});
        return texture;
    }

    public int widthOf(int texture) {
        int[] size = sizes.get(texture);
        return size == null ? 0 : size[0];
    }

    public int heightOf(int texture) {
        int[] size = sizes.get(texture);
        return size == null ? 0 : size[1];
    }

    public void setSize(int texture, int width, int height) {
        sizes.put(texture, new int[]{width, height});
    }

    /** Takes a texture back for reuse; one the pool did not make is ignored. */
    public void returnTexture(int texture) {
        if (texture != 0 && sizes.containsKey(texture) && !free.contains(texture)) {
            free.addLast(texture);
        }
    }

    /** Deletes a texture that must not be reused. */
    public void discard(int texture) {
        if (texture == 0) {
            return;
        }
        free.remove(texture);
        sizes.remove(texture);
        GLES20.glDeleteTextures(1, new int[]{texture}, 0);
    }

    /** Forgets every texture; deletes them too when a context is current. */
    public void clear(boolean deleteTextures) {
        if (deleteTextures) {
            for (Integer texture : sizes.keySet()) {
                GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            }
        }
        free.clear();
        sizes.clear();
    }
}
