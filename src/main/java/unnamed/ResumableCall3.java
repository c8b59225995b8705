/*
 * Resume frame for delegate.suspendInvoke: each resume stores the value in result, sets the top
 * bit of resumeState, and calls delegate.suspendInvoke(null, this).
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall3 extends ContinuationImpl
{
    public Object result;public int resumeState;
    public final TaggedWrapper delegate;
    public ResumableCall3(TaggedWrapper taggedwrapper, ContinuationImpl completion)
    {
        super(completion);
        delegate = taggedwrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        resumeState |= 0x80000000;


        return delegate.suspendInvoke(null, this);
    }
}
