package unnamed;
import unnamed.PremiumBadge;
import unnamed.ArrayUtils;
import unnamed.FeatureFlags;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.mainhub.MainActivity;

import np.NPFog;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ActionInvoker2's kind 14 (the hub's overflow menu items: incognito and
 * customize), moved here unchanged from ActionInvoker2.invoke: nothing in the tree constructs ActionInvoker2 kind 14 (the
 * constructions make kinds 7, 10-12 and 15-17). Its `ServiceLocator.getInstance().isRestricted()` names a member
 * ServiceLocator does not have.
 */
public final class ActionInvoker2Kinds {
    public static Object hubMenuItems(Object receiver) {
        MainActivity mainActivity = (MainActivity) (Object) receiver;
        int i = MainActivity.DEFAULT_FLAGS;
        boolean incognitoEnabled = false;
        // The incognito item is enabled only when the activity allows it and the flag is
        // on. Its label follows the current incognito state.
        if (mainActivity.incognitoAllowed) {
            FeatureFlag incognito = BrowserFeatureFlags.incognito;
            incognito.getClass();
            incognitoEnabled = ((Boolean) FeatureFlags.get(incognito)).booleanValue();
        }
        boolean inIncognito =
                ((Boolean) mainActivity.getHubViewModel().incognito.state.getValue()).booleanValue();
        // Restricted mode still builds the item; decorateLabel gets the support flag.
        boolean incognitoSupported = !ServiceLocator.getInstance().isRestricted();
        int labelRes = inIncognito
                ? R.string.action_incognito_disable_short
                : NPFog.d(2091191346);
        String incognitoStr = mainActivity.getString(labelRes);
        incognitoStr.getClass();

        CharSequence incognitoLabel =
                PremiumBadge.decorate(
                        incognitoStr, incognitoSupported, mainActivity);
        String customizeStr = mainActivity.getString(NPFog.d(2091191384));
        customizeStr.getClass();

        FeatureFlag customize = HubSettingsFlags.homeMenuEditor;
        customize.getClass();
        boolean customizeEnabled = ((Boolean) FeatureFlags.get(customize)).booleanValue();
        unnamed.MenuItem[] menuArr =
                new unnamed.MenuItem[] {
                        new unnamed.MenuItem(R.id.action_incognito, incognitoLabel, R.drawable.ic_incognito, false, incognitoEnabled, MenuSection.Browser),
                        new unnamed.MenuItem(R.id.action_customize, customizeStr, R.drawable.ic_customize, false, customizeEnabled, MenuSection.App)
                };
        // Two entries in fixed order: incognito first, then customize.
        return ArrayUtils.listOf(menuArr);
    }
}
