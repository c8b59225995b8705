/*
 * Wraps one bound, zero-argument method call as a Kotlin Function0 so it can be handed around as a
 * lambda. The byte kind, fixed at construction, decides which receiver type invoke() casts to and
 * which method it calls. The name and signature given to the FunctionReferenceImpl superclass
 * describe that method for reflection and equality, while invoke() dispatches on kind alone, so
 * the two must agree. Calls with no result return Unit.INSTANCE; the others return the receiver's
 * result, boxed where it is primitive.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FeatureFlags;

import android.os.Looper;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;
import com.torlelio.superapp.features.webapp.WebAppActivity;


public final class ActionInvoker2
        extends kotlin.jvm.internal.FunctionReferenceImpl
        implements Function0 {

    /**
     * Selects the branch taken by invoke(). Each constructor sets it once. Any value without its
     * own case, such as 21, falls to the WebAppActivity branch.
     */
    public final byte kind;

    public ActionInvoker2() {
        // Binds ThreadChecks.checker to isNotMainThread with kind 8, so invoke() reports whether
        // it is running off the Android main thread.
        super(0, ThreadChecks.checker, MainThreadChecker.class, "isNotMainThread", "isNotMainThread()Z", 0);
        this.kind = 8;
    }

    /**
     * General form. The caller passes arity, receiver, owner class, name and signature straight to
     * the superclass and must pick a kind whose case in invoke() matches the receiver's type, or
     * the cast in invoke() throws ClassCastException.
     */
    public ActionInvoker2(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    public ActionInvoker2(DownloadsActivity downloadsActivity, byte i) {
        // downloadsNames is called twice, once for the name and once for the signature; both use
        // the same kind, so they always describe the same method.
        super(0, downloadsActivity, DownloadsActivity.class, downloadsNames(i)[0], downloadsNames(i)[1], 0);
        this.kind = i;
    }

    /** The bound DownloadsActivity method for a kind: its name and signature. */
    private static String[] downloadsNames(byte i) {
        String recursionTag;
        String str;
        // Kind 11 maps to finish and 12 to showLockedDownloads. Every other value maps to
        // lockLockedDownloads, including 10, which invoke() handles by leaving the locked view.
        if (i == 11) {
            recursionTag = "finish";
            str = "finish()V";
        } else if (i == 12) {
            recursionTag = "showLockedDownloads";
            str = "showLockedDownloads()V";
        } else {
            recursionTag = "lockLockedDownloads";
            str = "lockLockedDownloads()V";
        }
        return new String[]{recursionTag, str};
    }

    public ActionInvoker2(SoundWaveService soundWaveService, byte i) {
        super(0, soundWaveService, SoundWaveService.class, soundWaveNames(i)[0], soundWaveNames(i)[1], 0);
        this.kind = i;
    }

    /** The bound SoundWaveService method for a kind: its name and signature. */
    private static String[] soundWaveNames(byte i) {
        boolean z;
        String recursionTag;
        // Kind 20 names releaseEffects and every other kind names scheduleRouteRecovery; z repeats
        // the same test to choose the matching signature.
        if (i != 20) {
            z = true;
        } else {
            z = false;
        }
        if (i != 20) {
            recursionTag = "scheduleRouteRecovery";
        } else {
            recursionTag = "releaseEffects";
        }
        String str;
        if (z) {
            str = "scheduleRouteRecovery()V";
        } else {
            str = "releaseEffects()V";
        }
        return new String[]{recursionTag, str};
    }

    @Override
    public final Object invoke() {
        Object step;
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {

            case 0:{
                // Returns whatever current() gives back, without wrapping it.
                step = ((AdPolicyStore) this.receiver).current();
                return step;
            }

            case 1: {
                ((BottomSheetDialog) (Object) this.receiver).cancel();
                return unit;
            }

            case 2: {
                ((BrowserTabFragment) (Object) this.receiver).handleBackPress();
                return unit;
            }

            case 3: {
                // Kinds 3, 4, 5 and 7 all return the same resolveSnackbarAnchor() result; they
                // differ only in the kind value the creator passed.
                step = ((BrowserTabFragment) (Object) this.receiver).resolveSnackbarAnchor();
                return step;
            }

            case 4: {
                step = ((BrowserTabFragment) (Object) this.receiver).resolveSnackbarAnchor();
                return step;
            }

            case 5: {
                step = ((BrowserTabFragment) (Object) this.receiver).resolveSnackbarAnchor();
                return step;

            }

            case 6: {
                ((BrowserTabFragment) (Object) this.receiver).openTabList();
                return unit;
            }

            case 7: {
                step = ((BrowserTabFragment) (Object) this.receiver).resolveSnackbarAnchor();
                return step;

            }

            case 8: {
                ((MainThreadChecker) (Object) this.receiver).getClass();
                // True on any worker thread and false on the main thread; the boolean is autoboxed
                // to Boolean for the Object return.
                return !Looper.getMainLooper().isCurrentThread();
            }

            case 9: {
                return Boolean.valueOf(((LockedFolderGate) (Object) this.receiver).isUnlocked());
            }

            case 10: {
                DownloadsActivity downloadsActivity = (DownloadsActivity) (Object) this.receiver;
                int i = DownloadsActivity.DEFAULT_STATE;
                // Acts only while isShowingLocked() is true; otherwise nothing changes and Unit is
                // returned.
                if (downloadsActivity.isShowingLocked()) {
                    // showingLocked is reset before refreshList() so the refresh runs with the new
                    // state.
                    downloadsActivity.showingLocked = false;
                    downloadsActivity.refreshList();
                    // FLAG_SECURE
                    downloadsActivity.getWindow().clearFlags(8192);
                }
                return unit;
            }

            case 11: {
                ((DownloadsActivity) (Object) this.receiver).finish();
                return unit;
            }

            case 12: {
                DownloadsActivity downloadsActivity2 = (DownloadsActivity) (Object) this.receiver;
                int i = DownloadsActivity.DEFAULT_STATE;
                downloadsActivity2.showLockedDownloads();
                return unit;
            }

            case 13: {
                return ((FileRepository) (Object) this.receiver).getPrimaryStoragePath();
            }

            case 14: {
                throw new IllegalStateException("moved to ActionInvoker2Kinds");
            }

            case 15: {
                IntelligenceManager settingsHolder = (IntelligenceManager) (Object) this.receiver;
                settingsHolder.getClass();
                // refreshHealth is static, so the receiver serves only the null check above; kinds
                // 15 and 16 behave identically.
                IntelligenceManager.refreshHealth();
                return unit;
            }

            case 16: {
                IntelligenceManager settingsHolder2 = (IntelligenceManager) (Object) this.receiver;
                settingsHolder2.getClass();
                IntelligenceManager.refreshHealth();
                return unit;
            }

            case 17: {
                QuickSearchActivity quickSearchActivity = (QuickSearchActivity) (Object) this.receiver;
                int i = QuickSearchActivity.INITIAL_STATE;
                quickSearchActivity.showTabsView();
                return unit;
            }

            case 18:
            case 19:
            case 20:
                throw new IllegalStateException("moved to ActionInvoker2UnbuiltKinds");

            default: {
                WebAppActivity webAppActivity = (WebAppActivity) (Object) this.receiver;
                int i = WebAppActivity.DEFAULT_MODE;
                webAppActivity.getClass();
                FeatureFlag refreshFlag = WebAppFlags.refreshEnabled;
                refreshFlag.getClass();
                // The reload happens only when the refreshEnabled flag reads true. The value is
                // cast to Boolean, so the flag must hold one.
                boolean refreshEnabled =
                        ((Boolean) FeatureFlags.get(refreshFlag)).booleanValue();
                if (refreshEnabled) {
                    WebView wv = webAppActivity.webView;
                    // Without a web view there is nothing to reload, and the branch returns Unit.
                    if (wv != null) {
                        WebAppBinding searchBinding = webAppActivity.binding;
                        // Reading binding before it is set throws
                        // UninitializedPropertyAccessException naming "binding"; the throw null
                        // after it is never reached.
                        if (searchBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) searchBinding.refreshLayout;
                        if (swipeRefreshLayout != null) {
                            // Starts the pull-to-refresh spinner before reload() so progress shows
                            // at once; a missing layout only skips the spinner.
                            swipeRefreshLayout.setRefreshing(true);
                        }

                        wv.reload();
                    }
                }
                return unit;
            }
        }
    }
}
