/*
 * Wraps a long frame number as a value object whose equality and hash come only from that number.
 * Its text form is built by StringFormatter.withPrefix with the "Frame-" prefix.
 */
package unnamed;

public final class FrameId {

	public final long frameId;

	public static String formatLabel(long id) {
		return StringFormatter.withPrefix(id, "Frame-");
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof FrameId && this.frameId == ((FrameId) other).frameId;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(frameId);
	}

	@Override
	public final String toString() {
		return formatLabel(this.frameId);
	}

	public FrameId(long j) {
		this.frameId = j;
	}
}
