/*
 * Tracks a released flag. setReleased ignores repeated values and mirrors real changes into
 * AppearanceMapper. setReleasedFlag only writes the field, with no lock and no update.
 * checkNotReleased passes "Already released" on once the flag is set.
 */
package unnamed;

public final class ReleaseGuard {

    public volatile boolean released;
    public synchronized void setReleased(boolean b) {
        if (this.released == b) {
            return;
        }
        this.released = b;
        AppearanceMapper.enabled = b;
        AppearanceMapper.updateState();
    }

    public void setReleasedFlag(boolean b) {
        this.released = b;
    }

    public void checkNotReleased() {
        if (!this.released) {
            return;
        }
        CryptoComponentFactory.throwIllegalStateMessage("Already released");
    }
}
