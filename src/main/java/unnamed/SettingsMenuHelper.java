/*
 * Manages the settings screen's toolbar menu for a BaseActivity host: it inflates the menu, shows
 * the help item according to a help-center feature flag, and starts a help action when that item
 * is picked. On the first inflation it launches a lifecycle-scoped coroutine that observes the
 * flag. A second constructor holds a String host instead and feeds buildAdRequest.
 */
package unnamed;
import androidx.lifecycle.LifecycleKt;
import unnamed.FeatureFlags;

import android.app.UiModeManager;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.torlelio.nextui.elements.Toolbar;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;

import np.NPFog;

public final class SettingsMenuHelper {

    public final Object host;
    public boolean helpVisible;
    public boolean helpShown;

    public SettingsMenuHelper(BaseActivity baseActivity) {
        this.host = baseActivity;

        FeatureFlag featureFlag = SupportFlags.helpCenterEnabled;
        // Reads the flag's current value once; later inflations show this stored value.
        this.helpVisible = (Boolean) FeatureFlags.get(featureFlag);
    }

    public SettingsMenuHelper(String host, boolean helpVisible, boolean helpShown) {
        this.host = host;
        this.helpVisible = helpVisible;
        this.helpShown = helpShown;
    }

    public static boolean inflateSettingsMenu(SettingsMenuHelper settingsMenuHelper, Menu menu) {
        BaseActivity host = (BaseActivity) settingsMenuHelper.host;
        Object systemService = host.getSystemService("uimode");
        // 4 is the television UI mode
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            return false;
        }
        host.getMenuInflater().inflate(R.menu.activity_settings_menu, menu);
        // helpShown guards the observer, so repeated menu inflations start only one collector per
        // helper.
        if (!settingsMenuHelper.helpShown) {
            settingsMenuHelper.helpShown = true;
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(host.getLifecycle()), null, null, (scope, continuation) -> FeatureFlags.observe(SupportFlags.helpCenterEnabled).collect(new AppCollector(settingsMenuHelper, (byte) 16), (kotlin.coroutines.Continuation) continuation), 3);
        }
        View findViewById = host.findViewById(NPFog.d(2092632383));
        Menu menu2 = ((Toolbar) findViewById).getMenu();
        // Help visibility is set on the toolbar's menu, found by view id, not on the menu passed
        // in; a null toolbar menu skips this step.
        if (menu2 != null) {
            MenuItem findItem = menu2.findItem(R.id.action_help);
            findItem.setVisible(settingsMenuHelper.helpVisible);
        }
        return true;
    }

    public boolean getHelpShown() {
        return this.helpShown;
    }

    public boolean onMenuItemSelected(MenuItem menuItem) {
        BaseActivity host = (BaseActivity) this.host;
        Object systemService = host.getSystemService("uimode");
        // Television mode disables item handling here, as it does for inflation.
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            return false;
        }
        if (menuItem.getItemId() != R.id.action_help) {
            return false;
        }
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(host.getLifecycle()), null, null, new ContinuationDispatcher(this, null, (byte) 3), 3);
        return true;
    }

    public BindingParcel buildAdRequest(Context context) {
        android.os.IBinder contextHolder = com.google.android.gms.dynamic.ObjectWrapper.wrap(context).asBinder();
        // host is cast to String, so this only works for helpers built with the String
        // constructor; one built from an activity throws ClassCastException.
        return new BindingParcel((String) this.host, this.helpVisible, false, contextHolder, false, true, false);
    }
}
