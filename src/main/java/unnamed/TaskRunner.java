/*
 * Lets a task host run a suspending operation against its task: runTask passes getTask() and the
 * continuation to op.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface TaskRunner extends TaskHost
{
    public abstract ads_mobile_sdk.ViewState getTask();
	
    default Object runTask(Function2 op, ContinuationImpl continuationimpl)
    {
    	Object obj = op.invoke(getTask(), continuationimpl);
    	// The suspension marker is passed back so the caller suspends too; any other result is
    	// replaced by Unit.
    	return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
    }
}
