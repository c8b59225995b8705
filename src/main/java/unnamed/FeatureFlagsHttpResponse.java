/*
 * Immutable value pairing an HTTP status code with a body that may be null; equality, hashing and
 * the text form are built from both fields.
 */
package unnamed;

public final class FeatureFlagsHttpResponse {

	public FeatureFlagsHttpResponse(int statusCode, String body) {
		this.statusCode = statusCode;
		this.body = body;
	}

	public final int statusCode;
	public final String body;

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof FeatureFlagsHttpResponse)) return false;
		final FeatureFlagsHttpResponse featureFlagsResponse = (FeatureFlagsHttpResponse) other;
		if (statusCode != featureFlagsResponse.statusCode) return false;
		// areEqual treats two null bodies as equal.
		if (!kotlin.jvm.internal.Intrinsics.areEqual(body, featureFlagsResponse.body)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = Integer.hashCode(statusCode);
		// Uses the usual multiplier of 31, and a null body adds 0, so status 200 with a null body
		// hashes to 200.
		result = 31 * result + (body == null ? 0 : body.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		// Builds text of the form FeatureFlagsHttpResponse(statusCode=200, body=...), and
		// appendClosing receives the body and the closing parenthesis.
		return StringJoiner2.appendClosing(new StringBuilder("FeatureFlagsHttpResponse(statusCode=").append(statusCode).append(", body="), body, ')');
	}
}
