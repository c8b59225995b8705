/*
 * Wraps a Drawable so that a resource cache can size it, prepare it for drawing, hand out copies
 * and recycle it. A cacheType of 0 casts the drawable to x93 and reaches into its nested state.
 * Every other value treats the drawable generically, and for those values recycle does nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class y93 implements ResourceHolder, Recyclable {
   public final byte cacheType;
   public final Drawable drawable;

   public y93(Drawable drawable, byte cacheType) {
      this.cacheType = cacheType;
      // A null drawable is rejected before it is stored.
      Checks.checkNotNull(drawable, "Argument must not be null");
      this.drawable = drawable;
   }

   private final void noOp() {}

   @Override
   public void prepareToDraw() {
      byte cacheType = this.cacheType;
      Drawable drawable = this.drawable;
      switch(cacheType) {
      case 0:
         ((da3) ((x93) drawable).a.b).l.prepareToDraw();
         return;
      default:
         // For other types only bitmap drawables and x93 drawables are prepared; any other
         // drawable is skipped.
         if(drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
         } else if(drawable instanceof x93) {
            ((da3) ((x93) drawable).a.b).l.prepareToDraw();
         }
         return;
      }
   }

   @Override
   public final void recycle() {
      switch(this.cacheType) {
      case 0: {
         x93 gif = (x93) this.drawable;
         gif.stop();
         gif.d = true;
         da3 loader = (da3) gif.a.b;
         // Each held frame is released and its field nulled, so a repeated recycle skips it.
         FrameReleaser releaser = loader.d;
         loader.c.clear();
         Bitmap firstFrame = loader.l;
         if(firstFrame != null) {
            loader.e.e(firstFrame);
            loader.l = null;
         }
         loader.f = false;
         ba3 current = loader.i;
         if(current != null) {
            releaser.release(current);
            loader.i = null;
         }
         ba3 next = loader.k;
         if(next != null) {
            releaser.release(next);
            loader.k = null;
         }
         ba3 pending = loader.m;
         if(pending != null) {
            releaser.release(pending);
            loader.m = null;
         }
         FrameDecoder decoder = loader.a_4;
         ActivityHolder pools = decoder.bufferPool;
         decoder.lastBitmap = null;
         byte[] block = decoder.block;
         if(block != null) {
            // Arrays go back only when a secondary pool is present; otherwise they are simply
            // dropped.
            js4 arrayPool = (js4) pools.secondary;
            if(arrayPool != null) {
               arrayPool.g(block);
            }
         }
         int[] colors = decoder.colors;
         if(colors != null) {
            js4 arrayPool = (js4) pools.secondary;
            if(arrayPool != null) {
               arrayPool.g(colors);
            }
         }
         Bitmap scratch = decoder.scratch;
         if(scratch != null) {
            ((com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) pools.primary).put(scratch);
         }
         decoder.scratch = null;
         decoder.buffer = null;
         decoder.tail = null;
         byte[] tailBlock = decoder.tailBlock;
         if(tailBlock != null) {
            js4 arrayPool = (js4) pools.secondary;
            if(arrayPool != null) {
               arrayPool.g(tailBlock);
            }
         }
         loader.j = true;
         return;
      }
      default:
         return;
      }
   }

   @Override
   public final int getSize() {
      byte cacheType = this.cacheType;
      Drawable drawable = this.drawable;
      switch(cacheType) {
      case 0: {
         da3 loader = (da3) ((x93) drawable).a.b;
         FrameDecoder decoder = loader.a_4;
         // Type 0 adds the buffer limit, the block length, four bytes per color entry and
         // loader.n.
         int size = decoder.buffer.limit() + decoder.block.length;
         return decoder.colors.length * 4 + size + loader.n;
      }
      default: {
         // Four bytes per pixel with a floor of 1: 100 by 50 gives 20000, while a width of -1 with
         // height 20 gives -80, which is clamped to 1.
         int width = drawable.getIntrinsicWidth();
         return Math.max(1, drawable.getIntrinsicHeight() * width * 4);
      }
      }
   }

   @Override
   public final Class getResourceClass() {
      switch(this.cacheType) {
      case 0:
         // Type 0 always reports x93.class, not the drawable's runtime class.
         return x93.class;
      default:
         return this.drawable.getClass();
      }
   }

   @Override
   public final Object get() {
      Drawable drawable = this.drawable;
      // A new drawable from the constant state gives each caller its own instance; without a
      // constant state, the same drawable is shared.
      Drawable.ConstantState constantState = drawable.getConstantState();
      if(constantState == null) {
         return drawable;
      }
      return constantState.newDrawable();
   }
}
