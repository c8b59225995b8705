/*
 * Holds one object used in two ways, fixed by the constructor: key bytes for fromSecretKey,
 * getLength and getBytes, or a deque of at most eight idle GL textures for acquire, release and
 * releaseAll. Acquire reuses a pooled texture of equal size or allocates a new one; release
 * returns one to the pool or deletes it; releaseAll empties the pool. Texture calls need a current
 * GL context on the calling thread.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;

import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.util.Bytes;

import java.util.ArrayDeque;

public final class TexturePool {
   /**
    * Either Bytes or an ArrayDeque of PooledTexture; calling a method of the other use fails the
    * cast.
    */
   public final Object pool;

   public TexturePool(Bytes keyBytes) {
      this.pool = keyBytes;
   }

   public static final TexturePool fromSecretKey(byte[] bytes, SecretKeyAccess access) {
      // Without access, Preconditions2.fail is called and null is returned if that call returns.
      if (access == null) {
         Preconditions2.fail("SecretKeyAccess required");
         return null;
      } else {
         return new TexturePool(Bytes.copyFrom(bytes));
      }
   }

   public final int getLength() {
      return ((Bytes)this.pool).size();
   }

   public TexturePool() {
      this.pool = new ArrayDeque(8);
   }

   public final int acquire(int width, int height) {
      ArrayDeque textures = (ArrayDeque)this.pool;
      if (!textures.isEmpty()) {
         int count = textures.size();
         PooledTexture match = null;

         PooledTexture candidate;
         // One full rotation takes the first size match and re-appends the rest in order; for [A
         // 64x64, B 32x32, C 32x32], acquire(32, 32) returns B and leaves [A, C].
         for(int i = 0; i < count; ++i) {
            candidate = (PooledTexture)textures.removeFirst();
            boolean matches;
            if (match == null && candidate.width == width && candidate.height == height) {
               matches = true;
            } else {
               matches = false;
            }

            PooledTexture found = match;
            if (matches) {
               found = candidate;
            }

            if (!matches) {
               textures.addLast(candidate);
            }

            match = found;
         }

         if (match != null) {
            return match.textureId;
         }
      }

      // No match or an empty pool falls through to creating a new texture.
      int[] ids = new int[1];
      GLES20.glGenTextures(1, ids, 0);
      int textureId = ids[0];
      // Zero means allocation failed and is returned to the caller as is.
      if (textureId == 0) {
         return 0;
      } else {
         // Binds the new texture, sets filtering and wrap parameters, allocates width by height
         // storage with no initial data, then unbinds.
         GLES20.glBindTexture(3553, textureId);
         GLES20.glTexParameteri(3553, 10241, 9729);
         GLES20.glTexParameteri(3553, 10240, 9729);
         GLES20.glTexParameteri(3553, 10242, 33071);
         GLES20.glTexParameteri(3553, 10243, 33071);
         GLES20.glTexImage2D(3553, 0, 32856, width, height, 0, 6408, 5121, null);
         GLES20.glBindTexture(3553, 0);
         return textureId;
      }
   }

   public final byte[] getBytes(SecretKeyAccess access) {
      // Same access rule as fromSecretKey, returning the stored bytes as an array.
      if (access == null) {
         Preconditions2.fail("SecretKeyAccess required");
         return null;
      } else {
         return ((Bytes)this.pool).toByteArray();
      }
   }

   public final void release(int textureId, int width, int height) {
      ArrayDeque textures = (ArrayDeque)this.pool;
      // Zero is never a pooled id, so it is ignored.
      if (textureId == 0) {
         return;
      }

      // textures can only be kept or deleted while a GL context is current
      Object hasContext;
      try {
         EGLContext context = EGL14.eglGetCurrentContext();
         hasContext = context != null && !context.equals(EGL14.EGL_NO_CONTEXT);
      } catch (Throwable e) {
         hasContext = new FailureResult3(e);
      }

      // An exception while checking the context counts as no context.
      if (hasContext instanceof FailureResult3) {
         hasContext = Boolean.FALSE;
      }

      // With no current context the id is neither pooled nor deleted.
      if (!(Boolean)hasContext) {
         return;
      }

      // The pool keeps at most eight idle textures; extra ones are deleted.
      if (textures.size() >= 8) {
         GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
      } else {
         textures.addLast(new PooledTexture(textureId, width, height));
      }
   }

   public final void releaseAll() {
      ArrayDeque textures = (ArrayDeque)this.pool;
      Object hasContext;
      try {
         EGLContext context = EGL14.eglGetCurrentContext();
         hasContext = context != null && !context.equals(EGL14.EGL_NO_CONTEXT);
      } catch (Throwable e) {
         hasContext = new FailureResult3(e);
      }

      if (hasContext instanceof FailureResult3) {
         hasContext = Boolean.FALSE;
      }

      // Without a context the entries are just dropped, since GL deletes need one; with a context
      // each pooled texture is deleted until the deque is empty.
      if (!(Boolean)hasContext) {
         textures.clear();
      } else {
         while(true) {
            if (textures.isEmpty()) {
               return;
            }

            PooledTexture texture = (PooledTexture)textures.removeFirst();
            int[] ids = new int[]{texture.textureId};
            GLES20.glDeleteTextures(1, ids, 0);
         }
      }
   }
}
