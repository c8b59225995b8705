/*
 * Owns one StateStore, created with the holder and never replaced afterwards.
 */
package unnamed;

public final class StateHolder
{
    public final StateStore store;

    public StateHolder() {
        this.store = new StateStore();
    }
}
