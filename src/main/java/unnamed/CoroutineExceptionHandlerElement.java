package unnamed;
import kotlin.coroutines.CoroutineContext;

/**
 * Every exception it receives is dropped, because handleException is empty.
 */
public final class CoroutineExceptionHandlerElement extends AbstractCoroutineContextElement implements
		CoroutineExceptionHandler
{
	private volatile Object _preHandler;
	
	public CoroutineExceptionHandlerElement() {
		super(Dispatchers2.HANDLER_KEY);
		this._preHandler = this;
	}
	
	@Override
	public final void handleException(final CoroutineContext coroutineContext2, final Throwable throwable) {
	}
}
