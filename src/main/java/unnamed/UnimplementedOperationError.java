/*
 * Error with either the fixed not-implemented message or a given one; the int constructor ignores
 * its argument.
 */
package unnamed;

public final class UnimplementedOperationError extends Error {
	public UnimplementedOperationError(int i) {
		super("An operation is not implemented.");
	}

	public UnimplementedOperationError(String message) {
		super(message);
	}
}
