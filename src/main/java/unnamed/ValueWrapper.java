package unnamed;

public final class ValueWrapper implements ValueProvider2 {
    public final byte kind;
    public ExecutorProvider delegate;

    public ValueWrapper() {
        this.kind = (byte) 0;
    }

    public ValueWrapper(ExecutorProvider delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 0: {
                ExecutorProvider delegate = this.delegate;
                if (delegate != null) {
                    return delegate.getValue2();
                }
                Preconditions2.reportMissing();
                return null;
            }
            case 1:
                return new SessionListValue((SessionStore3) this.delegate.getValue2());
            default:
                return new SessionMapValue((SessionStore3) this.delegate.getValue2());
        }
    }
}
