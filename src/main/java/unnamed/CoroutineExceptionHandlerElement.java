/*
 * Puts a CoroutineExceptionHandler into a coroutine context under the standard handler key; its
 * handleException does nothing, so any exception routed to this handler is dropped.
 */
package unnamed;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionHandlerElement extends AbstractCoroutineContextElement implements
		CoroutineExceptionHandler
{
	private volatile Object _preHandler;
	
	public CoroutineExceptionHandlerElement() {
		super(CoroutineExceptionHandler.Key);
		this._preHandler = this;
	}
	
	@Override
	public final void handleException(final CoroutineContext coroutineContext2, final Throwable throwable) {
	}
}
