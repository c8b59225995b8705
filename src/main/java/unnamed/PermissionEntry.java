/*
 * Immutable value describing one permission: its name, the feature it serves, a reason, whether it
 * is required, and the lowest SDK level it applies from. Equality, hashing and toString cover all
 * five fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionEntry {
    public final String feature;
    public final byte minSdk;
    public final String permission;
    public final String reason;
    public final boolean required;

    public PermissionEntry(String permission, String feature, String reason, boolean required, int minSdk) {
        this.permission = permission;
        this.feature = feature;
        this.reason = reason;
        this.required = required;
        // minSdk is narrowed to a byte, so values above 127 wrap; for example 34 stays 34 but 200
        // becomes -56.
        this.minSdk = (byte) minSdk;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PermissionEntry) {
                PermissionEntry permissionEntry = (PermissionEntry) obj;
                return Intrinsics.areEqual(this.permission, permissionEntry.permission) && Intrinsics.areEqual(this.feature, permissionEntry.feature) && Intrinsics.areEqual(this.reason, permissionEntry.reason) && this.required == permissionEntry.required && this.minSdk == permissionEntry.minSdk;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // permission.hashCode() is called directly, so permission must be non-null, while feature
        // and reason go through mixString; minSdk is added last through Integer.hashCode, which is
        // its numeric value.
        int fieldsHash = HashSteps.mixBoolean(Hashes.mixString(Hashes.mixString(this.permission.hashCode() * 31, this.feature, 31), this.reason, 31), this.required, 31);
        return Integer.hashCode(this.minSdk) + fieldsHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(permission=");
        sb.append(this.permission);
        sb.append(", feature=");
        sb.append(this.feature);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(", minSdk=");
        sb.append(this.minSdk);
        sb.append(")");
        return sb.toString();
    }
}
