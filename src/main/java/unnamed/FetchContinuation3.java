package unnamed;

public final class FetchContinuation3 extends se1 {
    public FetchRequest request;
    public Object result;
    public int label;
    public final FetchOwner owner;

    public FetchContinuation3(FetchOwner fetchOwner, se1 completion) {
        super(completion);
        this.owner = fetchOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label. The owner's fetch is re-entered with this object, which
        // carries request and result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
