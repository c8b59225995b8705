/*
 * Gives static, stateless helpers for two jobs: classifying app package names and turning values
 * into JsonValue trees. deviceAppForPackage maps exact package strings to DeviceApp constants, and
 * three membership checks test a name against small fixed lists that overlap with each other.
 * createIdentity picks one of three UrlProvider forms by precedence. toJsonValue and fromEntity
 * each recurse over nested input, building the matching JsonValue subclass for each leaf and
 * container.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AppPackages {

    /**
     * Names are matched exactly, so several entries share one result: the three names
     * isQuickSearchPackage lists all return QUICK_SEARCH, and two cases return SOUNDWAVE.
     */
    public static DeviceApp deviceAppForPackage(String packageName) {
        // getClass() only forces a NullPointerException for a null name; String switch matching
        // uses equals, so it is exact and case-sensitive.
        packageName.getClass();

        switch (packageName) {
            case "com.torlelio.gallery":
                return DeviceApp.GALLERY;
            case "com.aospstudio.quicksearch":
                return DeviceApp.QUICK_SEARCH;
            case "com.aospstudio.scanner":
                return DeviceApp.BARCODE_SCANNER;
            case "com.torlelio.videoplayer":
                return DeviceApp.VIDEO_PLAYER;
            case "com.torlelio.dpad":
                return DeviceApp.DPAD;
            case "com.aospstudio.care":
                return DeviceApp.DEVICE_CARE;
            case "com.torlelio.wallet":
                return DeviceApp.WALLET;
            case "com.torlelio.files":
                return DeviceApp.FILE_MANAGER;
            case "com.aospstudio.tvsearch":
                return DeviceApp.QUICK_SEARCH;
            case "com.torlelio.superapp":
                return DeviceApp.NEXT_APP;
            case "com.aospstudio.downloader":
                return DeviceApp.QUICK_SEARCH;
            case "com.aospstudio.center":
                return DeviceApp.DEVICE_CENTER;
            case "com.aospstudio.plus":
                return DeviceApp.TORLELIO_GOLD;
            case "com.torlelio.games":
                return DeviceApp.GAME_LAUNCHER;
            case "com.aospstudio.burnfix":
                return DeviceApp.BURN_IN_FIXER;
            case "com.soundwave":
                return DeviceApp.SOUNDWAVE;
            case "com.soundwave.tv":
                return DeviceApp.SOUNDWAVE;
            // Any unlisted name, including one differing only in letter case, falls back to
            // MAIN_HUB_FALLBACK rather than failing.
            default:
                return DeviceApp.MAIN_HUB_FALLBACK;
        }
    }

    /**
     * True only for exactly the three names that deviceAppForPackage maps to QUICK_SEARCH, so
     * edits to either list should keep the two in step; a null name throws NullPointerException
     * from getClass().
     */
    public static boolean isQuickSearchPackage(String packageName) {
        String[] quickSearchPackages = {
                "com.aospstudio.quicksearch",
                "com.aospstudio.tvsearch",
                "com.aospstudio.downloader"
        };
        packageName.getClass();
        return ArrayHelpers.collectionOf(quickSearchPackages).contains(packageName);
    }

    /**
     * Precedence: usePrimary wins even when primaryName is null; fallbackName is used only when
     * usePrimary is false and it is non-null; otherwise the shared LauncherRoute.INSTANCE is
     * returned.
     */
    public static UrlProvider createIdentity(String primaryName, String fallbackName, boolean usePrimary) {
        if (usePrimary) {
            return new PackageIdentity(primaryName);
        }
        if (fallbackName != null) {
            return new NameIdentity(fallbackName);
        }
        return LauncherRoute.INSTANCE;
    }

    /**
     * Membership test against a five-name list built on each call; two of its names also appear in
     * both other checks, so one package can be featured, quick-search and search at once.
     */
    public static boolean isFeaturedPackage(String packageName) {
        packageName.getClass();
        return ArrayHelpers.collectionOf(new String[]{
                "com.torlelio.superapp",
                "com.aospstudio.plus",
                "com.aospstudio.tvsearch",
                "com.aospstudio.downloader",
                "com.soundwave.tv",
        }).contains(packageName);
    }

    /**
     * Shares two names with isQuickSearchPackage but also includes the name deviceAppForPackage
     * maps to NEXT_APP, so the two checks are not interchangeable.
     */
    public static boolean isSearchPackage(String packageName) {
        String[] searchPackages = {
                "com.torlelio.superapp",
                "com.aospstudio.tvsearch",
                "com.aospstudio.downloader"
        };
        packageName.getClass();
        return ArrayHelpers.collectionOf(searchPackages).contains(packageName);
    }

    /**
     * Type checks run in order and match exact boxed types: String, Double, Long, Integer,
     * Boolean, Map and List are accepted, while types such as Float or Short reach the failure
     * call at the end.
     */
    public static JsonValue toJsonValue(Object val) {
        if (val == null) {
            return JsonValue.NULL_VALUE;
        }
        if (val instanceof String) {
            return new JsonString((String) val);
        }
        if (val instanceof Double) {
            return new JsonNumber((Double) val);
        }
        // Long values are widened to double, so magnitudes above 2^53 lose precision, e.g. 2^53 +
        // 1 becomes 2^53.
        if (val instanceof Long) {
            return new JsonNumber(((Long) val).doubleValue());
        }
        if (val instanceof Integer) {
            return new JsonNumber(((Integer) val).doubleValue());
        }
        if (val instanceof Boolean) {
            return new BooleanValue((Boolean) val);
        }
        if (val instanceof Map) {
            JsonObject2 jsonObject = new JsonObject2();
            Map<?, ?> map = (Map) val;
            for (Object obj : map.keySet()) {
                // The value is converted before the key is checked, so a null-key entry still
                // recurses into its value but is then dropped.
                JsonValue value = toJsonValue(map.get(obj));
                if (obj != null) {
                    // Non-String keys are stored under their toString(), so Integer key 5 becomes
                    // "5".
                    if (!(obj instanceof String)) {
                        obj = obj.toString();
                    }
                    jsonObject.put((String) obj, value);
                }
            }
            return jsonObject;
        }
        if (val instanceof List) {
            JsonArray jsonArray = new JsonArray();
            for (Object obj2 : (List) val) {
                JsonValue value2 = toJsonValue(obj2);
                // Appending at index length() keeps list order; null elements become NULL_VALUE
                // through the recursive call.
                jsonArray.setAt(jsonArray.length(), value2);
            }
            return jsonArray;
        }
        Failures.illegalArgument("Invalid value type");
        return null;
    }

    /**
     * Converts a SoundSettingsMessage tree; the kind comes from getState(), and an absent optional
     * field gets a typed placeholder instead of an exception.
     */
    public static JsonValue fromEntity(SoundSettingsMessage soundSettingsMessage) {
        if (soundSettingsMessage == null) {
            return JsonValue.MISSING_ENTITY;
        }
        // Subtracting 1 shifts state onto the branch numbers, e.g. state 2 gives type 1 (label)
        // and state 5 gives type 4 (named list); any other state ends in the failure branch.
        int type = soundSettingsMessage.getState() - 1;
        if (type == 1) {
            if (soundSettingsMessage.hasLabel()) {
                return new JsonString(soundSettingsMessage.getLabel());
            }
            return JsonValue.MISSING_STRING;
        } else if (type == 2) {
            if (soundSettingsMessage.hasLevel()) {
                return new JsonNumber(soundSettingsMessage.getLevel());
            }
            // A missing level or enabled flag yields a wrapper holding null, while a missing label
            // uses the shared MISSING_STRING constant.
            return new JsonNumber(null);
        } else if (type == 3) {
            if (soundSettingsMessage.hasEnabled()) {
                return new BooleanValue(soundSettingsMessage.getEnabled());
            }
            return new BooleanValue(null);
        } else if (type == 4) {
            // Children are converted recursively in list order and wrapped with this message's
            // name.
            List children = soundSettingsMessage.getStateConverterList();
            ArrayList arrayList = new ArrayList();
            for (SoundSettingsMessage child : (List<SoundSettingsMessage>) children) {
                arrayList.add(fromEntity(child));
            }
            String name = soundSettingsMessage.getName();
            return new JsonNamedList(name, arrayList);
        } else {
            Failures.illegalArgument("Unknown type found. Cannot convert entity");
            return null;
        }
    }
}
