package unnamed;

public final class AdSurfaceContinuation extends se1
{
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object result;
    public int stateBits;
    public final AdSurface owner;
    
    public AdSurfaceContinuation(final AdSurface owner, final qe1 completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        final int stability = AdSurface.stability;
        return this.owner.process(null, this);
    }
}
