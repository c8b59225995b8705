/*
 * Exposes ZERO, assigned 0 in a static initializer that also queries the class loader.
 */
package unnamed;

public abstract class Defaults {
   public static final int ZERO;

   static {
      ZERO = 0;
      Defaults.class.getClassLoader();
   }
}
