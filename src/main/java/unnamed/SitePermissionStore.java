/*
 * Stores browser permission settings in two layers: a global value per permission under that
 * permission's own preference key, and per-host overrides kept as one JSON string under
 * "site_permissions", shaped as host to permission key to setting value. resolveSetting combines
 * the layers. A host override wins unless it is DEFAULT; otherwise the global value applies. The
 * chosen setting becomes ASK, ALLOW or BLOCK, tagged with its scope. Every read parses the JSON
 * again, and every host write reads, edits and re-serializes the whole map. Two permissions also
 * keep older boolean preferences in step with their global value.
 */
package unnamed;
import unnamed.FeatureFlags;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class SitePermissionStore {
    /**
     * One shared Gson instance serializes and parses the host-override map.
     */
    public static final Gson gson = new Gson();
    /**
     * Type token used to deserialize the site_permissions JSON into nested maps.
     */
    public static final Type permissionMapType = new StringMapTypeToken().getType();

    /**
     * Example: with the feature flag on and the host stored as DEFAULT, the global effective
     * setting is used and the scope is GLOBAL. A non-DEFAULT host value gives scope SITE.
     */
    public static ResolvedPermission resolveSetting(SitePermission permission, String host) {
        permission.getClass();
        SiteSetting effective = getEffectiveSetting(permission);
        
        SiteSetting siteSetting = SiteSetting.DEFAULT;
        // When the site-permissions flag is off, host overrides are ignored and only the global
        // setting applies.
        if (!isFeatureEnabled()) {
            siteSetting = SiteSetting.DEFAULT;
        } else {
            FeatureFlag flag = BrowserFeatureFlags.sitePermissions;
            flag.getClass();
            if ((Boolean) FeatureFlags.get(flag)) {
                siteSetting = getSiteSettingForHost(permission, host);
            }
        }

        effective.getClass();
        SiteSetting settingToUse = (siteSetting == SiteSetting.DEFAULT) ? effective : siteSetting;
        SettingScope scope = (siteSetting == SiteSetting.DEFAULT) ? SettingScope.GLOBAL : SettingScope.SITE;

        PermissionState state;
        // SiteSetting ordinals 0 and 1 both resolve to ASK, 2 to ALLOW and 3 to BLOCK. Any other
        // ordinal goes to throwFailure.
        int ordinal = settingToUse.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ExceptionThrowers.throwFailure();
                        return null;
                    }
                    state = PermissionState.BLOCK;
                } else {
                    state = PermissionState.ALLOW;
                }
            } else {
                state = PermissionState.ASK;
            }
        } else {
            state = PermissionState.ASK;
        }
        return new ResolvedPermission(state, scope);
    }

    /**
     * Returns only the hosts that have at least one non-DEFAULT setting, ordered by host name
     * because the TreeMap sorts them. Each inner map lists permissions in SitePermission.entries
     * order.
     */
    public static LinkedHashMap getNonDefaultPermissions() {
        Map sitePermissions = loadSitePermissions();
        TreeMap treeMap = new TreeMap(sitePermissions);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        
        Iterator it = treeMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Map map2 = (Map) entry.getValue();
            
            List entries = SitePermission.entries;
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            
            Iterator iterator = entries.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                SiteSetting defaultSetting = SiteSetting.DEFAULT;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                Comparable permission = (Comparable) next;
                // A permission missing from the host map reads as null, which is parsed with
                // DEFAULT as the fallback.
                String value = (String) map2.get(((SitePermission) permission).key);
                SiteSetting.parser.getClass();
                SiteSetting parsed = SettingParser.parse(value, defaultSetting);
                // effectiveFor may turn a stored value back into DEFAULT, so filtering happens
                // after this mapping, not on the raw strings.
                linkedHashMap2.put(next, ((SitePermission) permission).effectiveFor(parsed));
            }

            Map filteredMap = new LinkedHashMap();
            Iterator iterator2 = linkedHashMap2.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry innerEntry = (Map.Entry) iterator2.next();
                if ((SiteSetting) innerEntry.getValue() != SiteSetting.DEFAULT) {
                    filteredMap.put(innerEntry.getKey(), innerEntry.getValue());
                }
            }
            linkedHashMap.put(key, filteredMap);
        }

        LinkedHashMap result = new LinkedHashMap();
        Iterator resultIterator = linkedHashMap.entrySet().iterator();
        while (resultIterator.hasNext()) {
            Map.Entry resultEntry = (Map.Entry) resultIterator.next();
            // A host whose settings all became DEFAULT is dropped. For example, a host storing
            // only an unparseable value disappears from the result.
            if (!((Map) resultEntry.getValue()).isEmpty()) {
                result.put(resultEntry.getKey(), resultEntry.getValue());
            }
        }
        return result;
    }

    /**
     * A non-blank stored string under prefKey takes priority. Otherwise the legacy booleans or the
     * permission's defaultSetting are used, and permission.effective filters the result in both
     * cases.
     */
    public static SiteSetting getEffectiveSetting(SitePermission permission) {
        permission.getClass();
        SiteSetting defaultSetting = permission.defaultSetting;
        DataStorePreferenceManager manager = DataStorePreferenceManager.INSTANCE;
        String string = manager.getString(permission.prefKey, "");
        
        if (!StringUtils.isBlank(string)) {
            SiteSetting.parser.getClass();
            SiteSetting parsed = SettingParser.parse(string, defaultSetting);
            return permission.effective(parsed);
        }

        // Without a stored value, two permissions fall back to their older boolean preferences.
        SiteSetting legacySetting = null;
        int ordinal = permission.ordinal();
        // Ordinal 10 reads "block_js" and ordinal 11 reads "auto_images". In both, true maps to
        // BLOCK and false, also the fallback when unset, maps to ALLOW.
        if (ordinal == 10) {
            legacySetting = manager.getBoolean("block_js", false) ? SiteSetting.BLOCK : SiteSetting.ALLOW;
        } else if (ordinal == 11) {
            legacySetting = manager.getBoolean("auto_images", false) ? SiteSetting.BLOCK : SiteSetting.ALLOW;
        }

        SiteSetting finalSetting = (legacySetting != null) ? legacySetting : defaultSetting;
        return permission.effective(finalSetting);
    }

    /**
     * Returns DEFAULT, meaning no override, when the URL yields no host, the host has no entry, or
     * the permission key is absent.
     */
    public static SiteSetting getSiteSettingForHost(SitePermission permission, String url) {
        permission.getClass();
        String parseHost = UrlHostParser.parseHost(url);
        if (parseHost == null) {
            return SiteSetting.DEFAULT;
        }

        Map sitePermissions = loadSitePermissions();
        Map hostPermissionSet = (Map) sitePermissions.get(parseHost);
        String value = hostPermissionSet != null ? (String) hostPermissionSet.get(permission.key) : null;
        
        SiteSetting.parser.getClass();
        SiteSetting parsed = SettingParser.parse(value, SiteSetting.DEFAULT);
        return permission.effectiveFor(parsed);
    }

    public static boolean isFeatureEnabled() {
        FeatureFlag flag = BrowserFeatureFlags.sitePermissions;
        flag.getClass();
        return (Boolean) FeatureFlags.get(flag);
    }

    /**
     * Any parse failure, or a null parse result, gives a new empty LinkedHashMap, so callers never
     * get null and can add or remove entries.
     */
    public static Map loadSitePermissions() {
        String string = DataStorePreferenceManager.INSTANCE.getString("site_permissions", "{}");
        Object result;
        try {
            result = (Map) gson.fromJson(string, permissionMapType);
        } catch (Throwable t) {
            result = new FailureResult(t);
        }
        // The FailureResult wrapper only marks a failed parse. It is treated the same as a null
        // result.
        Map map = (Map) (result instanceof FailureResult ? null : result);
        return map == null ? new LinkedHashMap() : map;
    }

    /**
     * Clears every host override first, then writes each permission's defaultSetting through
     * setPermission, which also resets the legacy booleans for ordinals 10 and 11.
     */
    public static void resetSitePermissions() {
        DataStorePreferenceManager manager = DataStorePreferenceManager.INSTANCE;
        manager.putString("site_permissions", "{}");
        Iterator iterator = SitePermission.entries.iterator();
        while (iterator.hasNext()) {
            SitePermission permission = (SitePermission) iterator.next();
            setPermission(permission, permission.defaultSetting);
        }
    }

    /**
     * The value is passed through permission.effective before it is stored, so the stored string
     * can differ from the argument.
     */
    public static void setPermission(SitePermission permission, SiteSetting setting) {
        permission.getClass();
        setting.getClass();
        SiteSetting effective = permission.effective(setting);
        DataStorePreferenceManager manager = DataStorePreferenceManager.INSTANCE;
        manager.putString(permission.prefKey, effective.value);

        // Ordinals 10 and 11 mirror BLOCK into their legacy booleans, so the legacy fallback in
        // getEffectiveSetting matches the last global write.
        int ordinal = permission.ordinal();
        if (ordinal == 10) {
            manager.putBoolean("block_js", effective == SiteSetting.BLOCK);
        } else if (ordinal == 11) {
            manager.putBoolean("auto_images", effective == SiteSetting.BLOCK);
        }
    }

    /**
     * A URL with no parseable host is ignored and nothing is written.
     */
    public static void setSitePermission(String url, SitePermission permission, SiteSetting setting) {
        permission.getClass();
        String parseHost = UrlHostParser.parseHost(url);
        if (parseHost == null) {
            return;
        }

        SiteSetting effective = permission.effectiveFor(setting);
        Map sitePermissions = loadSitePermissions();
        Map mutableMap = (Map) sitePermissions.get(parseHost);
        // The host's settings are copied into a new LinkedHashMap before editing, so the parsed
        // map is never changed in place.
        Map newHostMap = mutableMap != null ? new LinkedHashMap(mutableMap) : new LinkedHashMap();

        // Storing DEFAULT means removing the key, so DEFAULT never appears in the JSON.
        if (effective == SiteSetting.DEFAULT) {
            newHostMap.remove(permission.key);
        } else {
            newHostMap.put(permission.key, effective.value);
        }

        // A host left with no keys is removed entirely, so the stored map holds no empty host
        // entries.
        if (newHostMap.isEmpty()) {
            sitePermissions.remove(parseHost);
        } else {
            sitePermissions.put(parseHost, newHostMap);
        }

        // The whole map is re-serialized and overwrites the previous site_permissions string.
        DataStorePreferenceManager.INSTANCE.putString("site_permissions", gson.toJson(sitePermissions));
    }
}
