/*
 * Immutable value that records whether acceleration is supported, the set of backends, and a
 * reason. Equality, hashing and the text form each cover all three fields.
 */
package unnamed;

import java.util.Set;

public final class AccelerationAvailability {


	public final boolean supported;
	public final Set backends;
	public final String reason;


	public AccelerationAvailability (boolean supported, Set backends, String reason) {
		this.supported = supported;
		this.backends = backends;
		this.reason = reason;
	}




	@Override
	public final boolean equals (Object obj) {
		boolean res;
		if (this != obj) {
			if (obj instanceof AccelerationAvailability) {
				AccelerationAvailability other = (AccelerationAvailability) obj;
				// The backends set is compared by calling its own equals, so backends must be
				// non-null here, while the reason goes through the shared Equality helper.
				if (
					(supported == other.supported) &&
					backends.equals (other.backends) &&
					Equality.areEqual (reason, other.reason)
				) {
					res = true;
				} else {
					res = false;
				}
			} else {
				res = false;
			}
		} else {
			res = true;
		}
		return res;
	}


	@Override
	public final int hashCode () {
		// The supported flag is hashed and multiplied by 31, the backends are folded in through
		// Errors.hashStep, and the reason's hash is added last, with a null reason adding 0.
		int result = Boolean.hashCode (supported);
		result = result * 31;
		result = Errors.hashStep (backends, result, 31);
		String str = reason;
		result += (str == null ? 0 : str.hashCode ());
		return result;
	}


	@Override
	public final String toString () {
		StringBuilder sb = new StringBuilder ("AccelerationAvailability(supported=");
		sb.append (supported);
		sb.append (", backends=");
		sb.append (backends);
		sb.append (", reason=");
		String res = sb.toString ();
		return StringFormatter.appendTail (
			new StringBuilder (res),
			reason,
			")"
		);
	}





}
