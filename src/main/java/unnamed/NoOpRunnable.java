/*
 * Shared instance whose zza does nothing.
 */
package unnamed;

public final class NoOpRunnable implements pbb {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void zza() {
    }
}
