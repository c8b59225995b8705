package unnamed;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ValueWrapper's kinds 1 and 2, moved here unchanged: a dagger provider
 * that wraps the SessionStore3 its delegate provides into a SessionListValue (kind 1) or a SessionMapValue (kind 2).
 * Nothing in the tree (compiled or not) constructs these kinds: the only `new ValueWrapper(` is ListUtils.wrap's
 * one-argument instance form (kind 3), and no caller uses the (delegate, kind) constructor. SessionStore3,
 * SessionListValue and SessionMapValue are defined nowhere in the tree (SessionStore3 is only named, by Play Asset Delivery copies). Moved out so ValueWrapper (reached from the cycle
 * through shared's CompositeHandler) compiles.
 */
public final class SessionValueWrapper implements ValueProvider2 {
    public final byte kind;
    public ValueProvider2 delegate;

    public SessionValueWrapper(ValueProvider2 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 1:
                return new SessionListValue((SessionStore3) this.delegate.getValue2());
            default:
                return new SessionMapValue((SessionStore3) this.delegate.getValue2());
        }
    }
}
