package unnamed;

/**
 * Keeps the state of a suspended awaitResult call between resumptions.
 */
public final class AdSurfaceContinuation extends SuspendContinuationBase {

    public AdSurfaceContinuation(
            final AdSurface adSurface,
            final CoroutineContinuation continuation) {
        super(continuation);
        this.owner = adSurface;
    }

    public Object result;

    public int label;

    public final AdSurface owner;

    public AdSurface pending;

    @Override
    public final Object invokeSuspend(
            final Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption for awaitResult.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
