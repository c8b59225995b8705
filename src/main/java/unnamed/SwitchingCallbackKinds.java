package unnamed;
import java.util.List;
import android.content.Intent;
import com.torlelio.superapp.features.burninfixer.fragment.BurnInFixerHomeFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import android.app.Activity;
import android.content.Context;
import android.net.nsd.NsdServiceInfo;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.SettingsActivity;
import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment;
import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.io.CloseableKt;

/*
 * OUT OF THE BUILD (not in compile-list.txt). SwitchingCallback's kinds 0, 3, 5-11, 13, 14, 17-20, 22, 24-28 and its
 * `default`, moved here unchanged: nothing in the tree (compiled or not) constructs them; kind 7 (the burn-in tools'
 * rewarded unlock) came with CallbackAdapter kind 15, its only maker, which nothing constructs (CallbackAdapterKinds). The only
 * `new SwitchingCallback(` calls make kinds 1 (RewardedOfferDialog), 2 (SubscriptionActivity), 4 (BrowserTabFragment),
 * 12 (DownloadDao's constructor), 15 (LiteRtModelRunner3), 16 (MenuCustomizationFragment) and
 * 21 (BrowserSheetActionHandler) and 23 (ToolbarMenuController's media list); those stay in SwitchingCallback.
 * Several bodies are library copies (Navigation's back-stack options, Room's insert, a disk-cache editor, CameraX
 * exposure listeners); NavOptionsDraft, NavAnimations, NavGraphEntry, EntryNavigator, NavEntryRequest, DiskCacheEditor,
 * ExposureController and others are defined nowhere in the tree.
 */
