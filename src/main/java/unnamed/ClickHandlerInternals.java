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

/**
 * The click behaviours R8 merged into ClickHandler that nothing in the tree builds (no
 * `new ClickHandler(x, 2|4|16|20|25)` anywhere) and whose classes exist nowhere or are private: the barcode scanner's torch toggle (2: reads
 * BarcodeScannerHomeFragment's private view model), the tab renderer's title click (4: ResultRenderer, TitleProvider), appcompat's
 * overflow menu button (16: ActionMenuPresenter's OverflowMenuButton showing MenuPopupHelper,
 * whose showPopup is private), Material's BottomSheetDialog outside-touch cancel (20: reads the
 * dialog's private cancelable / canceledOnTouchOutside fields) and the quick-search bar's click
 * (25: ClickableSearchBar). ClickHandler throws for these kinds.
 * This file is not in compile-list.txt and stays out of the build.
 */
public abstract class ClickHandlerInternals {
// Nested under the original name so that the moved cases keep their form.
public abstract static class ClickHandler implements View.OnClickListener {
    public byte action;
    public Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 2:
                BarcodeScannerViewModel viewModel = (BarcodeScannerViewModel) ((BarcodeScannerHomeFragment) obj).viewModel.getValue();
                MutableStateFlow state = viewModel.toggleState;
                // Flips the stored boolean. The current value must be non-null, or unboxing fails.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return;
            case 4:
                ((TitleProvider) ((ResultRenderer) obj).titleProvider).onClickAction.invoke();
                return;
            case 16:
                MenuAnchorController menuController = (MenuAnchorController) obj;
                menuController.prepareMenu();
                PopupHelper popupHelper = (PopupHelper) menuController.menuPopup.helper;
                // A click while the popup is already showing does nothing. Without an anchor view,
                // it reports an illegal state instead of showing.
                if (!popupHelper.isShowing()) {
                    if (popupHelper.anchorView != null) {
                        popupHelper.showPopup(0, 0, false, false);
                    } else {
                        Errors.illegalState("MenuPopupHelper cannot be used without an anchor");
                    }
                    break;
                }
                break;
            case 20:
                BottomSheetDialog dialog = (BottomSheetDialog) obj;
                // An outside click cancels only a dialog that is cancelable and currently showing.
                if (dialog.cancelable && dialog.isShowing()) {
                    // The theme attribute is read once and cached in closeOnTouchOutside. When it
                    // is absent it defaults to true, so outside clicks cancel.
                    if (!dialog.closeOnTouchOutsideResolved) {
                        TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{16843611});
                        dialog.closeOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        dialog.closeOnTouchOutsideResolved = true;
                    }
                    if (dialog.closeOnTouchOutside) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 25:
                ((ClickableSearchBar) (QuickSearchBars) obj).clickAction.invoke();
                return;
        }
    }
}
}
