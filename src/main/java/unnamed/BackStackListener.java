package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

/**
 * Back steps through a nav host's own back stack (the settings detail pane, the device care
 * pane). Once there is nothing left to pop it turns itself off, so the next back press reaches the
 * activity.
 */
public final class BackStackListener extends OnBackPressedCallback {
    public final NavController navController;
    public final byte kind;

    public BackStackListener(NavController navController, byte kind) {
        super(true);
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (!navController.popBackStack()) {
            setEnabled(false);
        }
    }
}
