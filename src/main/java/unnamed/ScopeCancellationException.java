/*
 * CancellationException with a fixed message whose stack trace is always empty, so creating one
 * skips capturing a stack.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {


	// Suppress the stack trace of this exception.
	@NonNull
	@Override
	public final Throwable fillInStackTrace () {
		setStackTrace (new StackTraceElement[ 0 ]);
		return this;
	}


	public ScopeCancellationException () {
		super ("Child of the scoped flow was cancelled");
	}


}
