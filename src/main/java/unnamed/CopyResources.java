/*
 * Value holder for a title string resource, a message resource and an optional feature-name
 * resource, with equality and hashing over all three. toString labels it "Copy".
 */
package unnamed;

public final class CopyResources {
    public final int titleRes;
    public final int messageRes;
    /**
     * Null means no feature name. Two nulls compare equal in equals.
     */
    public final Integer featureNameRes;

    public CopyResources(int titleRes, int messageRes, Integer featureNameRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.featureNameRes = featureNameRes;
    }

    public final Integer getFeatureNameRes() {
        return this.featureNameRes;
    }

    public final int getMessageRes() {
        return this.messageRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CopyResources)) return false;
        CopyResources copyResources = (CopyResources) other;
        if (this.titleRes != copyResources.titleRes) return false;
        if (this.messageRes != copyResources.messageRes) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.featureNameRes, copyResources.featureNameRes);
    }

    /**
     * The title hash is multiplied by 31 and combined with the message through
     * StringFormatter.combineHash. Then the feature's hash is added, or 0 when it is null.
     */
    public final int hashCode() {
        int hash = Integer.hashCode(this.titleRes) * 31;
        int hash2 = StringFormatter.combineHash(this.messageRes, hash, 31);
        Integer num = this.featureNameRes;
        return hash2 + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "Copy(titleRes=" + this.titleRes + ", messageRes=" + this.messageRes + ", featureNameRes=" + this.featureNameRes + ")";
    }
}
