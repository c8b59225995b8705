package unnamed;
import kotlin.Unit;

import android.os.Handler;

public final class SwitchingSupplier implements Action
{
	public final byte mode;
	public final Action delegate;
	
	public SwitchingSupplier(Action action, byte byte0)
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
				return (Handler)delegate.invoke();
			case 0:
				delegate.invoke();
				return Unit.INSTANCE;
		}
	}
}
