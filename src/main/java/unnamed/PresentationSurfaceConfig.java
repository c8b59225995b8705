/*
 * Immutable value describing a surface request: a context version, a bit size for each colour
 * channel and a translucency flag. equals, hashCode and toString all cover every one of the six
 * fields.
 */
package unnamed;

public final class PresentationSurfaceConfig {
   public final boolean translucent;
   public final byte alphaSize;
   public final byte blueSize;
   public final int contextVersion;
   public final byte greenSize;
   public final byte redSize;

   /**
    * Channel sizes are narrowed to byte, so values above 127 wrap (200 is stored as -56), and
    * equality, hashing and toString all use the stored byte.
    */
   public PresentationSurfaceConfig(int contextVersion, int redSize, int greenSize, int blueSize, int alphaSize, boolean translucent) {
      this.contextVersion = contextVersion;
      this.redSize = (byte)redSize;
      this.greenSize = (byte)greenSize;
      this.blueSize = (byte)blueSize;
      this.alphaSize = (byte)alphaSize;
      this.translucent = translucent;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PresentationSurfaceConfig)) {
            return false;
         }

         PresentationSurfaceConfig config = (PresentationSurfaceConfig)other;
         // Compares the same six fields that hashCode folds in, so equal configs always hash
         // alike.
         if (this.contextVersion != config.contextVersion || this.redSize != config.redSize || this.greenSize != config.greenSize || this.blueSize != config.blueSize || this.alphaSize != config.alphaSize || this.translucent != config.translucent) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Folds the fields with multiplier 31 in the order contextVersion, red, green, blue, alpha,
      // translucent.
      return ((((Integer.hashCode(this.contextVersion) * 31 + this.redSize) * 31 + this.greenSize) * 31 + this.blueSize) * 31 + this.alphaSize) * 31 + Boolean.hashCode(this.translucent);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PresentationSurfaceConfig(contextVersion=").append(this.contextVersion);
      builder.append(", redSize=").append(this.redSize);
      builder.append(", greenSize=").append(this.greenSize);
      builder.append(", blueSize=").append(this.blueSize);
      builder.append(", alphaSize=").append(this.alphaSize);
      builder.append(", translucent=").append(this.translucent);
      builder.append(")");
      return builder.toString();
   }
}
