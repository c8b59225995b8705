/*
 * Runs one of several small coroutine bodies, chosen by a byte tag and given a single captured
 * payload object. A caller builds an instance with a tag and a payload. invoke(scope,
 * continuation) asks create for a fresh instance with the same tag and payload, then runs that
 * instance's invokeSuspend with Unit. Depending on the tag, invokeSuspend opens a custom-tab
 * activity, handles the SoundWave power toggle, hides headphone settings, runs a delayed job's
 * action, loads the web app's last URL or deletes a file tree. Tags other than 3, 4, 5, 11, 12 and
 * 14 throw IllegalStateException in create, invoke and invokeSuspend.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.io.FilesKt;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.settings.fragment.SoundWaveSettingsFragment;
import com.torlelio.superapp.features.soundwave.SoundWaveActivity;
import com.torlelio.superapp.features.webapp.WebAppActivity;

import java.io.File;

/**
 * The arity of 2 passed to SuspendLambda matches Function2, because invoke takes two arguments:
 * the coroutine scope and the continuation.
 */
public final class ContinuationDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Any value outside the handled tags
     * makes each of those methods throw.
     */
    public final byte stateTag;
    /**
     * Its expected type depends on stateTag and is enforced only by casts. A payload of the wrong
     * type therefore fails with ClassCastException in create or invokeSuspend.
     */
    public final Object payload;

    public ContinuationDispatcher(Object payload, Continuation continuation, byte id1) {
        super(2, continuation);
        this.stateTag = id1;
        this.payload = payload;
    }

    // Tag 10 (camera-camera2's use-case camera start) is UseCaseCameraStartTask.

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte id = this.stateTag;
        Object captured = this.payload;

        // The payload is cast to the type the tag expects before the copy is built, so a wrong
        // payload shows up here. The obj argument is ignored.
        switch (id) {
            case 3:
                return new ContinuationDispatcher((SettingsMenuHelper) captured, continuation, (byte) 3);
            case 4:
                return new ContinuationDispatcher((SoundWaveActivity) captured, continuation, (byte) 4);
            case 5:
                return new ContinuationDispatcher((SoundWaveSettingsFragment) captured, continuation, (byte) 5);
            case 11:
                return new ContinuationDispatcher((DelayedJobHandle) captured, continuation, (byte) 11);
            case 12:
                return new ContinuationDispatcher((WebAppActivity) captured, continuation, (byte) 12);
            case 14:
                return new ContinuationDispatcher((File) captured, continuation, (byte) 14);
            default:
                // Kind 1 moved to PresenterStateNotifyTask; kinds 0, 2, 6-9, 13, 15-29, which nothing in the tree
                // builds, moved to ContinuationDispatcherBranches.
                throw new IllegalStateException("moved to ContinuationDispatcherBranches");
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id1 = this.stateTag;
        Object captured = this.payload;
        Unit unit = Unit.INSTANCE;
        // Every handled tag runs the same steps: a fresh instance from create is run with Unit as
        // its resumed value. invoke then returns Unit whatever invokeSuspend returned.
        switch (id1) {
            case 3:
                ((ContinuationDispatcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ContinuationDispatcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ContinuationDispatcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((ContinuationDispatcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((ContinuationDispatcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((ContinuationDispatcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                throw new IllegalStateException("moved to ContinuationDispatcherBranches");
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every failure, including the IllegalStateException for an unknown tag, passes through
        // sneakyThrow unchanged.
        try {
            Unit result = null;
            int index = 0;
            switch (this.stateTag) {
                case 3: {
                    // throwOnFailure rethrows only when the resumed value is a failed Result. The
                    // Unit that invoke passes goes through.
                    ResultKt.throwOnFailure(obj);
                    // The helper's host must be a BaseActivity, since it serves both as the
                    // Intent's context and as the activity that starts CustomTabsActivity.
                    BaseActivity context = (BaseActivity) ((SettingsMenuHelper) this.payload).host;
                    Intent intent = new Intent(context, CustomTabsActivity.class);
                    // getClass() is used only to raise a NullPointerException if the settings
                    // object is null; its result is discarded.
                    ServiceLocator.getAppSettings().getClass();
                    intent.putExtra("website_url", AppSettings.getAccountToken());
                    intent.putExtra("show_menu", false);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }

                case 4: {
                    // SoundWave's power button (ClickHandler kind 21): the "soundwave_power" check is the rewarded
                    // unlock of the SOUNDWAVE_POWER placement, its request the activity's presenter attached to that
                    // placement (SoundWaveCoroutine), the sound controller the activity's view model.
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(obj);
                    SoundWaveActivity activity = (SoundWaveActivity) this.payload;
                    int defaultId = SoundWaveActivity.DEFAULT_ID;
                    boolean powered = (Boolean) ((ViewModelHolder) activity.audioViewModel.getValue()).uiState.powered.getValue();
                    boolean powerSetting = RewardedUnlockState.isRewardedUnlocked("soundwave_power");
                    // The rewarded ad, with SoundWaveAction kind 1 as its completion action, is
                    // shown only when the sound is off and the unlock is not recorded. Example:
                    // powered false and unlocked true skip the ad and call setEnabled(true) at
                    // once, as does powered true.
                    if (!powered && !powerSetting) {
                        activity.defaultAdPresenter.showRewardedAd(activity, null, new SoundWaveAction(activity, (byte) 1));
                    } else {
                        activity.getViewModel().setEnabled(true);
                    }
                    return unit;
                }

                case 5: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(obj);
                    SoundWaveSettingsFragment fragment = (SoundWaveSettingsFragment) this.payload;
                    // A detached fragment returns here, because requireActivity would throw when
                    // no activity is attached.
                    if (!fragment.isAdded()) {
                        return unit;
                    }
                    Context context = fragment.requireActivity();
                    context.getClass();
                    // "uimode" is the UiModeManager service name. The getClass() calls before and
                    // after act as null checks on the context and the service.
                    Object systemService = context.getSystemService("uimode");
                    systemService.getClass();
                    // When the current mode type equals 4, both headphone preferences are hidden.
                    // Either getter may return null, so each result is checked before use.
                    if (((UiModeManager) systemService).getCurrentModeType() == 4) {
                        Preference preference = fragment.getHeadphoneMaxVolumePref();
                        if (preference != null) {
                            preference.setVisible(false);
                        }
                        Preference preference2 = fragment.getHeadphoneDndPref();
                        if (preference2 != null) {
                            preference2.setVisible(false);
                        }
                    }
                    // Below SDK 37 the branch ends here. From 37 on, the max-volume preference is
                    // also hidden, disabled and unchecked, and each step is skipped when that
                    // preference is null.
                    if (Build.VERSION.SDK_INT < 37) {
                        return unit;
                    }
                    Preference preference3 = fragment.getHeadphoneMaxVolumePref();
                    if (preference3 != null) {
                        preference3.setVisible(false);
                    }
                    Preference preference4 = fragment.getHeadphoneMaxVolumePref();
                    if (preference4 != null) {
                        preference4.setEnabled(false);
                    }
                    // The getter's result is assigned to a TwoStatePreference, which gives access
                    // to setChecked.
                    TwoStatePreference twoStatePreference = fragment.getHeadphoneMaxVolumePref();
                    if (twoStatePreference == null) {
                        return unit;
                    }
                    twoStatePreference.setChecked(false);
                    return unit;
                }

                case 11:
                    ResultKt.throwOnFailure(obj);
                    ((DelayedJobHandle) this.payload).action.invoke();
                    return Unit.INSTANCE;

                case 12: {
                    WebAppActivity activity = (WebAppActivity) this.payload;
                    ResultKt.throwOnFailure(obj);
                    ServiceLocator.getAppSettings().getClass();
                    // Reads the stored last URL, with "" as the default. An empty result is
                    // replaced by resolveUrl("") before the external check.
                    String lastUrl = DataStoreManager.INSTANCE.getString("last_web_url", "");
                    if (lastUrl.length() == 0) {
                        lastUrl = ExternalUrlUtils.resolveUrl("");
                    }
                    int defaultMode = WebAppActivity.DEFAULT_MODE;
                    // A URL that the activity chooses to open externally is not loaded here.
                    // Nothing is loaded either while the web view field is null.
                    if (!activity.shouldOpenExternally(lastUrl)) {
                        BrowserWebView webView = activity.webView;
                        if (webView != null) {
                            webView.loadUrl(lastUrl);
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 14:
                    ResultKt.throwOnFailure(obj);
                    // deleteRecursively's Boolean result is not used, so the coroutine completes
                    // with Unit whether or not every file was removed.
                    FilesKt.deleteRecursively((File) this.payload);
                    return Unit.INSTANCE;

                default:
                    throw new IllegalStateException("moved to ContinuationDispatcherBranches");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable, checked or not, is thrown as it
        // is. The method never returns; its RuntimeException return type only lets a caller write
        // throw sneakyThrow(...) so that the compiler sees the branch end.
        throw (T) thrown;
    }
}
