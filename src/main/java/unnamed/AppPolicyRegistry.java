/*
 * Builds one fixed default RemoteConfig when the class loads and exposes it through
 * getDefaultPolicy. Every known app id (the three supported ones, the current one and the web3
 * feature key) maps to FALSE. The rule list holds two rules per supported app plus two for the
 * current app. Each rule is made by createPolicy, and each gets a distinct order number.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class AppPolicyRegistry {
    public static final List SUPPORTED_APPS = ArrayUtils.setSource(new String[]{RolloutPolicyIds.PRIMARY, RolloutPolicyIds.SECONDARY, RolloutPolicyIds.BROWSER});
    public static final String CURRENT_APP = RolloutPolicyIds.CURRENT;
    public static final RemoteConfig DEFAULT_POLICY;

    static {
        String web3App = Web3Features.WEB3_ENABLED.key;
        // The key list is the supported apps, then CURRENT_APP, then the web3 feature key, so the
        // map holds five entries unless some ids coincide.
        ArrayList allApps = CollectionUtils.plusElement(CollectionUtils.plusElement((Collection) SUPPORTED_APPS, CURRENT_APP), web3App);
        int capacity;
        // The capacity comes from the list size but is never below 16.
        LinkedHashMap enabledApps = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allApps, 10))) < 16 ? 16 : capacity);
        int size = allApps.size();
        int index = 0;
        int i = 0;
        while (i < size) {
            Object app = allApps.get(i);
            i++;
            enabledApps.put(app, Boolean.FALSE);
        }
        ArrayList rules = new ArrayList<>();
        for (Object app : (Iterable) SUPPORTED_APPS) {
            int nextIndex = index + 1;
            // This only trips if the running index has overflowed past Integer.MAX_VALUE.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            RemoteConfigRule[] appRules = new RemoteConfigRule[2];
            String appName = (String) app;
            // Each supported app takes two consecutive order slots, e.g. index 1 gets orders 2 and
            // 3.
            int order = index * 2;
            appRules[0] = createPolicy(appName, "12.13.0", EmptySet.INSTANCE, order);
            appRules[1] = createPolicy(appName, "1.11.0", ViewBindings.singletonSetOf("NextApp"), order + 1);
            CollectionAdditions.addAll((Iterable) ArrayUtils.setSource(appRules), rules);
            index = nextIndex;
        }
        RemoteConfigRule[] currentRules = new RemoteConfigRule[2];
        String currentApp = CURRENT_APP;
        Set nextAppOnly = ViewBindings.singletonSetOf("NextApp");
        List supported = SUPPORTED_APPS;
        // The current app's rules take the slots after the supported ones, i.e. 6 and 7 with three
        // supported apps.
        currentRules[0] = createPolicy(currentApp, "1.11.0", nextAppOnly, supported.size() * 2);
        currentRules[1] = createPolicy(currentApp, "12.13.0", ViewBindings.singletonSetOf("QuickSearchTV"), supported.size() * 2 + 1);
        // The current app's rules and the supported-app rules are joined into a single list for
        // the config.
        ArrayList allRules = CollectionUtils.plusAll((Iterable) ArrayUtils.setSource(currentRules), rules);
        DEFAULT_POLICY = new RemoteConfig(1, enabledApps, allRules, MapsKt.emptyMap(), 0L, null, null);
    }

    /**
     * Only the app name, version, required-app set and order vary; every other rule field is a
     * fixed value or an empty set.
     */
    public static RemoteConfigRule createPolicy(String appName, String version, Set requiredApps, int order) {
        EmptySet emptyOptions = EmptySet.INSTANCE;
        return new RemoteConfigRule(appName, Boolean.TRUE, 100, order, emptyOptions, requiredApps, emptyOptions, emptyOptions, emptyOptions, version, null, null, null, emptyOptions);
    }

    public static RemoteConfig getDefaultPolicy() {
        return DEFAULT_POLICY;
    }
}
