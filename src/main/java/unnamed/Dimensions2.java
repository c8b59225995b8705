/*
 * Immutable width and height pair implementing Dimensioned, stored without checks.
 */
package unnamed;

public final class Dimensions2 implements Dimensioned {
   public final int width;
   public final int height;

   public Dimensions2(int w, int h) {
      this.width = w;
      this.height = h;
   }
}
