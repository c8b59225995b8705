package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.torlelio.superapp.R;

/**
 * The phone screens' common toolbar item next to the controllers' own: "install on TV", handled by
 * TvAppInstall. applyToMenu shows it only off a television and with its flag on.
 */
public final class MenuExtensions {
    private MenuExtensions() {}

    public static void applyToMenu(Activity activity, Menu menu) {
        MenuItem item = menu.findItem(R.id.action_install_tv_app);
        if (item != null) {
            boolean television = ((UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() == 4;
            item.setVisible(!television && FeatureFlags.isEnabled(TvFlags.installTvApp));
        }
    }
}
