package unnamed;
import java.util.List;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import com.torlelio.superapp.features.burninfixer.fragment.BurnInFixerHomeFragment;
import com.torlelio.superapp.features.devicecare.fragment.BatteryFragment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/*
 * OUT OF THE BUILD (not in compile-list.txt). CallbackAdapter's kinds 0, 1, 3, 5, 7-12, 14, 15, 17-20, 23, 24, 26,
 * 28 and its `default`, moved here unchanged: nothing in the tree (compiled or not) constructs them, except kind 6 and 25,
 * whose makers cannot reach these bodies: BaseActivity's `CallbackAdapter(this, 6)` is the liquid-glass renderer's
 * callback, which LiquidDesign.attachRenderer never invokes, and this body reads its target as a PurchaseQuery (a billing
 * query; PurchaseClient and PurchaseQuery exist nowhere, read by shared2 as BillingClient.queryProductDetailsAsync over
 * QueryProductDetailsParams), not an activity; kind 25's only maker is MultiTask kind 5, and
 * nothing in the tree constructs MultiTask (its SliderPanel is not the PreviewOverlay this body reads). The only
 * other `new CallbackAdapter(` / `CallbackAdapter(` calls make kinds 2 (AppearanceSelectorPreference), 4
 * (BarcodeScannerCallbacks), 13 (BrowserChromeClient),
 * 21 (DownloadDao), 22 (ResultDispatcher, AiModeDismissListener) and 27 (IncognitoCheckTask); those stay in CallbackAdapter.
 * Kinds 9 and 10 (the home shortcuts) went with HomeTasks kind 2 (shared's HomeTasksBranches), kind 18 with devices'
 * DelegatingHolder2 camera kind. Kind 16's only maker is BarActionHandler mode 0 (camera-pipe's open/close request
 * coalescing), which nothing in the tree constructs (its makers build modes 2-5). Kind 15 was the only maker of SwitchingCallback kind 7 (the burn-in tools' rewarded unlock), now in SwitchingCallbackKinds.
 * Several bodies are library copies (Kotlin's collection toString, Play Core task helpers, camera sessions);
 * ValueHolder, ToggleViewHolder and others are defined nowhere in the tree.
 * Kinds 6, 16 and 25 went back to CallbackAdapter: first-commit BaseActivity, BarActionHandler and MultiTask build them.
 */
public final class CallbackAdapterKinds implements Function1 {
    public final byte kind;
    public final Object target;

