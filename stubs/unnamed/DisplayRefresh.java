// Stand-in for an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: the task that
// re-reads the display state for the SDK's viewability checks. The ads stand-in serves no ad, so there is nothing to
// refresh.
package unnamed;

public final class DisplayRefresh implements Runnable {
    public final boolean force;

    public DisplayRefresh(boolean force) {
        this.force = force;
    }

    @Override
    public void run() {
    }
}
