/*
 * Serializable wrapper for a failure cause; toString shows the cause's message, or "null" when it
 * has none.
 */
package unnamed;

public final class FailureResult implements java.io.Serializable {
	public final Throwable cause;

	public FailureResult(Throwable th) {
		this.cause = th;
	}

	@Override
	public String toString() {
		return "FAILURE (" + this.cause.getMessage() + ")";
	}
}