    public CallbackAdapterKinds(Object target, int kind) {
        this.kind = (byte) kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean shouldRemove = false;
        switch(this.kind) {
            case 0: {
                Collection selfCollection = (Collection) target;
                String previous = (obj == selfCollection) ? "(this Collection)" : String.valueOf(obj);
                return previous;
            }
            case 1: {
                AdPlacement adPlacement = (AdPlacement) this.target;
                PlacementEntry entry = (PlacementEntry) obj;

                shouldRemove = (entry.placement.id == adPlacement.id && !entry.state.consumed);
                return shouldRemove;
            }
            case 3: {
                CountingListener countingListener = (CountingListener) this.target;
                CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
                StateValue dispatchFlag = (StateValue) countingListener.dispatchOnHandler;
                LatestValueRunnable runnable = (LatestValueRunnable) countingListener.dispatchRunnable;

                if (!(Boolean) dispatchFlag.getValue()) {
                    for (Function1 listener : (CopyOnWriteArrayList<Function1>) countingListener.listeners) {
                        listener.invoke(combinedLoadStates);
                    }
                } else {
                    Handler handler = (Handler) ((LazyHolder) countingListener.handler).getValue();
                    handler.removeCallbacks(runnable);
                    ((AtomicReference) runnable.latest).set(combinedLoadStates);
                    handler.post(runnable);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                BatteryFragment batteryFragment = (BatteryFragment) target;
                Object equalizerState = (RewardedResult) obj;

                if (batteryFragment.isViewReady()) {
                    shouldRemove = equalizerState instanceof RewardedResult.Reward;

                    if (shouldRemove) {
                        RewardedUnlockState.unlockRewarded("device_care_battery_reminder");
                    } else if (equalizerState instanceof RewardedResult.Declined) {
                        RewardedUnlockState.declineRewarded("device_care_battery_reminder");
                    }
                    batteryFragment.setReminderChecked(shouldRemove);
                    ReminderUpdateTask reminderUpdateTask = new ReminderUpdateTask(batteryFragment, shouldRemove, null);
                    LifecycleOwner viewLifecycleOwner = batteryFragment.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, reminderUpdateTask, 3);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                PurchaseClient purchaseClient2 = (PurchaseClient) obj;
                PlayCoreTaskHelper params = (PlayCoreTaskHelper) target;
                Object obj2;
                try {
                    purchaseClient2.queryPurchases(params, new TypedDelegate((byte) 7));
                    obj2 = Unit.INSTANCE;
                } catch (Throwable th4) {
                    obj2 = new FailureResult(th4);
                }
                Throwable a = ResultUtils.exceptionOrNull(obj2);
                if (a != null) {
                    BillingModule.bindStarted.set(false);
                    Log.w("BillingModule", "queryExistingPurchases: query failed", a);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                LinkedHashMap order = (LinkedHashMap) target;
                ItemState itemState = (ItemState) obj;

                Integer num = (Integer) order.get(itemState.key);
                return num != null ? num : Integer.valueOf(Integer.MAX_VALUE);
            }
            case 9: {
                ShortcutCallbacks encoderOptions = (ShortcutCallbacks) this.target;
                Bookmark bookmark = (Bookmark) obj;

                BookmarkStore bookmarkStore = BookmarkStore.INSTANCE;
                String urlString = bookmark.getUrl();
                bookmarkStore.getClass();
                String normalizedLink = BookmarkStore.trimToNull(urlString);
                if (BookmarkStore.isBlockedScheme(normalizedLink)) {
                    ((WebViewActionRunner) encoderOptions.onBlocked).invoke();
                } else {
                    ((BrowserTabCallback) encoderOptions.onOpen).invoke(normalizedLink != null ? normalizedLink : "");
                }
                return Unit.INSTANCE;
            }
            case 10: {
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) this.target;
                List bookmarks = (List) obj;

                ArrayList currentList = bookmarkAdapter.items;
                currentList.clear();
                Iterable filterCandidates = bookmarks;
                ArrayList realBookmarks = new ArrayList();

                // Keeps items whose link is not a blocked scheme and that have a non-blank title.
                for (Object item : filterCandidates) {
                    Bookmark candidate = (Bookmark) item;
                    String urlStringToCheck = candidate.getUrl();
                    BookmarkStore.INSTANCE.getClass();

                    if (!BookmarkStore.isBlockedScheme(urlStringToCheck)) {
                        String title = candidate.getTitle();
                        if (title != null && !StringUtils.isBlank(title)) {
                            realBookmarks.add(candidate);
                        }
                    }
                }
                currentList.addAll((Collection) (realBookmarks.isEmpty() ? (List) bookmarkAdapter.clickListener.invoke() : realBookmarks));
                bookmarkAdapter.notifyDataSetChanged();

                return Unit.INSTANCE;
            }
            case 11: {
                CrosshairBinding crosshairBinding = (CrosshairBinding) this.target;
                String inputUrl = (String) obj;

                ((BrowserTabCallback) crosshairBinding.urlCallback).invoke(inputUrl);
                return Unit.INSTANCE;
            }
            case 12: {
                MenuCallback menuCallback = (MenuCallback) this.target;
                Integer itemId = (Integer) obj;

                menuCallback.invoke(itemId);
                return Unit.INSTANCE;
            }
            case 14: {
                Web3Filter web3Filter = (Web3Filter) this.target;
                String url = (String) obj;

                Function1 urlPredicate;
                boolean allowed = Web3UrlPolicy.INSTANCE.isWeb3Related(url)
                        && (urlPredicate = web3Filter.urlPredicate) != null
                        && ((Boolean) urlPredicate.invoke(url)).booleanValue();
                return Boolean.valueOf(allowed);
            }
            case 15: {
                BurnInFixerHomeFragment burnInFixerHomeFragment = (BurnInFixerHomeFragment) this.target;
                Class toolActivityClass = (Class) obj;

                boolean isBusy = burnInFixerHomeFragment.stateHolder.showing;
                if (!isBusy) {
                    burnInFixerHomeFragment.stateHolder.showing = true;
                }
                if (!isBusy) {
                    String placement = "burn_in_fixer_tools";
                    if (RewardedUnlockState.isRewardedUnlocked(placement)) {
                        burnInFixerHomeFragment.stateHolder.showing = false;
                        burnInFixerHomeFragment.startActivity(new Intent(burnInFixerHomeFragment.requireContext(), toolActivityClass));
                    } else {
                        burnInFixerHomeFragment.disableButtons();
                        burnInFixerHomeFragment.adHelper.showRewardedAd(burnInFixerHomeFragment.requireActivity(), AdPlacement.BURN_IN_FIXER_TOOLS, new SwitchingCallback(burnInFixerHomeFragment, toolActivityClass, (byte) 7));
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CameraSession cameraSession = (CameraSession) target;
                ResultEvent result = (ResultEvent) obj;
                result.getClass();
                SessionChannels channels = cameraSession.channels;
                EventMessage eventMessage = new EventMessage(result);
                ((WriteChannel) channels.output).send(eventMessage);
                return Unit.INSTANCE;
            }
            case 18: {
                StateKey stateKey = (StateKey) target;
                StateHolder holder = (StateHolder) obj;

                return Boolean.valueOf(holder.key == stateKey);
            }
            case 19: {
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) target;
                Throwable th6 = (Throwable) obj;

                if (th6 != null) {
                    if (th6 instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(th6);
                    }
                } else {
                    completer.set(null);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ProcessingState processingState = (ProcessingState) target;
                IOException iOException = (IOException) obj;

                iOException.getClass();
                TimeZone timeZone = okhttp3.internal.Util.UTC;
                processingState.failed = true;
                return Unit.INSTANCE;
            }
            case 23: {
                ArrayList currentList = (ArrayList) target;
                String data = (String) obj;

                currentList.add(data);
                return Unit.INSTANCE;
            }
            case 24: {
                ViewFactory viewFactory = (ViewFactory) this.target;
                ViewDescriptor viewDescriptor = (ViewDescriptor) obj;

                return new ViewBuilder(viewFactory, viewDescriptor);
            }
            case 26: {
                PickerDialogFragment pickerDialogFragment = (PickerDialogFragment) this.target;
                int newValue = ((Integer) obj).intValue();

                // Refreshes the previously selected item and the newly selected one.
                int oldIndex = -1;
                int newIndex = -1;
                PickerState pickerState = pickerDialogFragment.pickerState;
                if (pickerState != null) {
                    java.util.ArrayList items = pickerState.items;
                    Number number = pickerState.selected;
                    if (number == null) {
                        oldIndex = -1;
                    } else {
                        int selectedValue = number.intValue();
                        int index = 0;
                        for (Object object : items) {
                            int oldIndex2 = index + 1;
                            if (object instanceof PickerValueItem && selectedValue == ((PickerValueItem) object).value) {
                                oldIndex = index;
                                break;
                            }
                            index = oldIndex2;
                        }
                    }
                    int index = 0;
                    for (Object object : items) {
                        int newIndex2 = index + 1;
                        if (object instanceof PickerValueItem ? ((PickerValueItem) object).value == newValue : false) {
                            newIndex = index;
                            break;
                        }
                        index = newIndex2;
                    }
                    pickerState.selected = (Number) obj;
                    if (oldIndex != -1) {
                        pickerState.refreshItem(oldIndex);
                    }
                    if (newIndex != -1 && newIndex != oldIndex) {
                        pickerState.refreshItem(newIndex);
                    }
                }
                LifecycleOwner hostOwner = pickerDialogFragment.hostOwner;
                if (hostOwner != null) {
                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(hostOwner.getLifecycle()), null, null, new SelectionCoroutine(hostOwner, newValue, null, (byte) 0), 3);
                }
                pickerDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 28: {
                ToggleViewHolder toggleViewHolder = (ToggleViewHolder) this.target;
                Boolean visible = (Boolean) obj;

                toggleViewHolder.root.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            default: {
                ValueHolder valueHolder = (ValueHolder) target;
                Void param = (Void) obj;

                return valueHolder.value;
            }
        }
    }
}