public final class SwitchingCallbackKinds implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public SwitchingCallbackKinds(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                Function1 function1 = (Function1) this.second;
                // A null error means normal completion, and nothing happens.
                if (error != null) {
                    NoValue noValue = NoValue.INSTANCE;
                    // compareAndSet lets only the first error through; later errors never invoke
                    // function1 again.
                    if (atomicBoolean.compareAndSet(false, true)) {
                        function1.invoke(noValue);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Bookmark bookmark = (Bookmark) obj;
                ValueHolder4 valueHolder4 = (ValueHolder4) this.first;
                BookmarkActions bookmarkActions = (BookmarkActions) this.second;
                bookmark.getClass();
                Object adapter = valueHolder4.value;
                // The adapter reference must be set before any bookmark event arrives; otherwise
                // this throws.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterRef");
                    throw null;
                }
                int indexOf = ((ItemAdapter) adapter).items.indexOf(bookmark);
                // A bookmark that is no longer in the list (index -1) is ignored.
                if (indexOf >= 0) {
                    ((FragmentActionHandler) bookmarkActions.itemHandler).invoke(Integer.valueOf(indexOf), bookmark);
                }
                return Unit.INSTANCE;
            case 5:
                ByteSource byteSource = (ByteSource) obj;
                LifecycleCoroutineScope clearDataCallback = (LifecycleCoroutineScope) this.first;
                SearchBinding searchBinding = (SearchBinding) this.second;
                byteSource.getClass();
                String pageUrl = byteSource.getUrl();
                if (pageUrl != null) {
                    // A blank URL is treated like null, so no task is launched for it.
                    if (kotlin.text.StringsKt.isBlank(pageUrl)) {
                        pageUrl = null;
                    }
                    if (pageUrl != null) {
                        CoroutineLauncher.launch(clearDataCallback, null, null, new AppCoroutineTask(searchBinding, pageUrl, null, (byte) 13), 3);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ByteSource historyItem = (ByteSource) obj;
                FragmentActivity fragmentActivity = (FragmentActivity) this.first;
                LifecycleCoroutineScope historyScope = (LifecycleCoroutineScope) this.second;
                historyItem.getClass();
                // The application context is passed on instead of the activity, so the delete
                // handler does not hold the activity.
                Context applicationContext = fragmentActivity.getApplicationContext();
                String label = historyItem.getTitle();
                // The label falls back from a non-blank title to the URL, then to "", so the
                // message never formats null.
                if (label == null || kotlin.text.StringsKt.isBlank(label)) {
                    label = historyItem.getUrl();
                    if (label == null) {
                        label = "";
                    }
                }
                // Only the positive button deletes; the negative button just closes the dialog.
                new AlertDialogBuilder(fragmentActivity, 0, 2, null).setTitle(R.string.history_delete_title).setMessage(fragmentActivity.getString(R.string.history_remove_item_message, label)).setNegativeButton(R.string.dialog_bookmark_cancel, null).setPositiveButton(R.string.history_delete_title, new DialogClickHandler(historyScope, applicationContext, historyItem, (byte) 1)).show();
                return Unit.INSTANCE;
            case 7:
                RewardedResult rewardState = (RewardedResult) obj;
                BurnInFixerHomeFragment burnInFixerHomeFragment = (BurnInFixerHomeFragment) this.first;
                Class targetActivity = (Class) this.second;
                Unit unit = Unit.INSTANCE;
                rewardState.getClass();
                AdVisibilityState stateHolder = burnInFixerHomeFragment.stateHolder;
                // The flag is read and cleared before anything else, so a result is handled at
                // most once and is ignored when no request is pending.
                boolean wasPending = stateHolder.showing;
                stateHolder.showing = false;
                if (wasPending) {
                    if (rewardState instanceof RewardedResult.Reward) {
                        FeatureAccessLog.recordGranted("burn_in_fixer_tools");
                        // The activity is started only while the fragment is added and its view is
                        // at least STARTED, so a hidden or detached fragment starts nothing.
                        if (burnInFixerHomeFragment.isAdded() && ((ObservedLifecycle) burnInFixerHomeFragment.getViewLifecycleOwner().getLifecycle()).state.compareTo(LifecycleState2.STARTED) >= 0) {
                            burnInFixerHomeFragment.startActivity(new Intent(burnInFixerHomeFragment.requireContext(), (Class<?>) targetActivity));
                        }
                    } else if (rewardState.equals(RewardedResult.Declined.INSTANCE)) {
                        FeatureAccessLog.recordDenied("burn_in_fixer_tools");
                    } else if (!rewardState.equals(IdleState.INSTANCE) && !rewardState.equals(ClosedState.INSTANCE) && !rewardState.equals(NoValue.INSTANCE)) {
                        ExhaustiveChecks.unmatched();
                        return null;
                    }
                    burnInFixerHomeFragment.enableButtons();
                }
                return unit;
            case 8:
                Throwable completionError = (Throwable) obj;
                DeferredTaskRunner deferredTaskRunner = (DeferredTaskRunner) this.first;
                DeferredCompletable deferredCompletable = (DeferredCompletable) this.second;
                deferredTaskRunner.getClass();
                deferredCompletable.getClass();
                if (completionError != null) {
                    // Cancellation is forwarded as a cancel rather than a failure, so the
                    // completable ends up cancelled, not failed.
                    if (completionError instanceof CancellationException) {
                        deferredCompletable.cancel((CancellationException) completionError);
                    } else {
                        deferredCompletable.completeExceptionally(completionError);
                    }
                } else {
                    // The runner's result is read only after normal completion.
                    deferredCompletable.complete(deferredTaskRunner.getResult());
                }
                return Unit.INSTANCE;
            case 9:
                Throwable outcome = (Throwable) obj;
                ResultCompleter completer = (ResultCompleter) this.first;
                DeferredCompletable completable = (DeferredCompletable) this.second;
                // Same split as kind 8, but reported to the completer; getCompleted is read only
                // when no error occurred.
                if (outcome != null) {
                    if (outcome instanceof CancellationException) {
                        completer.markCancelled();
                    } else {
                        completer.fail(outcome);
                    }
                } else {
                    Object completed = completable.getCompleted();
                    completer.succeed(completed);
                }
                return Unit.INSTANCE;
            case 10:
                SQLiteConnection connection = (SQLiteConnection) obj;
                QueryService queryService = (QueryService) this.first;
                StoredEntity entity = (StoredEntity) this.second;
                connection.getClass();
                // Inserts on the connection handed in rather than opening another one.
                queryService.insertAdapter.insert(connection, entity);
                return Unit.INSTANCE;
            case 11:
                IOException ioException = (IOException) obj;
                DiskCache diskCache = (DiskCache) this.first;
                DiskCacheEditor diskCacheEditor = (DiskCacheEditor) this.second;
                // The error is only null-checked; the editor is detached whatever the cause.
                ioException.getClass();
                // Detaching holds the cache's lock, so it is serialized with other code that locks
                // the same cache.
                synchronized (diskCache) {
                    diskCacheEditor.detach();
                }
                return Unit.INSTANCE;
            case 13:
                Boolean enabled = (Boolean) obj;
                EffectsFragment effectsFragment = (EffectsFragment) this.first;
                FragmentEffectsBinding fragmentEffectsBinding = (FragmentEffectsBinding) this.second;
                // Acts only when disabled and while this binding is still the active one, so a
                // callback from an older view binding changes nothing.
                if (!enabled.booleanValue() && effectsFragment.getActiveBinding() == fragmentEffectsBinding) {
                    effectsFragment.setReverbEnabled(true);
                }
                return Unit.INSTANCE;
            case 14:
                Throwable unusedError = (Throwable) obj;
                ExposureController exposureController = (ExposureController) this.first;
                AutoExposureListener autoExposureListener = (AutoExposureListener) this.second;
                // Runs whether or not an error occurred; the listener is removed either way.
                exposureController.listenerRegistry.unregister(autoExposureListener);
                return Unit.INSTANCE;
            case 17:
                Integer width = (Integer) obj;
                ViewGroup viewGroup = (ViewGroup) this.first;
                Integer contentWidth = (Integer) this.second;
                int intValue = width.intValue();
                float density = viewGroup.getResources().getDisplayMetrics().density;
                int contentWidthDp = contentWidth.intValue();
                // Centers content that is contentWidth dp wide. Width 1080 px with 360 dp at
                // density 2.0 gives (1080 - 720) / 2 = 180 px per side. A narrower view gets 0,
                // never a negative value.
                int padding = Math.max((intValue - ((int) (contentWidthDp * density))) / 2, 0);
                // Padding is set only when it changes, which avoids a new layout request on every
                // width update.
                if (viewGroup.getPaddingStart() != padding || viewGroup.getPaddingEnd() != padding) {
                    viewGroup.setPaddingRelative(padding, viewGroup.getPaddingTop(), padding, viewGroup.getPaddingBottom());
                }
                return Unit.INSTANCE;
            case 18:
                NavOptionsDraft optionsDraft = (NavOptionsDraft) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.first;
                NavControllerState controllerState = ((NavController) this.second).state;
                optionsDraft.getClass();
                NavAnimations animations = optionsDraft.animations;
                animations.enterAnim = 0;
                animations.exitAnim = 0;
                animations.popEnterAnim = -1;
                animations.popExitAnim = -1;
                // Only graph entries get a pop-up target; other entries keep just the reset
                // animations.
                if (navBackStackEntry instanceof NavGraphEntry) {
                    int entryTypeId = NavBackStackEntry.TYPE_ID;
                    // Walks up the entry's parents; a parent equal to the current destination
                    // stops the walk with no pop target set.
                    Iterator parents = SequenceUtils.generate(new AppMapping((byte) 1), navBackStackEntry).iterator();
                    while (true) {
                        if (!parents.hasNext()) {
                            // When no parent matches, navigation pops up to and including the
                            // graph's start destination.
                            optionsDraft.popUpToId = StartDestinations.of(controllerState.getGraph()).destination.id;
                            optionsDraft.popUpInclusive = true;
                            break;
                        }
                        NavBackStackEntry parent = (NavBackStackEntry) parents.next();
                        NavBackStackEntry current = controllerState.getCurrentEntry();
                        if (Intrinsics.areEqual(parent, current != null ? current.destination : null)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 19:
                NavEntryRequest request = (NavEntryRequest) obj;
                EntryNavigator navigator = (EntryNavigator) this.first;
                NavOptions navOptions = (NavOptions) this.second;
                request.getClass();
                NavBackStackEntry requestedEntry = request.entry;
                if (requestedEntry == null) {
                    requestedEntry = null;
                }
                if (requestedEntry != null) {
                    // A null result from the navigator gives null. The same entry returns the
                    // request unchanged. A different entry is wrapped in a new entry carrying the
                    // request's arguments.
                    NavBackStackEntry navigated = navigator.navigate(requestedEntry, request.getArguments(), navOptions);
                    if (navigated != null) {
                        if (navigated.equals(requestedEntry)) {
                            return request;
                        }
                        return navigator.getState().createEntry(navigated, navigated.withArguments(request.getArguments()));
                    }
                }
                return null;
            case 20:
                Job awaitableDeferred = (LaunchedJob) this.first;
                PendingQueue pendingQueue = (PendingQueue) this.second;
                QueueItem queueItem = (QueueItem) obj;
                // The launched job is cancelled before the item is delivered.
                awaitableDeferred.cancel(null);
                pendingQueue.deliver(queueItem);
                return Unit.INSTANCE;
            case 22:
                Map.Entry entry = (Map.Entry) obj;
                NsdServiceInfo nsdServiceInfo = (NsdServiceInfo) this.first;
                String expectedEndpoint = (String) this.second;
                entry.getClass();
                Object value = entry.getValue();
                value.getClass();
                Device device = (Device) value;
                // Matches only when both the service name and the endpoint are equal; a null map
                // value throws.
                return Boolean.valueOf(device.serviceName.equals(nsdServiceInfo.getServiceName()) && device.serviceType.equals(expectedEndpoint));
            case 24:
                SheetItem sheetItem = (SheetItem) obj;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.first;
                SheetItemCallback sheetItemCallback = (SheetItemCallback) this.second;
                sheetItem.getClass();
                // The sheet is dismissed before the item callback runs.
                bottomSheetDialog.dismiss();
                sheetItemCallback.invoke(sheetItem);
                return Unit.INSTANCE;
            case 25:
                String text = (String) obj;
                ProcessingController processingController = (ProcessingController) this.first;
                Locale locale = (Locale) this.second;
                text.getClass();
                locale.getClass();
                processingController.getClass();
                return ProcessingController.format(text, locale);
            case 26:
                String selection = (String) obj;
                LifecycleCoroutineScope taskScope = (LifecycleCoroutineScope) this.first;
                Activity hostActivity = (Activity) this.second;
                selection.getClass();
                CoroutineLauncher.launch(taskScope, null, null, new SuspendingTask(hostActivity, selection, null, (byte) 24), 3);
                return Unit.INSTANCE;
            case 27:
                ChatMessage chatMessage = (ChatMessage) obj;
                ProcessingController controller = (ProcessingController) this.first;
                Button button = (Button) this.second;
                chatMessage.getClass();
                // The cleanup is launched in the controller's own scope, not in a caller's scope.
                CoroutineLauncher.launch(controller.scope, null, null, new BrowsingDataCleaner(chatMessage, controller, button, null, (byte) 6), 3);
                return Unit.INSTANCE;
            case 28:
                SettingsSearchItem settingsSearchItem = (SettingsSearchItem) obj;
                SettingsSearchHelper settingsSearchHelper = (SettingsSearchHelper) this.first;
                String query = (String) this.second;
                settingsSearchItem.getClass();
                String title = settingsSearchItem.title;
                settingsSearchHelper.getClass();
                // A match in the title, summary or keywords is enough. Only the item fields are
                // normalized; the query is used as given.
                return Boolean.valueOf(kotlin.text.StringsKt.contains(SettingsSearchHelper.normalize(title), query, false) || kotlin.text.StringsKt.contains(SettingsSearchHelper.normalize(settingsSearchItem.summary), query, false) || kotlin.text.StringsKt.contains(SettingsSearchHelper.normalize(settingsSearchItem.keywords), query, false));
            default:
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.first;
                Context context = (Context) this.second;
                ((BottomSheetDialog) obj).getClass();
                // The sheet is dismissed before site settings are opened.
                sheetDialog.dismiss();
                int settingsFlags = SettingsActivity.NO_FLAGS;
                context.startActivity(AppUtils.createSettingsIntent(context, "site_settings", null).addFlags(268435456));
                return Unit.INSTANCE;
        }
    }
}
