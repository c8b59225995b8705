/*
 * Glide bitmap transformation that fits a bitmap within the requested size. transform checks the
 * size and replaces Target.SIZE_ORIGINAL (Integer.MIN_VALUE) with the bitmap's own dimension. It
 * then passes the bitmap and Glide's bitmap pool to transformBitmap. A result equal to the input
 * returns the original resource; any other result is wrapped as a new pooled resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

public abstract class FittingBitmapTransformation implements ResourceTransformation {
   @Override
   public final ResourceHolder transform(Context context, ResourceHolder resource, int width, int height) {
      if (SizeValidator.isValidDimensions(width, height)) {
         BitmapReusePool pool = com.bumptech.glide.Glide.get(context).b;
         Bitmap bitmap = (Bitmap) resource.get();
         Bitmap transformed = this.transformBitmap(pool, bitmap, width == Integer.MIN_VALUE ? bitmap.getWidth() : width,
                 height == Integer.MIN_VALUE ? bitmap.getHeight() : height);
         if (bitmap.equals(transformed)) {
            return resource;
         }

         return BitmapReferenceFactory.create(pool, transformed);
      }

      ErrorReporter.illegalArgument(StringOps.concat("Cannot apply transformation on width: ", width, " or height: ", height,
              " less than or equal to zero and not Target.SIZE_ORIGINAL"));
      return null;
   }

   // scales down only when the bitmap exceeds the requested size
   public Bitmap transformBitmap(BitmapReusePool pool, Bitmap bitmap, int width, int height) {
      Paint paint = BitmapScaling.DEFAULT_PAINT;
      // For example, 800x600 into 400x400 is scaled, while 300x200 comes back unchanged, so a
      // smaller bitmap is never enlarged.
      if (bitmap.getWidth() <= width && bitmap.getHeight() <= height) {
         return bitmap;
      }

      return BitmapScaling.scaleToFit(pool, bitmap, width, height);
   }
}
