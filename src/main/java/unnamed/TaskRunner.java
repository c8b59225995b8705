package unnamed;

public interface TaskRunner extends TaskHost
{
    public abstract ads_mobile_sdk.ViewState getTask();
	
    default Object runTask(SuspendFunction2 op, ContinuationImpl continuationimpl)
    {
    	Object obj = op.invoke(getTask(), continuationimpl);
    	return obj != CoroutineState.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
    }
}
