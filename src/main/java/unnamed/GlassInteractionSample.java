package unnamed;

public final class GlassInteractionSample {
   public final float intensity;
   public final float centerX;
   public final float centerY;
   public final float offsetX;
   public final float offsetY;

   public GlassInteractionSample(float intensity, float centerX, float centerY, float offsetX, float offsetY) {
      this.intensity = intensity;
      this.centerX = centerX;
      this.centerY = centerY;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return result;
      } else if(other instanceof GlassInteractionSample) {
         GlassInteractionSample sample = (GlassInteractionSample)other;
         int comparison = Float.compare(this.intensity, sample.intensity);
         if(comparison != 0) {
            result = false;
         } else {
            comparison = Float.compare(this.centerX, sample.centerX);
            if(comparison != 0) {
               result = false;
            } else {
               comparison = Float.compare(this.centerY, sample.centerY);
               if(comparison != 0) {
                  result = false;
               } else {
                  comparison = Float.compare(this.offsetX, sample.offsetX);
                  if(comparison != 0) {
                     result = false;
                  } else {
                     comparison = Float.compare(this.offsetY, sample.offsetY);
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
      int hash = Float.hashCode(this.intensity) * 31;
      int combined = HashCombiner.combine(hash, this.centerX, 31);
      combined = HashCombiner.combine(combined, this.centerY, 31);
      combined = HashCombiner.combine(combined, this.offsetX, 31);
      hash = Float.hashCode(this.offsetY);
      return combined + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("GlassInteractionSample(intensity=");
      float value = this.intensity;
      builder = builder.append(value).append(", centerX=");
      value = this.centerX;
      builder = builder.append(value).append(", centerY=");
      float centerY = this.centerY;
      value = this.offsetX;
      ResourceUtils.appendPair(builder, centerY, ", offsetX=", value, ", offsetY=");
      value = this.offsetY;
      return builder.append(value).append(")").toString();
   }
}
