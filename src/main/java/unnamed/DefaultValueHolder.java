/*
 * Holds one constant default level, 49, behind a static getter; the singleton instance has no
 * state.
 */
package unnamed;

public final class DefaultValueHolder {
   public static final DefaultValueHolder INSTANCE = new DefaultValueHolder();

   private DefaultValueHolder() {
   }

   public static final byte DEFAULT_LEVEL = 49;

   public static int getDefaultLevel() {
      return DEFAULT_LEVEL;
   }
}
