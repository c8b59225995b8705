/*
 * Holds an immutable pair of a list of enabled keys and an optional metadata JSON string.
 * Equality, hash and the string form are all computed from both fields. The static initializer
 * builds a companion object and an empty instance, and keeps neither.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RemoteFeatureFlagsResult {
    public final List enabledKeys;
    public final String metadataJson;

    static {
        new Companion(null);
        new RemoteFeatureFlagsResult(EmptyList.INSTANCE, null);
    }

    public RemoteFeatureFlagsResult(final List<String> enabledKeys, final String metadataJson) {
        // Calling getClass throws a NullPointerException for a null list, while a null
        // metadataJson is accepted.
        enabledKeys.getClass();
        this.enabledKeys = enabledKeys;
        this.metadataJson = metadataJson;
    }

    public final List getEnabledKeys() {
        return this.enabledKeys;
    }

    public final String getMetadataJson() {
        return this.metadataJson;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof RemoteFeatureFlagsResult)) {
                return false;
            }
            final RemoteFeatureFlagsResult remoteFeatureFlagsResult = (RemoteFeatureFlagsResult)o;
            // Intrinsics.areEqual handles null, so two results that both have null metadata
            // compare equal when their lists match.
            if (!this.enabledKeys.equals(remoteFeatureFlagsResult.enabledKeys) || !Intrinsics.areEqual(this.metadataJson, remoteFeatureFlagsResult.metadataJson)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.enabledKeys.hashCode();
        final String metadataJson = this.metadataJson;
        int metadataHash;
        if (metadataJson == null) {
            metadataHash = 0;
        }
        else {
            metadataHash = metadataJson.hashCode();
        }
        // Combines the two hashes in the usual 31-based way: a key-list hash of 5 with null
        // metadata gives 5 * 31 + 0 = 155.
        return metadataHash + hashCode * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RemoteFeatureFlagsResult(enabledKeys=");
        sb.append(this.enabledKeys);
        sb.append(", metadataJson=");
        // Appends the metadata value followed by the closing parenthesis to finish the string.
        return StringJoiner2.appendClosing(sb, this.metadataJson, ')');
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is ignored, and the call just delegates to the private constructor.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
