package unnamed;
import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleScopes;
import kotlinx.coroutines.Dispatchers;
import android.app.Activity;
import android.view.View;
import androidx.biometric.internal.ui.FingerprintDialogActivity;
import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.app.settings.fragment.SiteSettingsFragment;
import com.torlelio.superapp.app.setup.OnboardActivity;
import com.torlelio.superapp.features.dpad.DpadActivity;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import android.widget.FrameLayout;

/*
 * OUT OF THE BUILD (not in compile-list.txt). DialogClickListener3's kinds 2, 3, 6, 9, 12, 13, 15, 17 and its `default`,
 * moved here unchanged: nothing in the tree (compiled or not) constructs them. The only `new DialogClickListener3(` calls
 * make kinds 0 (AppUpdateController), 1 (WebChromeClientAdapter), 4 and 5 (LockedDownloadsDialogs), 7 (EffectsFragment),
 * 8 (EqualizerFragment), 10 (GeneralSettingsFragment), 11 (ActivityHolder), 14 (SecuritySettingsListener),
 * 16 (TabMenuClickHandler), 18 (Web3Activity) and 19 (DownloadStarter); those stay in DialogClickListener3.
 * Kind 9 is a copy of androidx.biometric's fingerprint dialog internals (BiometricViewModel exists nowhere);
 * kind 12 a Play services update dialog's (GmsUpdateDialog, PermissionConfig exist nowhere).
 */
public final class DialogClickListener3Kinds implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;

    public DialogClickListener3Kinds(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = null;
        switch (this.kind) {
            case 2:
                Activity activity = ((BrowserTabFragment) this.target).getActivity();
                // getActivity returns null once the fragment is detached; in that case nothing
                // happens.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 3:
                ((DialogOption) ((List) this.target).get(i)).action.invoke();
                return;
            case 6:
                DpadActivity dpadActivity = (DpadActivity) this.target;
                RegexPattern regexPattern = DpadActivity.HEX_COLOR_PATTERN;
                DpadViewModel viewModel = dpadActivity.getViewModel();
                viewModel.onDialogClosed();
                viewModel.startDiscovery();
                return;
            case 9:
                FingerprintDialogActivity fingerprintDialogActivity = (FingerprintDialogActivity) this.target;
                int i2 = FingerprintDialogActivity.D;
                BiometricViewModel biometricViewModel = fingerprintDialogActivity.j();
                CoroutineLauncher.launch(MacroUtils.scopeOf(biometricViewModel), null, null, new StateEmitTask(biometricViewModel, null, (byte) 1), 3);
                return;
            case 12:
                ModelFields.putBoolean((PermissionConfig) ((GmsUpdateDialog) this.target).configSource.get(), "userRejectedGMSUpdate", true);
                return;
            case 13:
                OnboardActivity onboardActivity = (OnboardActivity) this.target;
                int i3 = OnboardActivity.INITIAL_INDEX;
                OnboardBinding onboardBinding = onboardActivity.binding;
                // The binding is re-read and null-checked before each use; a null binding throws
                // an uninitialized-property error.
                if (onboardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) onboardBinding.next).setEnabled(false);
                OnboardBinding onboardBinding2 = onboardActivity.binding;
                if (onboardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) onboardBinding2.back).setEnabled(false);
                OnboardBinding onboardBinding3 = onboardActivity.binding;
                if (onboardBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View frameLayout = onboardBinding3.setupLoadingScreen;
                frameLayout.setAlpha(0.0f);
                // 0 is View.VISIBLE. The overlay starts at alpha 0, so the animation fades it in.
                frameLayout.setVisibility(0);
                frameLayout.animate().alpha(1.0f).setDuration(180L).start();
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(onboardActivity.getLifecycle()), Dispatchers.getIO(), null, new OnboardingCompletion(onboardActivity), 2);
                return;
            case 15:
                SiteSettingsFragment siteSettingsFragment = (SiteSettingsFragment) this.target;
                SitePermissionStore.resetSitePermissions();
                siteSettingsFragment.updateSummaries();
                SiteSettingsFragment.showSavedSnackbar(siteSettingsFragment);
                dialogInterface.dismiss();
                return;
            case 17:
                ((TaskRunner2) this.target).invoke();
                return;
            default:
                ((AtomicInteger) this.target).set(i);
                return;
        }
    }
}
