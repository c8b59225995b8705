/*
 * Handles a view click with one of many actions chosen by kind. Target and payload are cast to the
 * types that kind expects. The actions open activities, pass menu or list items to callbacks,
 * dismiss dialogs, save clear-data choices and start coroutines in a scope taken from an
 * activity's lifecycle. Whoever builds the handler must pair each kind with matching target and
 * payload types; a mismatch surfaces as ClassCastException only when the view is clicked. Kinds 0,
 * 1, 4, 11, 17, 19, 21 and 22, and any kind without its own case, throw IllegalStateException.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;
import unnamed.FeatureFlags;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CheckBox;
import com.torlelio.superapp.app.BaseApplication;
import com.torlelio.superapp.app.install.InstallTvAppActivity;
import com.torlelio.superapp.app.settings.ClearBrowsingDataAdvancedActivity;
import com.torlelio.superapp.app.settings.fragment.MenuCustomizationFragment;
import com.torlelio.superapp.features.dpad.DpadActivity;
import com.torlelio.superapp.features.quicksearch.activity.ParentalControlActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Chooses the action onClick performs. Each kind fixes which runtime types target and payload
     * must have.
     */
    public final byte kind;
    /**
     * The object the action works on, such as a menu action, dialog, view holder, adapter or
     * activity.
     */
    public final Object target;
    /**
     * The action's second input, such as a callback, context, binding, list item or device.
     */
    public final Object payload;

    public ClickHandler3(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;

        switch (kind) {
            case 0: case 1: case 4: case 11: case 17: case 19: case 21: case 22:
                throw new IllegalStateException("moved to ClickHandler3Kinds");
            case 2:
                // The menu item may be null. Only then is the callback skipped and the click
                // ignored.
                TopAction topAction = (TopAction) target;
                Function1 menuItemCallback = (Function1) payload;
                GridMenuItem gridMenuItem = topAction.menuItem;
                if (gridMenuItem != null) {
                    menuItemCallback.invoke(gridMenuItem);
                    return;
                }
                return;
            case 3:
                // Same rule as kind 2, for a bottom-bar action: the callback runs only when the
                // action carries a menu item.
                BottomAction bottomAction2 = (BottomAction) target;
                Function1 menuItemCallback2 = (Function1) payload;
                GridMenuItem gridMenuItem2 = bottomAction2.menuItem;
                if (gridMenuItem2 != null) {
                    menuItemCallback2.invoke(gridMenuItem2);
                    return;
                }
                return;
            case 5:
                AlertDialog confirmDialog = (AlertDialog) target;
                Context context = (Context) payload;
                // The confirmation dialog is dismissed before the advanced clear-data screen
                // opens. The new-task flag lets startActivity work even when the context is not an
                // activity.
                confirmDialog.dismiss();
                context.startActivity(new Intent(context, ClearBrowsingDataAdvancedActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 6:
                CardHolder filterViewHolder = (CardHolder) target;
                MultiTypeAdapter filterAdapter = (MultiTypeAdapter) payload;
                // getAdapterPosition returns -1 when the holder is no longer bound to a list
                // position, for example while it is being removed. Such clicks are ignored instead
                // of reading the list at -1.
                int filterPosition = filterViewHolder.getAdapterPosition();
                if (filterPosition != -1) {
                    Function1 filterCallback = (Function1) filterAdapter.source;
                    Object item = filterAdapter.getCurrentList().get(filterPosition);
                    // getClass() serves as a null check, so a null item throws
                    // NullPointerException before the callback. A non-null item that is not a
                    // FileCategory2 fails the cast.
                    item.getClass();
                    filterCallback.invoke((FileCategory2) item);
                    return;
                }
                return;
            case 7:
                ClearBrowsingDataAdvancedActivity clearBrowsingDataAdvancedActivity = (ClearBrowsingDataAdvancedActivity) target;
                ClearBrowsingDataBinding binding = (ClearBrowsingDataBinding) payload;
                int clearDataState = ClearBrowsingDataAdvancedActivity.DEFAULT_STATE;
                Iterable iterable = (Iterable) clearBrowsingDataAdvancedActivity.getCheckBoxes();
                boolean isCollection = iterable instanceof Collection;
                // An empty collection of checkboxes returns at once. An iterable that is not a
                // Collection goes straight to the scan below.
                if (!isCollection || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    // Nothing is cleared unless at least one box is checked
                    while (true) {
                        if (!it.hasNext()) {
                            return;
                        }
                        CheckBox checkBox = (CheckBox) it.next();
                        if (checkBox.isChecked()) {
                            break;
                        }
                    }
                    // History, cookies, caches and forms are read straight from their boxes, with
                    // no feature gate.
                    boolean isChecked = ((CheckBox) binding.historyData).isChecked();
                    boolean isChecked2 = ((CheckBox) binding.cookiesData).isChecked();
                    boolean isChecked3 = ((CheckBox) binding.cachesData).isChecked();
                    boolean isChecked4 = ((CheckBox) binding.formsData).isChecked();

                    FeatureFlag searchHistoryFlag = SettingsFlags.searchHistory;
                    searchHistoryFlag.getClass();
                    FeatureFlags flagStore = FeatureFlags.INSTANCE;
                    // Search history counts only when its feature flag is on and its box is
                    // checked. With the flag off the value is false even if the box is ticked.
                    boolean z2 = ((Boolean) FeatureFlags.get(searchHistoryFlag)).booleanValue() && ((CheckBox) binding.searchHistoryData).isChecked();

                    FeatureFlag downloadsFlag = BrowserFeatureFlags.downloads;
                    downloadsFlag.getClass();
                    // Downloads and open tabs follow the same flag-and-box rule, each with its own
                    // browser flag.
                    boolean booleanValue = ((Boolean) FeatureFlags.get(downloadsFlag)).booleanValue() && ((CheckBox) binding.downloadsData).isChecked();

                    FeatureFlag openTabsFlag = BrowserFeatureFlags.tabs;
                    openTabsFlag.getClass();
                    boolean booleanValue2 = ((Boolean) FeatureFlags.get(openTabsFlag)).booleanValue() && ((CheckBox) binding.openTabsData).isChecked();

                    // Site settings count only when the activity reports hasAnyDataTypeEnabled and
                    // the box is checked.
                    boolean booleanValue3 = (!clearBrowsingDataAdvancedActivity.hasAnyDataTypeEnabled() || !((CheckBox) binding.siteSettingsData).isChecked()) ? false : true;

                    BrowsingDataSelection browsingDataSelection = new BrowsingDataSelection(isChecked, isChecked2, isChecked3, isChecked4, z2, booleanValue, booleanValue2, booleanValue3);

                    DataStorePreferenceManager dataStorePreferenceManager = DataStorePreferenceManager.INSTANCE;
                    // Each of the eight choices is saved under its own key after gating, so an
                    // option whose flag is off is stored as false.
                    dataStorePreferenceManager.putBoolean("clear_data_sel_history", isChecked);
                    dataStorePreferenceManager.putBoolean("clear_data_sel_cookies", isChecked2);
                    dataStorePreferenceManager.putBoolean("clear_data_sel_cache", isChecked3);
                    dataStorePreferenceManager.putBoolean("clear_data_sel_forms", isChecked4);
                    dataStorePreferenceManager.putBoolean("clear_data_sel_search_history", z2);
                    dataStorePreferenceManager.putBoolean("clear_data_sel_downloads", booleanValue);
                    dataStorePreferenceManager.putBoolean("clear_data_sel_open_tabs", booleanValue2);
                    dataStorePreferenceManager.putBoolean("clear_data_sel_site_settings", booleanValue3);

                    ((Button) binding.clearDataButton).setEnabled(false);
                    // Starts AppCoroutineTask kind 23 with the activity and the selection, in the
                    // scope taken from the activity's lifecycle. The clear button is disabled just
                    // before this, so it takes no more clicks until something enables it again.
                    CoroutineLauncher.launch(AppUtils.lifecycleScope(clearBrowsingDataAdvancedActivity.getLifecycle()), null, null, new AppCoroutineTask(clearBrowsingDataAdvancedActivity, browsingDataSelection, null, (byte) 23), 3);
                    return;
                }
                return;
            case 8:
                DownloadItemViewHolder downloadItemView = (DownloadItemViewHolder) target;
                DownloadItem downloadItem = (DownloadItem) payload;
                // Opens the actions dialog for the clicked download, anchored to the row's delete
                // button.
                downloadItemView.showActionsDialog(downloadItem, downloadItemView.deleteButton);
                return;
            case 9:
                DpadActivity dpadActivity = (DpadActivity) target;
                Device device = (Device) payload;
                RegexPattern dpadViewModel = DpadActivity.HEX_COLOR_PATTERN;
                // Gives the tapped device to the activity's view model as the selected device.
                dpadActivity.getViewModel().selectDevice(device);
                return;
            case 10:
                VoiceSearchController voiceSearchSheet = (VoiceSearchController) target;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) payload;
                // The recognizer may be null. A non-null one is cancelled, and the sheet is
                // dismissed in either case.
                SpeechRecognizer speechRecognizer = (SpeechRecognizer) voiceSearchSheet.recognizer;
                if (speechRecognizer != null) {
                    speechRecognizer.cancel();
                }
                bottomSheetDialog2.dismiss();
                return;
            case 12:
                InstallTvAppActivity installTvAppActivity = (InstallTvAppActivity) target;
                StoreLinks storeLinks = (StoreLinks) payload;
                int installState = InstallTvAppActivity.DEFAULT_STATE;
                try {
                    // The store URI is tried first. If no activity can handle it, the fallback URI
                    // is opened instead. An ActivityNotFoundException from the fallback is not
                    // caught and leaves onClick.
                    Uri storeUri = Uri.parse(storeLinks.storeUri);
                    storeUri.getClass();
                    installTvAppActivity.startActivity(new Intent("android.intent.action.VIEW", storeUri));
                } catch (ActivityNotFoundException notFound) {
                    Uri fallbackUri = Uri.parse(storeLinks.fallbackUri);
                    fallbackUri.getClass();
                    installTvAppActivity.startActivity(new Intent("android.intent.action.VIEW", fallbackUri));
                }
                return;
            case 13:
                BottomAction bottomAction3 = (BottomAction) target;
                MenuCustomizationFragment menuCustomizationFragment = (MenuCustomizationFragment) payload;
                // Builds the bottom actions that must stay visible: MENU always, and MAIN_HUB only
                // when the app's package name is com.torlelio.superapp.
                OrderedList orderedList = new OrderedList();
                orderedList.add(BottomAction.MENU);
                BaseApplication baseApplication = BaseApplication.instance;
                if (FontCompat.packageNameOf(AppUtils.requireApplication()).equals("com.torlelio.superapp")) {
                    orderedList.add(BottomAction.MAIN_HUB);
                }
                // The clicked action is hidden only when it is not a key of the map built from
                // that list, so a click on a required action does nothing.
                if (!ViewBindings.build(orderedList).map.containsKey(bottomAction3)) {
                    menuCustomizationFragment.hideBottomAction(bottomAction3);
                    return;
                }
                return;
            case 14:
                TopAction topAction2 = (TopAction) target;
                MenuCustomizationFragment menuCustomizationFragment2 = (MenuCustomizationFragment) payload;
                // The required top actions are SEARCH and MENU, plus MAIN_HUB under the same
                // package-name check. Any other clicked top action is hidden.
                Set defaultActions = SetFactory.toSet(new TopAction[]{TopAction.SEARCH, TopAction.MENU});
                BaseApplication baseApplication2 = BaseApplication.instance;

                if (!SetOperations.plus(defaultActions, (Iterable) (FontCompat.packageNameOf(AppUtils.requireApplication()).equals("com.torlelio.superapp") ? ViewBindings.setOf(TopAction.MAIN_HUB) : kotlin.collections.SetsKt.emptySet())).contains(topAction2)) {
                    menuCustomizationFragment2.hideTopAction(topAction2);
                    return;
                }
                return;
            case 15:
                ItemViewHolder3 optionRow = (ItemViewHolder3) target;
                Object optionEntry = payload;
                // Passes the entry to the row's listener without a cast, so the listener decides
                // which types it accepts.
                optionRow.listener.invoke(optionEntry);
                return;
            case 16:
                ParentalControlActivity parentalControlActivity = (ParentalControlActivity) target;
                InputMethodManager inputMethodManager = (InputMethodManager) payload;
                int parentalState = ParentalControlActivity.DEFAULT_STATE;
                // Starts ParentalPinCheck with the activity and the input method manager, in the
                // scope taken from the activity's lifecycle.
                CoroutineLauncher.launch(AppUtils.lifecycleScope(parentalControlActivity.getLifecycle()), null, null, new ParentalPinCheck(parentalControlActivity, inputMethodManager), 3);
                return;
            case 18:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) target;
                // The adapter's source must be a Function1. It receives the clicked settings
                // search item.
                SettingsSearchItem settingsSearchItem = (SettingsSearchItem) payload;
                ((Function1) multiTypeAdapter.source).invoke(settingsSearchItem);
                return;
            case 20:
                MultiTypeAdapter multiTypeAdapter2 = (MultiTypeAdapter) target;
                // As in kind 18, the adapter's source callback receives the clicked file.
                FileInfo fileInfo = (FileInfo) payload;
                ((Function1) multiTypeAdapter2.source).invoke(fileInfo);
                return;
            default:
                // Kinds with no case fail the same way as the listed ones, including values above
                // 22 and negative bytes.
                throw new IllegalStateException("moved to ClickHandler3Kinds");
        }
    }
}
