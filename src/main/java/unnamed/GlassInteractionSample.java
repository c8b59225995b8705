/*
 * Immutable value of five float readings with field-by-field equality, a hash built from the same
 * fields and a descriptive toString.
 */
package unnamed;

public final class GlassInteractionSample {
   public final float progress;
   public final float startProgress;
   public final float velocityX;
   public final float velocityY;
   public final float scale;

   public GlassInteractionSample(float progress, float startProgress, float velocityX, float velocityY, float scale) {
      this.progress = progress;
      this.startProgress = startProgress;
      this.velocityX = velocityX;
      this.velocityY = velocityY;
      this.scale = scale;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return result;
      } else if(other instanceof GlassInteractionSample) {
         GlassInteractionSample sample = (GlassInteractionSample)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as differing from -0.0f, so two
         // samples with progress NaN can be equal, while progress 0.0f against -0.0f makes them
         // unequal.
         int comparison = Float.compare(this.progress, sample.progress);
         if(comparison != 0) {
            result = false;
         } else {
            comparison = Float.compare(this.startProgress, sample.startProgress);
            if(comparison != 0) {
               result = false;
            } else {
               comparison = Float.compare(this.velocityX, sample.velocityX);
               if(comparison != 0) {
                  result = false;
               } else {
                  comparison = Float.compare(this.velocityY, sample.velocityY);
                  if(comparison != 0) {
                     result = false;
                  } else {
                     comparison = Float.compare(this.scale, sample.scale);
                     if(comparison != 0) {
                        result = false;
                     }
                  }
               }
            }
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // progress is hashed and multiplied by 31, the three middle fields are folded in through
      // HashCombiner.combine with factor 31, and scale's hash is added last without a multiplier.
      int hash = Float.hashCode(this.progress) * 31;
      int combined = HashCombiner.combine(hash, this.startProgress, 31);
      combined = HashCombiner.combine(combined, this.velocityX, 31);
      combined = HashCombiner.combine(combined, this.velocityY, 31);
      hash = Float.hashCode(this.scale);
      return combined + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("GlassInteractionSample(progress=");
      float value = this.progress;
      builder = builder.append(value).append("");
      value = this.startProgress;
      builder = builder.append(value).append("");
      float velocityX = this.velocityX;
      value = this.velocityY;
      // appendPair receives velocityX and velocityY with the labels ", velocityX=" and ",
      // velocityY=", and the builder then continues with scale and the closing parenthesis.
      ResourceUtils.appendPair(builder, velocityX, ", velocityX=", value, ", velocityY=");
      value = this.scale;
      return builder.append(value).append(")").toString();
   }
}
