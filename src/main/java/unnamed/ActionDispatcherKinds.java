package unnamed;

import androidx.documentfile.provider.DocumentFile;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.biometric.BiometricPrompt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.shape.ShapeAppearanceModel;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.RelativeCornerSize;
import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.AppBarLayout;
import com.torlelio.nextui.elements.RangeSlider;
import com.torlelio.nextui.elements.Slider;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.features.burninfixer.BurnInFixerActivity;
import com.torlelio.superapp.features.devicecare.DeviceCareActivity;
import com.torlelio.superapp.features.filemanager.FileManagerActivity;
import com.torlelio.superapp.features.mainhub.MainActivity;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;
import com.torlelio.superapp.features.soundwave.SoundWaveActivity;
import java.io.File;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import np.NPFog;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ActionDispatcher's kinds 0-8, 10, 19 and 20, moved here unchanged,
 * with the CustomTabsActivity constructor (kinds 7/8). Nothing in the tree (compiled or not) builds these kinds: the
 * constructions are DeviceCareActivity (9), DownloadsActivity (11-15), FileManagerActivity (16), MemoryMonitor (17,
 * 18), SliderModeController (22), StyledButtonBase (23), SwitchThemer (24) and IntelligenceManager(+Branches) (25-29);
 * no caller uses the CustomTabsActivity constructor. Kind 1 named AdManager (built nowhere; money's request 01:25),
 * kind 6 DatabaseBuilder/PromptThrottle (written nowhere), kind 20 HealthScoreManager's ServiceLocator readiness
 * (isPrimaryReady/isSecondaryReady, written nowhere), kind 19 CallbackDispatcher.scope. Moved out so ActionDispatcher
 * (reached from the cycle) carries only the kinds the tree builds.
 */
final class ActionDispatcherKinds extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    /**
     * Kinds 7 and 8 both route to CustomTabsActivity.openWeb3Consent and behave the same.
     */
    public ActionDispatcherKinds(CustomTabsActivity customTabsActivity, byte kind) {
        super(1, customTabsActivity, CustomTabsActivity.class, "openWeb3Consent",
                "openWeb3Consent(Ljava/lang/String;)Z", 0);
        this.kind = kind;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsScreen analyticsScreen = (AnalyticsScreen) obj;
                analyticsScreen.getClass();
                // Screens without a registered counter are skipped silently. A counter is never
                // created here.
                AtomicInteger atomicInteger = (AtomicInteger) ((SuppressionTracker) this.receiver).counters.get(analyticsScreen);
                if (atomicInteger != null) {
                    atomicInteger.updateAndGet(new IntUpdater((byte) 3));
                }
                return Unit.INSTANCE;
            case 1:
                Activity activity = (Activity) obj;
                activity.getClass();
                AdManager adManager = (AdManager) this.receiver;
                adManager.getClass();
                // QuickSearchActivity gets the extended background allowance. The main hub,
                // burn-in fixer, device care and sound wave activities get the standard allowance.
                // Every other activity is blocked.
                return (activity instanceof QuickSearchActivity) ? BackgroundRestriction.EXTENDED_BACKGROUND : ((activity instanceof MainActivity) || (activity instanceof BurnInFixerActivity) || (activity instanceof DeviceCareActivity) || (activity instanceof SoundWaveActivity)) ? BackgroundRestriction.STANDARD : BackgroundRestriction.BLOCKED;
            case 2:
                ((BrowserTabFragment) this.receiver).closeFindOrMenu(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 3:
                ((PrivacyViewModel) this.receiver).selectedIndex.setValue(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 4:
                String consentUrl = (String) obj;
                consentUrl.getClass();
                return ((BrowserTabFragment) this.receiver).openWeb3Consent(consentUrl);
            case 5:
                String consentTarget = (String) obj;
                consentTarget.getClass();
                return ((BrowserTabFragment) this.receiver).openWeb3Consent(consentTarget);
            case 6:
                String requestText = (String) obj;
                BrowserTabFragment browserTabFragment = (BrowserTabFragment) this.receiver;
                DatabaseBuilder databaseBuilder = browserTabFragment.databaseBuilder;
                LifecycleOwner viewLifecycleOwner = browserTabFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // The coroutine scope comes from the fragment's view lifecycle, not from the
                // fragment itself.
                LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
                Request request = new Request(new WebViewActionRunner(browserTabFragment, (byte) 20), requestText, new WebViewActionRunner(browserTabFragment, (byte) 21), new ContextCheckCoroutine(browserTabFragment, null, (byte) 1), new BrowserTabCallback(browserTabFragment, (byte) 15));
                databaseBuilder.getClass();
                CoroutineLauncher.launch(scope, null, null, new AppCoroutineTask(databaseBuilder, request, null, (byte) 9), 3);
                return Unit.INSTANCE;
            case 7:
                String web3Url = (String) obj;
                web3Url.getClass();
                CustomTabsActivity customTabsActivity = (CustomTabsActivity) this.receiver;
                int flags = CustomTabsActivity.DEFAULT_FLAGS;
                return Boolean.valueOf(customTabsActivity.openWeb3Consent(web3Url));
            case 8:
                String web3Link = (String) obj;
                web3Link.getClass();
                CustomTabsActivity customTabsActivity2 = (CustomTabsActivity) this.receiver;
                int defaultFlags = CustomTabsActivity.DEFAULT_FLAGS;
                return Boolean.valueOf(customTabsActivity2.openWeb3Consent(web3Link));
            case 10:
                return ((androidx.collection.SparseArrayCompat) this.receiver).valueAt(((Number) obj).intValue());
            case 19:
                List callbacks = (List) obj;
                callbacks.getClass();
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.receiver;
                callbackDispatcher.getClass();
                // Every BaseCallback in the list calls finish(null), so a list with several of
                // them finishes once per entry. Callbacks of other types are ignored.
                for (TaskCallback taskCallback : (List<TaskCallback>) callbacks) {
                    if (taskCallback instanceof BaseCallback) {
                        callbackDispatcher.finish(null);
                    } else if (taskCallback instanceof CredentialPair) {
                        CoroutineLauncher.launch(callbackDispatcher.scope, null, CoroutineStart.UNDISPATCHED, new CredentialPairRelease((CredentialPair) taskCallback), 1);
                    }
                }
                return Unit.INSTANCE;
            case 20:
                Continuation continuation = (Continuation) obj;
                HealthScoreManager healthScoreManager = (HealthScoreManager) this.receiver;
                healthScoreManager.getClass();
                // Adds 4 for each service that is not ready: both ready gives 0, one not ready
                // gives 4, both not ready gives 8. The continuation argument is not used.
                int score = !ServiceLocator.get().isPrimaryReady() ? 4 : 0;
                if (!ServiceLocator.get().isSecondaryReady()) {
                    score += 4;
                }
                return new Integer(score);
            default:
                throw new IllegalStateException("ActionDispatcherKinds kind " + this.kind);
        }
    }
}
