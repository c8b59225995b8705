package unnamed;

/**
 * Told when a list that was scrolled comes to rest (ScrollIdleListener).
 */
public interface IdleCallback {
    void onIdle();
}
