/*
 * Immutable value holding an alias label, an alias value and an optional JWT, with value equality,
 * hashing and a readable toString. The label and value are used as non-null, while the JWT may be
 * null throughout. The nested Companion offers one factory, which builds params under the
 * "onesignal_id" label and leaves the JWT null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class IvBackendParams {
    public static final Companion Companion = new Companion(null);
    public final String aliasLabel;
    public final String aliasValue;
    public final String jwt;

    public IvBackendParams(String aliasLabel, String aliasValue, String jwt) {
        this.aliasLabel = aliasLabel;
        this.aliasValue = aliasValue;
        this.jwt = jwt;
    }

    public final String getAliasLabel() {
        return aliasLabel;
    }

    public final String getAliasValue() {
        return aliasValue;
    }

    public final String getJwt() {
        return jwt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IvBackendParams) {
                IvBackendParams params = (IvBackendParams) other;
                // Label and value compare with equals, and the JWT uses a null-safe comparison, so
                // two params with null JWTs and the same label and value are equal.
                if (aliasLabel.equals(params.aliasLabel) && aliasValue.equals(params.aliasValue) && Intrinsics.areEqual(this.jwt, params.jwt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The label and value hashes are folded through StringHelper.hashStep with 31 passed in.
        // The JWT hash, or 0 for null, is then added, so equal params always give equal hashes.
        int result = StringHelper.hashStep(aliasLabel.hashCode() * 31, aliasValue, 31);
        String jwt = this.jwt;
        return result + (jwt == null ? 0 : jwt.hashCode());
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndClose(new StringBuilder("IvBackendParams(aliasLabel=").append(aliasLabel).append(", aliasValue=").append(aliasValue)
                .append(", jwt="), jwt, ')');
    }

    public static final class Companion {
        private Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public static IvBackendParams forOneSignalId(String onesignalId) {
            return new IvBackendParams("onesignal_id", onesignalId, null);
        }
    }
}
