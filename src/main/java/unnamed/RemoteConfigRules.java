package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;

/**
 * Picks a flag's value from a RemoteConfig for this app and device: an emergency value first,
 * then the best matching rule, then the config's defaults.
 */
public final class RemoteConfigRules {
    /** Higher priority first, then the more specific rule, then the earlier rule. */
    public static final Comparator RULE_ORDER =
            new TieBreakingComparator(new TieBreakingComparator(new SwitchComparator((byte) 5), (byte) 1), (byte) 0);

    private RemoteConfigRules() {
    }

    /** Returns null when the config gives the flag no value. */
    public static Object selectMatchingItem(FeatureFlag flag, RemoteConfig config, RemoteConfigEnvironment env) {
        if (config == null) {
            return null;
        }
        String key = flag.key;
        if (config.emergency.containsKey(key)) {
            return config.emergency.get(key);
        }
        RemoteConfigRule best = null;
        for (Object item : config.rules) {
            RemoteConfigRule rule = (RemoteConfigRule) item;
            if (rule.key.equals(key) && matches(rule, env) && (best == null || RULE_ORDER.compare(rule, best) < 0)) {
                best = rule;
            }
        }
        return best != null ? best.value : config.defaults.get(key);
    }

    /** The number of targeting conditions a rule sets. */
    public static int computeRulePriority(RemoteConfigRule rule) {
        int count = 0;
        Set[] sets = {rule.packages, rule.products, rule.channels, rule.versionFamilies, rule.versionPrefixes, rule.deviceTypes};
        for (Set set : sets) {
            if (!set.isEmpty()) {
                count++;
            }
        }
        Object[] bounds = {rule.minVersion, rule.maxVersion, rule.minSdk, rule.maxSdk};
        for (Object bound : bounds) {
            if (bound != null) {
                count++;
            }
        }
        return count;
    }

    public static boolean matches(RemoteConfigRule rule, RemoteConfigEnvironment env) {
        String version = RemoteConfigEnvironment.VERSION_NAME;
        if (!rule.packages.isEmpty() && !rule.packages.contains(env.packageName)) return false;
        if (!rule.products.isEmpty() && !rule.products.contains(RemoteConfigEnvironment.PRODUCT_FLAVOR)) return false;
        if (!rule.channels.isEmpty() && !rule.channels.contains(RemoteConfigEnvironment.RELEASE_CHANNEL)) return false;
        if (!rule.versionFamilies.isEmpty() && !rule.versionFamilies.contains(RemoteConfigEnvironment.VERSION_FAMILY)) return false;
        if (!rule.deviceTypes.isEmpty() && !rule.deviceTypes.contains(env.deviceType)) return false;
        if (!rule.versionPrefixes.isEmpty()) {
            boolean prefixed = false;
            for (Iterator it = rule.versionPrefixes.iterator(); it.hasNext() && !prefixed; ) {
                prefixed = version.startsWith((String) it.next());
            }
            if (!prefixed) return false;
        }
        if (rule.minVersion != null && compareVersions(version, rule.minVersion) < 0) return false;
        if (rule.maxVersion != null && compareVersions(version, rule.maxVersion) > 0) return false;
        if (rule.minSdk != null && env.sdkInt < rule.minSdk) return false;
        return rule.maxSdk == null || env.sdkInt <= rule.maxSdk;
    }

    /** Dotted versions compare part by part as numbers, a missing part counting as 0: 1.16.1 > 1.11. */
    public static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int diff = Long.compare(i < left.length ? leadingNumber(left[i]) : 0, i < right.length ? leadingNumber(right[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
