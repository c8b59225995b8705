/*
 * Reads and writes per-site privacy settings kept as JSON strings through
 * DataStorePreferenceManager. A whitelist and a custom blocklist are stored under their own keys
 * as host lists, and per-site rules are stored as a map from host to rule name to Boolean. Every
 * call re-reads and re-parses storage. Unreadable or missing JSON falls back to an empty list or
 * map. Each site argument is normalized with UrlHostParser.normalizeHost first, and a null result
 * makes the call return its empty or failing value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SitePrivacyRules {
    public static final Gson gson = new Gson();

    public static SiteResult evaluateSite(String site) {
        String normalized = UrlHostParser.normalizeHost(site);
        if (normalized == null) {
            return SiteDecision.INVALID;
        }
        // The whitelist is checked before the blocklist, so a host that matches both is ALLOWED.
        List<String> whitelist = getStringList("security_privacy_whitelist");
        for (String item : whitelist) {
            if (UrlHostParser.matchesHost(normalized, item)) {
                return SiteDecision.ALLOWED;
            }
        }
        for (String item : getStringList("security_privacy_custom_blocklist")) {
            if (UrlHostParser.matchesHost(normalized, item)) {
                return SiteDecision.BLOCKED;
            }
        }
        // A host on neither list yields UnlistedSite, which carries the normalized host.
        return new UnlistedSite(normalized);
    }

    public static final Type listType = new StringListTypeToken().getType();
    public static final Type mapType = new SiteRulesTypeToken().getType();

    public static SiteBlocking getSiteBlocking(String site) {
        String normalized = UrlHostParser.normalizeHost(site);
        if (normalized == null) {
            // Both settings are null here and also for a host without rules, so callers cannot
            // tell an invalid site from an unset one.
            return new SiteBlocking(null, null);
        }
        Map map = getPerSiteRules().get(normalized);
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        // Each rule value is cast to Boolean, and an absent rule stays null.
        return new SiteBlocking((Boolean) map.get("adBlocking"), (Boolean) map.get("trackerBlocking"));
    }

    public static PrivacyProtectionLevel getProtectionLevel() {
        // A missing setting defaults to "standard" before PrivacyProtectionLevel.fromName converts
        // it.
        String level = DataStorePreferenceManager.INSTANCE.getString("security_privacy_protection_level", "standard");
        return PrivacyProtectionLevel.fromName(level);
    }

    public static boolean isInCustomBlocklist(String site) {
        String normalized = UrlHostParser.normalizeHost(site);
        if (normalized != null) {
            for (String item : getStringList("security_privacy_custom_blocklist")) {
                if (UrlHostParser.matchesHost(normalized, item)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static boolean isInWhitelist(String site) {
        String normalized = UrlHostParser.normalizeHost(site);
        if (normalized != null) {
            for (String item : getStringList("security_privacy_whitelist")) {
                if (UrlHostParser.matchesHost(normalized, item)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static void removeFromList(String listKey, String site) {
        String normalized = UrlHostParser.normalizeHost(site);
        if (normalized == null) {
            return;
        }
        List<String> kept = new ArrayList<>();
        for (String item : getStringList(listKey)) {
            // Removal uses exact equality with the normalized host, not matchesHost, so entries
            // that only match by host pattern are kept.
            if (!Intrinsics.areEqual(item, normalized)) {
                kept.add(item);
            }
        }
        // The remaining entries are saved even when nothing was removed.
        saveList(kept, listKey);
    }

    public static boolean setSiteRule(String site, String rule, boolean enabled) {
        Map<String, Boolean> linkedHashMap;
        String normalized = UrlHostParser.normalizeHost(site);
        if (normalized == null) {
            return false;
        }
        Map<String, Map<String, Boolean>> perSiteRules = getPerSiteRules();
        Map<String, Boolean> map = perSiteRules.get(normalized);
        if (map != null) {
            // The stored map is copied before the put, so the copy can be changed even if the
            // parsed map is read-only.
            linkedHashMap = new LinkedHashMap<>(map);
        } else {
            linkedHashMap = new LinkedHashMap<>();
        }
        linkedHashMap.put(rule, enabled);
        perSiteRules.put(normalized, linkedHashMap);
        // The whole rule map is serialized and written back, not just this site's entry.
        DataStorePreferenceManager.INSTANCE.putString("security_privacy_per_site_privacy_rules", gson.toJson(perSiteRules));
        return true;
    }

    public static boolean removeSiteRule(String site, String rule) {
        String normalized = UrlHostParser.normalizeHost(site);
        if (normalized != null) {
            Map<String, Map<String, Boolean>> perSiteRules = getPerSiteRules();
            Map<String, Boolean> siteRules = perSiteRules.get(normalized);
            if (siteRules != null) {
                Map<String, Boolean> mutableSiteRules = new LinkedHashMap<>(siteRules);
                // Nothing is written if the rule was absent. When the last rule is removed, the
                // site's entry is dropped entirely instead of being kept as an empty map.
                if (mutableSiteRules.remove(rule) != null) {
                    if (mutableSiteRules.isEmpty()) {
                        perSiteRules.remove(normalized);
                    } else {
                        perSiteRules.put(normalized, mutableSiteRules);
                    }
                    DataStorePreferenceManager.INSTANCE.putString("security_privacy_per_site_privacy_rules", gson.toJson(perSiteRules));
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public static Map<String, Map<String, Boolean>> getPerSiteRules() {
        Object parsed;
        // The stored value defaults to "{}". If it fails to parse or parses to null, a new empty
        // mutable map is returned, so callers may always put into the result.
        String json = DataStorePreferenceManager.INSTANCE.getString("security_privacy_per_site_privacy_rules", "{}");
        try {
            parsed = (Map) gson.fromJson(json, mapType);
        } catch (Throwable th) {
            parsed = new FailureResult(th);
        }
        Map<String, Map<String, Boolean>> rules = (Map<String, Map<String, Boolean>>) (parsed instanceof FailureResult ? null : parsed);
        return rules == null ? new LinkedHashMap<>() : rules;
    }

    public static List<String> getStringList(String key) {
        Object fallback = EmptyList.INSTANCE;
        String json = DataStorePreferenceManager.INSTANCE.getString(key, "[]");
        Object parsed;
        try {
            parsed = (List) gson.fromJson(json, listType);
            // Stored JSON of null parses to null and is treated like an empty list.
            if (parsed == null) {
                parsed = fallback;
            }
        } catch (Throwable th) {
            parsed = new FailureResult(th);
        }
        Iterable<String> items = (Iterable<String>) (!(parsed instanceof FailureResult) ? parsed : fallback);
        List<String> normalizedItems = new ArrayList<>();
        // Stored entries are normalized again on every read, and those that do not normalize are
        // dropped.
        for (String item : items) {
            String normalized = UrlHostParser.normalizeHost(item);
            if (normalized != null) {
                normalizedItems.add(normalized);
            }
        }
        // Duplicates are collapsed through a set and the result is sorted. For example, two stored
        // entries that normalize to one host come back as a single entry.
        return CollectionUtils.sorted((Iterable) CollectionUtils.toList(CollectionUtils.toSet(normalizedItems)));
    }

    public static void saveList(List<String> list, String key) {
        DataStorePreferenceManager store = DataStorePreferenceManager.INSTANCE;
        // Items are saved as given, without normalization, after the same collapse of duplicates
        // and sorting that getStringList applies.
        List unique = CollectionUtils.sorted((Iterable) CollectionUtils.toList(CollectionUtils.toSet(list)));
        store.putString(key, gson.toJson(unique));
    }
}
