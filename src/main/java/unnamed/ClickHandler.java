/*
 * Acts as one shared click listener for many screens. The action byte picks a branch in onClick,
 * and that branch casts target to the type it expects: an activity, fragment, view helper or
 * callback. Each branch forwards the click to a method or view of that target. Branches start
 * activities, switch views, show dialogs or launch lifecycle-scoped coroutines. If action and
 * target don't match, the cast fails with ClassCastException when the view is clicked. Codes 2, 4,
 * 16, 20 and 25 throw IllegalStateException.
 */
package unnamed;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FeatureFlags;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseNavigationActivity;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.install.InstallMobileAppQrActivity;
import com.torlelio.superapp.app.subscription.SubscriptionLifetimeActivity;
import com.torlelio.superapp.app.subscription.upgrade.NextAppInfoActivity;
import com.torlelio.superapp.app.tips.DpadTipsActivity;
import com.torlelio.superapp.features.barcodescanner.fragment.BarcodeScannerHomeFragment;
import com.torlelio.superapp.features.burninfixer.activity.AMOLEDBurnFixActivity;
import com.torlelio.superapp.features.burninfixer.activity.DeadPixelTestActivity;
import com.torlelio.superapp.features.burninfixer.activity.LCDGhostFixActivity;
import com.torlelio.superapp.features.burninfixer.pattern.BurnInPatternView;
import com.torlelio.superapp.features.devicecare.DeviceCareActivity;
import com.torlelio.superapp.features.filemanager.FileManagerActivity;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;
import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;
import com.torlelio.superapp.features.soundwave.SoundWaveActivity;
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 27 have their own cases, and any other value goes
     * to the default branch.
     */
    public final byte action;
    /**
     * Receiver of the click. Its runtime type must be the one that the case for action casts it
     * to.
     */
    public final Object target;

    public ClickHandler(Object obj, byte b) {
        this.action = b;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Cases 0, 7 and 15 move their activity's burn-in pattern view to its next
                // pattern. If binding is still null, Kotlin's uninitialized-property exception is
                // thrown, naming binding.
                BurnInPatternBinding databaseBuilder = ((AMOLEDBurnFixActivity) obj).binding;
                if (databaseBuilder != null) {
                    ((BurnInPatternView) databaseBuilder.patternView).nextPattern();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                WebView webView = (BrowserWebView) obj;
                // Steps back in the web view history only when there is a page to return to;
                // otherwise the click does nothing.
                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                }
                return;
            case 2:
                throw new IllegalStateException("moved to ClickHandlerInternals");
            case 3:
                ((BaseNavigationActivity) obj).onBackNavigation();
                return;
            case 4:
                throw new IllegalStateException("moved to ClickHandlerInternals");
            case 5:
                ((ActionInvoker2) obj).invoke();
                return;
            case 6:
                // Clears the text field. If the clicked view holds focus, focus moves to the field
                // first; then the text is emptied and the clear icon refreshed. A null field makes
                // the click a no-op.
                ClearTextIconHandler clearIconHandler = (ClearTextIconHandler) obj;
                EditText editText = clearIconHandler.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (view.hasFocus()) {
                        clearIconHandler.editText.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    clearIconHandler.refreshClearIcon();
                    return;
                }
                return;
            case 7:
                BurnInPatternBinding databaseBuilder2 = ((DeadPixelTestActivity) obj).binding;
                if (databaseBuilder2 != null) {
                    ((BurnInPatternView) databaseBuilder2.patternView).nextPattern();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 8:
                DeviceCareActivity deviceCareActivity = (DeviceCareActivity) obj;
                int noDestination = DeviceCareActivity.NO_DESTINATION;
                deviceCareActivity.handleServiceStatus();
                return;
            case 9:
                ComponentActivity dpadTipsActivity = (DpadTipsActivity) obj;
                int dpadStableFlags = DpadTipsActivity.DEFAULT_VALUE;
                // Launches a ResumableTask in the activity's lifecycle coroutine scope, so the
                // task is cancelled when that lifecycle is destroyed.
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(dpadTipsActivity.getLifecycle()), null, null, new ResumableTask(dpadTipsActivity, null, (byte) 19), 3);
                return;
            case 10:
                ((ClickableItem) obj).handleClick();
                return;
            case 11:
                EqualizerFragment equalizerFragment = (EqualizerFragment) obj;
                Context context = equalizerFragment.requireContext();
                context.getClass();
                Object systemService = context.getSystemService("uimode");
                systemService.getClass();
                // Mode type 4 is Configuration.UI_MODE_TYPE_TELEVISION, so the preset dialog opens
                // only on TV devices. On other devices the click is ignored.
                if (((UiModeManager) systemService).getCurrentModeType() == 4) {
                    equalizerFragment.showPresetDialog();
                    return;
                }
                return;
            case 12:
                VoiceSearchController voiceSearchController = (VoiceSearchController) obj;
                // Switches to voice typing: sets the title text, hides the mic button (8 is
                // View.GONE) and starts recognition. Null views are skipped, but recognition still
                // starts.
                TextView textView = (com.torlelio.nextui.elements.TextView) voiceSearchController.statusTitle;
                if (textView != null) {
                    textView.setText(((FileManagerActivity) voiceSearchController.context).getString(R.string.action_voice_typing_title));
                }
                Button button = (Button) voiceSearchController.micButton;
                if (button != null) {
                    button.setVisibility(8);
                }
                voiceSearchController.startVoiceRecognition();
                return;
            case 13:
                HistoryActivity historyActivity = (HistoryActivity) obj;
                int historyStableFlags = HistoryActivity.DEFAULT_VALUE;
                FeatureFlag clearDataFlag = BrowserFeatureFlags.clearData;
                clearDataFlag.getClass();
                FeatureFlags store = FeatureFlags.INSTANCE;
                // The clear-data dialog appears only while the clearData flag is on; with the flag
                // off the click does nothing.
                if (((Boolean) FeatureFlags.get(clearDataFlag)).booleanValue()) {
                    LifecycleCoroutineScope clearDataCallback = LifecycleKt.getCoroutineScope(historyActivity.getLifecycle());
                    NativeAdManager nativeAdManager = historyActivity.binding;
                    if (nativeAdManager != null) {
                        AppHelper.showClearDataDialog(historyActivity, clearDataCallback, (CoordinatorLayout) nativeAdManager.getCoordinatorLayout(), true, new TaskRunner2(historyActivity, (byte) 24));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 14:
                Activity qrActivity = (InstallMobileAppQrActivity) obj;
                int qrStableFlags = InstallMobileAppQrActivity.STABLE_FLAGS;
                qrActivity.finish();
                return;
            case 15:
                BurnInPatternBinding databaseBuilder3 = ((LCDGhostFixActivity) obj).binding;
                if (databaseBuilder3 != null) {
                    ((BurnInPatternView) databaseBuilder3.patternView).nextPattern();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 16:
                throw new IllegalStateException("moved to ClickHandlerInternals");
            case 17:
                TextInputPasswordToggle textInputPasswordToggle = (TextInputPasswordToggle) obj;
                TextView editText2 = textInputPasswordToggle.editText;
                if (editText2 != null) {
                    // Saves the cursor before swapping the transformation method and restores it
                    // afterwards. getSelectionEnd returns -1 when there is no selection, so only a
                    // non-negative position is restored.
                    int selectionEnd = editText2.getSelectionEnd();
                    TextView textView2 = textInputPasswordToggle.editText;
                    boolean isPassword = false;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        isPassword = true;
                    }
                    // Masked text becomes plain and any other state becomes masked; the toggle
                    // icon is then refreshed to match.
                    if (isPassword) {
                        textInputPasswordToggle.editText.setTransformationMethod(null);
                    } else {
                        textInputPasswordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        textInputPasswordToggle.editText.setSelection(selectionEnd);
                    }
                    textInputPasswordToggle.refreshToggleIcon();
                    return;
                }
                return;
            case 18:
                int initialState = QuickSearchActivity.INITIAL_STATE;
                ((QuickSearchResults) ((QuickSearchActivity) obj).getLazyViewHolder().getValue()).reset();
                return;
            case 19:
                ((ActionButtonHost) obj).onActionClicked();
                return;
            case 20:
                throw new IllegalStateException("moved to ClickHandlerInternals");
            case 21:
                SoundWaveActivity soundWaveActivity = (SoundWaveActivity) obj;
                int defaultId = SoundWaveActivity.DEFAULT_ID;
                // When the feature is off, permission is requested first. On TV (mode type 4) the
                // click just flips the enabled state. Elsewhere, an enabled feature is turned off,
                // while a disabled one launches a ContinuationDispatcher coroutine rather than
                // being enabled directly. Example: off on a phone gives a permission request plus
                // the coroutine.
                boolean booleanValue = soundWaveActivity.getViewModel().isEnabled();
                if (!booleanValue) {
                    PermissionHelper.requestPermission(soundWaveActivity, soundWaveActivity.resultLauncher);
                }
                Object systemService2 = soundWaveActivity.getSystemService("uimode");
                systemService2.getClass();
                if (((UiModeManager) systemService2).getCurrentModeType() == 4) {
                    soundWaveActivity.getViewModel().setEnabled(!booleanValue);
                    return;
                } else if (booleanValue) {
                    soundWaveActivity.getViewModel().setEnabled(false);
                    return;
                } else {
                    CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(soundWaveActivity.getLifecycle()), null, null, new ContinuationDispatcher(soundWaveActivity, null, (byte) 4), 3);
                    return;
                }
            case 22:
                SubscriptionLifetimeActivity subscriptionLifetimeActivity = (SubscriptionLifetimeActivity) obj;
                String url = subscriptionLifetimeActivity.pendingValue;
                // Opens the pending URL in CustomTabsActivity with the menu hidden. A null URL
                // leaves the click without effect.
                if (url != null) {
                    subscriptionLifetimeActivity.startActivity(new Intent(subscriptionLifetimeActivity.activityRef, CustomTabsActivity.class).putExtra("website_url", url).putExtra("show_menu", false));
                    return;
                }
                return;
            case 23:
                Context context2 = (Context) obj;
                FeatureFlag featureFlag = PromoConfigKeys.SUPERAPP_ENABLED;
                featureFlag.getClass();
                FeatureFlags flagStore = FeatureFlags.INSTANCE;
                // NextAppInfoActivity starts only while the SUPERAPP_ENABLED flag is true.
                if (((Boolean) FeatureFlags.get(featureFlag)).booleanValue()) {
                    context2.startActivity(new Intent(context2, NextAppInfoActivity.class));
                    return;
                }
                return;
            case 24:
                ((TabListFragment) obj).showEmptyState();
                return;
            case 25:
                throw new IllegalStateException("moved to ClickHandlerInternals");
            case 26:
                MainScreenBinding mainScreenBinding = (MainScreenBinding) obj;
                // Same voice-typing sequence as case 12, applied to the main screen binding.
                TextView titleView = (com.torlelio.nextui.elements.TextView) mainScreenBinding.titleText;
                if (titleView != null) {
                    titleView.setText(((Context) mainScreenBinding.context).getString(R.string.action_voice_typing_title));
                }
                Button button2 = (Button) mainScreenBinding.actionButton;
                if (button2 != null) {
                    button2.setVisibility(8);
                }
                mainScreenBinding.startListening();
                return;
            case 27:
                ((TaskRunner2) obj).invoke();
                return;
            default:
                ((ads_mobile_sdk.et0) obj).a$1(2);
                return;
        }
    }
}
