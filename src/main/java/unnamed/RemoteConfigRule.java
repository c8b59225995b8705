/*
 * Immutable rule that pairs a config key and value with a priority, an order and targeting
 * conditions. The conditions are sets of packages, products, channels, version families, version
 * prefixes and device types, plus optional version and SDK bounds. Equality compares all fourteen
 * fields. Hashing folds them in the same order with a multiplier of 31. toString lists them all by
 * name.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class RemoteConfigRule {
    public final String key;
    public final Object value;
    public final int priority;
    public final int order;
    public final Set packages;
    public final Set products;
    public final Set channels;
    public final Set versionFamilies;
    public final Set versionPrefixes;
    public final String minVersion;
    public final String maxVersion;
    public final Integer minSdk;
    public final Integer maxSdk;
    public final Set deviceTypes;

    public RemoteConfigRule(String str, Object obj, int i, int i2, Set set, Set set2, Set set3, Set set4, Set set5, String str2, String str3, Integer num, Integer num2, Set set6) {
        // The key and all six sets are null-checked through getClass and must be non-null. The
        // value and the version and SDK bounds may be null. The sets are stored as given.
        str.getClass();
        set.getClass();
        set2.getClass();
        set3.getClass();
        set4.getClass();
        set5.getClass();
        set6.getClass();
        this.key = str;
        this.value = obj;
        this.priority = i;
        this.order = i2;
        this.packages = set;
        this.products = set2;
        this.channels = set3;
        this.versionFamilies = set4;
        this.versionPrefixes = set5;
        this.minVersion = str2;
        this.maxVersion = str3;
        this.minSdk = num;
        this.maxSdk = num2;
        this.deviceTypes = set6;
    }

    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise each field is compared in declaration
        // order: the two ints with ==, everything else with null-tolerant equality, which stops at
        // the first mismatch.
        if (this != obj) {
            if (!(obj instanceof RemoteConfigRule)) {
                return false;
            }
            RemoteConfigRule remoteConfigRule = (RemoteConfigRule) obj;
            return Intrinsics.areEqual(this.key, remoteConfigRule.key) && Intrinsics.areEqual(this.value, remoteConfigRule.value) && this.priority == remoteConfigRule.priority && this.order == remoteConfigRule.order && Intrinsics.areEqual(this.packages, remoteConfigRule.packages) && Intrinsics.areEqual(this.products, remoteConfigRule.products) && Intrinsics.areEqual(this.channels, remoteConfigRule.channels) && Intrinsics.areEqual(this.versionFamilies, remoteConfigRule.versionFamilies) && Intrinsics.areEqual(this.versionPrefixes, remoteConfigRule.versionPrefixes) && Intrinsics.areEqual(this.minVersion, remoteConfigRule.minVersion) && Intrinsics.areEqual(this.maxVersion, remoteConfigRule.maxVersion) && Intrinsics.areEqual(this.minSdk, remoteConfigRule.minSdk) && Intrinsics.areEqual(this.maxSdk, remoteConfigRule.maxSdk) && Intrinsics.areEqual(this.deviceTypes, remoteConfigRule.deviceTypes);
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built from the inside out. It starts as the key's hash times 31 plus the
        // value's hash, which is 0 when null. That total is multiplied by 31, then priority, order
        // and the five sets are folded in through the helper calls, each with 31. Int overflow
        // simply wraps.
        int combined = Errors.combineSet(this.versionPrefixes, Errors.combineSet(this.versionFamilies, Errors.combineSet(this.channels, Errors.combineSet(this.products, Errors.combineSet(this.packages, StringFormatter.combine(this.order, StringFormatter.combine(this.priority, ((this.value == null ? 0 : this.value.hashCode()) + (this.key.hashCode() * 31)) * 31, 31), 31), 31), 31), 31), 31), 31);
        String str = this.minVersion;
        // Each nullable bound adds 0 when absent, followed by a multiply by 31. deviceTypes is
        // added last, with no multiply after it.
        int hash = (combined + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.maxVersion;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.minSdk;
        int hash3 = (hash2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxSdk;
        return this.deviceTypes.hashCode() + ((hash3 + (num2 != null ? num2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteConfigRule(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", priority=");
        // The helper appends priority, the order label, order and the packages label, so the
        // packages label is not appended separately.
        BitHashing.appendIntPair(this.priority, this.order, ", order=", ", packages=", sb);
        sb.append(this.packages);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", versionFamilies=");
        sb.append(this.versionFamilies);
        sb.append(", versionPrefixes=");
        sb.append(this.versionPrefixes);
        sb.append(", minVersion=");
        sb.append(this.minVersion);
        sb.append(", maxVersion=");
        sb.append(this.maxVersion);
        sb.append(", minSdk=");
        sb.append(this.minSdk);
        sb.append(", maxSdk=");
        sb.append(this.maxSdk);
        sb.append(", deviceTypes=");
        sb.append(this.deviceTypes);
        sb.append(")");
        return sb.toString();
    }
}
