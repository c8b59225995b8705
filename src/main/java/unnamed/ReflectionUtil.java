/*
 * Reflection helper that loads an optional static no-op object, plus a hash scrambler.
 */
package unnamed;

public abstract class ReflectionUtil {
    public static Object loadNoop(Object defaultNoop, String serverReflectionClassName) {
        // A missing class or method or a throwing getNoop leaves defaultNoop as the result.
        try {
            defaultNoop = Class.forName(serverReflectionClassName)
                    .getDeclaredMethod("getNoop")
                    .invoke(null);
        } catch (Exception ignored) {
        }

        return defaultNoop;
    }

    public static int smearedHashCode(Object obj) {
        // A null object hashes to 0, and 0 stays 0 through the scramble.
        int hashCode = obj == null ? 0 : obj.hashCode();
        // Scrambles the bits so that close hash codes spread apart.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }
}
