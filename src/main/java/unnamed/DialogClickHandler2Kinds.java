package unnamed;

import kotlinx.coroutines.Dispatchers;
import unnamed.LifecycleScopes;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputType;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import androidx.fragment.app.FragmentActivity;
import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;
import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment;
import com.torlelio.superapp.features.mainhub.MainActivity;
import java.util.Objects;

/*
 * OUT OF THE BUILD (not in compile-list.txt). DialogClickHandler2's kinds 1-3, moved here unchanged. Nothing in the tree
 * (compiled or not) builds them: the constructions are UpdateStateHandler (kind 0, the app-update dialog) and
 * SecuritySettingsFragment (kind 4, the add-domain dialog, the default branch). They named BrowserHolder, AppUtilities
 * (the ten-role R8 junction), ActivityTaskLambda, RefreshLambda and PrivacyViewModel.privacySettings/dispatchers,
 * written nowhere or out of the build. Moved out so DialogClickHandler2 (reached from BaseActivity) compiles.
 */
final class DialogClickHandler2Kinds implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target1;
    public final boolean target2;

    public DialogClickHandler2Kinds(final Object target,
            final boolean flag, final byte kind) {
        this.kind = kind;
        this.target1 = target;
        this.target2 = flag;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (this.kind) {
            case 1 -> {
                final BrowserHolder browserHolder = (BrowserHolder) this.target1;
                final Activity activity = browserHolder.activity;
                // Kind 1: a set flag wipes history, web storage and cookies, then flushes the
                // cookie store before launching the follow-up task. The activity finishes whether
                // or not the flag is set.
                if (this.target2) {
                    final AppUtilities appUtilities = browserHolder.appUtilities;
                    browserHolder.webView.clearHistory();
                    WebStorage.getInstance().deleteAllData();
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().removeSessionCookies(null);
                    CookieManager.getInstance().flush();
                    final BaseApplication application = BaseApplication.instance;
                    CoroutineLauncher.launch(
                            application.getApplicationScope(),
                            Dispatchers.getMain(), null,
                            new ActivityTaskLambda(activity, appUtilities, null, (byte) 5), 2);
                }
                activity.finish();
            }
            case 2 -> {
                final AppUtilities appUtilities = (AppUtilities) this.target1;
                dialog.dismiss();
                // Kind 2 stores the inverse of the flag. The in-memory setting changes first, so
                // refresh() sees the new value while persistence runs on the io dispatcher.
                final boolean value = !this.target2;
                final PrivacyViewModel privacyViewModel = (PrivacyViewModel) appUtilities.target2;
                privacyViewModel.privacySettings.setEnabled(value);
                CoroutineLauncher.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(privacyViewModel),
                        privacyViewModel.dispatchers.io, null,
                        new SettingsToggleLambda(privacyViewModel, value, null, (byte) 5), 2);
                privacyViewModel.refresh();
                final FragmentActivity fragmentActivity = (FragmentActivity) appUtilities.target1;
                CoroutineLauncher.launch(
                        LifecycleScopes.coroutineScope(fragmentActivity.getLifecycle()),
                        null, null,
                        new RefreshLambda(fragmentActivity, null, (byte) 0), 3);
            }
            case 3 -> {
                final MainActivity mainActivity = (MainActivity) this.target1;
                final int threadBackgroundFlags = MainActivity.DEFAULT_FLAGS;
                // Kind 3: the dialog is dismissed before the settings task is launched with the
                // flag unchanged.
                dialog.dismiss();
                final boolean value = this.target2;
                CoroutineLauncher.launch(
                        LifecycleScopes.coroutineScope(mainActivity.getLifecycle()), null, null,
                        new SettingsToggleLambda(value, mainActivity, null), 3);
            }
            default -> throw new IllegalStateException("DialogClickHandler2Kinds kind " + this.kind);
        }
    }
}
