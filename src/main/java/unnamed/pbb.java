package unnamed;

/**
 * A task with one no-argument action, zza (NoOpRunnable is the shared do-nothing one).
 */
public interface pbb {
    void zza();
}
