/*
 * Shared zero-length int array, safe to reuse because it holds no elements.
 */
package unnamed;

public abstract class EmptyArrays {
   public static final int[] EMPTY_INTS = new int[0];
}
