/*
 * Wraps a Function0 and behaves by mode: mode 0 runs the delegate and returns Unit, and any other
 * mode returns the delegate's result as a Handler.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.os.Handler;

public final class SwitchingSupplier implements Function0
{
	public final byte mode;
	public final Function0 delegate;
	
	public SwitchingSupplier(Function0 action, byte byte0)
	{
	    mode = byte0;
		delegate = action;
	}
	
	@Override
	public final Object invoke()
	{
		switch (mode)
		{
			default:
				// A result that is not a Handler throws ClassCastException, while null passes
				// through.
				return (Handler)delegate.invoke();
			case 0:
				delegate.invoke();
				return Unit.INSTANCE;
		}
	}
}
