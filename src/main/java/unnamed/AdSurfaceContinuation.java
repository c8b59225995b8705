package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AdSurfaceContinuation extends ContinuationImpl
{
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object result;
    public int stateBits;
    public final AdSurface owner;
    
    public AdSurfaceContinuation(final AdSurface owner, final Continuation completion) {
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
