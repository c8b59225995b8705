/*
 * Continuation for ActivityHelper.execute; on resume it stores the result and re-enters execute
 * with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl
{
    public final ActivityHelper owner;
    public int label;
    public Object result;

    public ResumeContinuation5(ActivityHelper activityhelper, ContinuationImpl continuationimpl)
    {
        super(continuationimpl);
        owner = activityhelper;
    }

    @Override
	public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // The top bit of label is set before re-entry, the marker Kotlin suspend state machines
        // use to recognise a resumed call.
        label |= 0x80000000;
        return owner.execute(null, this);
    }
}
