/*
 * Single shared UseCaseFailure instance that carries no data.
 */
package unnamed;

public final class NoOpHolder implements UseCaseFailure {
   public static final NoOpHolder INSTANCE = new NoOpHolder();
}
