package unnamed;

public abstract class ForwardingSink implements gb7 {
    public final gb7 delegate;

    public ForwardingSink(gb7 sink) {
        sink.getClass();
        this.delegate = sink;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final a18 i() {
        return this.delegate.i();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void U(yn0 source, long byteCount) {
        this.delegate.U(source, byteCount);
    }
}
