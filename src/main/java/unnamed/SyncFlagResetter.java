/*
 * Clears a SyncState's active flag when an animation finishes or when a result arrives, so both
 * callback paths end the same way.
 */
package unnamed;

public final class SyncFlagResetter implements LifecycleCallback, AnimationCallback {
    public final SyncState owner;

    public SyncFlagResetter(SyncState syncState) {
        this.owner = syncState;
    }

    @Override
    public void onFinished() {
        SyncState syncState = this.owner;
        // The write happens under the state's own lock, which keeps it ordered with other code
        // that synchronizes on that lock.
        synchronized (syncState.lock) {
            syncState.active = false;
        }
    }

    @Override
    public void onResult(PlayCoreTaskHelper playCoreTaskHelper) {
        SyncState syncState = this.owner;
        synchronized (syncState.lock) {
            syncState.active = false;
        }
    }
}
