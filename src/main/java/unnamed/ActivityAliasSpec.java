/*
 * Immutable value describing one alias entry: an item id, a short alias name, label and icon
 * resource ids, a debug-only flag, a direct-activity flag and an optional display title. equals,
 * hashCode and toString all cover the seven fields, so two specs are interchangeable only when
 * every field matches.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityAliasSpec {
    public final String aliasShortName;
    public final boolean debugOnly;
    public final boolean directActivity;
    public final String displayTitle;
    public final int iconResId;
    public final String itemId;
    public final int labelResId;

    public ActivityAliasSpec(String itemId, String aliasShortName, int labelResId, int iconResId, boolean debugOnly, boolean directActivity, String displayTitle) {
        this.itemId = itemId;
        this.aliasShortName = aliasShortName;
        this.labelResId = labelResId;
        this.iconResId = iconResId;
        this.debugOnly = debugOnly;
        this.directActivity = directActivity;
        this.displayTitle = displayTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActivityAliasSpec) {
                ActivityAliasSpec activityAliasSpec = (ActivityAliasSpec) obj;
                // The strings are compared with Intrinsics.areEqual, which treats two nulls as
                // equal, while the ints and booleans are compared by value, in field declaration
                // order.
                if (Intrinsics.areEqual(this.itemId, activityAliasSpec.itemId) && Intrinsics.areEqual(this.aliasShortName, activityAliasSpec.aliasShortName) && this.labelResId == activityAliasSpec.labelResId && this.iconResId == activityAliasSpec.iconResId && this.debugOnly == activityAliasSpec.debugOnly && this.directActivity == activityAliasSpec.directActivity && Intrinsics.areEqual(this.displayTitle, activityAliasSpec.displayTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash;
        // The fields are folded in declaration order through the Hashes and HashSteps helpers with
        // multiplier 31; itemId.hashCode() is called directly, so a null itemId throws
        // NullPointerException here.
        int aliasHash = Hashes.mixString(this.itemId.hashCode() * 31, this.aliasShortName, 31);
        int labelHash = Hashes.mixInt(this.labelResId, aliasHash, 31);
        int flagsHash = HashSteps.mixBoolean(HashSteps.mixBoolean(Hashes.mixInt(this.iconResId, labelHash, 31), this.debugOnly, 31), this.directActivity, 31);
        String str = this.displayTitle;
        // displayTitle is the only field checked for null here, and a null title adds 0 to the
        // final sum.
        if (str == null) {
            titleHash = 0;
        } else {
            titleHash = str.hashCode();
        }
        return flagsHash + titleHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Spec(itemId=");
        sb.append(this.itemId);
        sb.append(", aliasShortName=");
        sb.append(this.aliasShortName);
        sb.append(", labelResId=");
        sb.append(this.labelResId);
        sb.append(", iconResId=");
        sb.append(this.iconResId);
        sb.append(", debugOnly=");
        sb.append(this.debugOnly);
        sb.append(", directActivity=");
        sb.append(this.directActivity);
        sb.append(", displayTitle=");
        sb.append(this.displayTitle);
        sb.append(")");
        return sb.toString();
    }
}
