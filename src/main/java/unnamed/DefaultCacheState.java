/*
 * Subclass of StateBase whose equals also requires the other object to be a DefaultCacheState. The
 * int constructor ignores its argument.
 */
package unnamed;

public final class DefaultCacheState extends StateBase {
    public DefaultCacheState() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DefaultCacheState && super.equals(obj);
    }

    public DefaultCacheState(int i) {
    }
}
