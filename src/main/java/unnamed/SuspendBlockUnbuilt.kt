package unnamed

import android.app.UiModeManager
import android.os.Build
import android.view.View
import androidx.lifecycle.coroutineScope
import com.torlelio.superapp.R
import com.torlelio.superapp.app.subscription.DebugPlusActivity
import com.torlelio.superapp.features.devicecare.fragment.StorageFragment
import com.torlelio.superapp.features.devicecare.fragment.SuggestionsFragment
import java.util.ArrayList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import np.NPFog

/*
 * The suspend functions of SuspendBlock.kt that nothing in the tree calls, moved here whole (the same lines).
 * SuspendBlock.java runs only kinds 19 and 21 (suspendCaseMenuItems, suspendCaseDebounce); the screens call
 * suspendCaseSecurity, suspendCaseAllSites and suspendCaseSiteSummary directly. The bodies here read receivers that
 * exist nowhere (LoaderOwner, SyncRecord, RefreshLoop, NotifyTarget, PlusModel, CounterStore, MenuStateBinder,
 * ConsentModel, ValueLoader, FlagSync, EventListenerOwner, BrowserView, LaunchErrorSink...) or ads SDK internals;
 * a caller written later calls them here.
 * Not in compile-list.txt: it stays out of the build, since those classes exist nowhere.
 */

internal suspend fun suspendCaseDebugPlus(activity: DebugPlusActivity) {
    activity.findLaunchIntent()
}

internal suspend fun suspendCaseLaunchAd(owner: LoaderOwner): Any? {
    return owner.loader.load()
}

internal suspend fun suspendCaseSaveCollection(items: ArrayList<*>) {
    TaskQueue.serial.enqueue(ItemsTask(items, null, 4))
}

internal suspend fun suspendCaseSyncRecord(record: SyncRecord) {
    TaskQueue.serial.enqueue(RecordTask(record, null, 0))
}

internal suspend fun suspendCaseRefreshFlags(flags: RefreshLoop) {
    flags.start()
}

internal suspend fun suspendCaseNotify(holder: NotifyTarget) {
    coroutineScope(NotifyBlock(holder, null))
}

internal suspend fun suspendCaseCollectPlus(model: PlusModel) {
    model.plusSource.plusFlow.collect(StateCollector(model, 15))
}

internal suspend fun suspendCaseSettingsCount(settings: CounterStore) {
    settings.setCount(settings.getCount() + 1)
}

/**
 * first() suspends until the store emits. It throws NoSuchElementException if the flow completes
 * without a value.
 */
internal suspend fun suspendCaseSyncCollection(settings: SettingsStoreOwner): Any? {
    return settings.store.data.first()
}

/**
 * This is not a suspend function. The listed origins are deleted one by one, then all data is
 * deleted when clearAll is set. An empty list with clearAll false does nothing.
 */
internal fun suspendCaseClearWebStorage(origins: Collection<String>, clearAll: Boolean) {
    for (origin in origins) {
        WebStorage.getInstance().deleteOrigin(origin)
    }
    if (clearAll) {
        WebStorage.getInstance().deleteAllData()
    }
}

/**
 * Each new menu state cancels the action still running for the previous one.
 */
internal suspend fun suspendCaseMenuState(fragment: MenuStateBinder) {
    (fragment.source as MenuStateSource).observeState().collectLatest(
        MenuStateAction(fragment, null, 7)
    )
}

internal suspend fun suspendCaseCollectConsent(model: ConsentModel) {
    model.consentSource.consentFlow.collect(StateCollector(model, 19))
}

internal suspend fun suspendCaseStorage(fragment: StorageFragment) {
    val controller = fragment.screenController
    // binding is only read once the fragment is added. screenController is read before this check.
    if (!fragment.isAdded) {
        return
    }
    val isPremium: Boolean = PremiumState.get().isActive()
    val holder = fragment.binding
    // 8 is View.GONE and 0 is View.VISIBLE, so premium users never see the card.
    holder.card.setVisibility(if (isPremium) 8 else 0)
    fragment.refreshStats()
    fragment.refreshItems()
    val owner = fragment.viewLifecycleOwner
    // This runs on the view lifecycle scope, so the load is cancelled when the fragment's view is
    // destroyed.
    owner.lifecycle.coroutineScope.launch(block = StorageLoadTask(fragment, null, 6))
    (holder.toggle as Switch).setOnCheckedChangeListener(ToggleListener(fragment, 8))
    (holder.actionButton as Button).setOnClickListener(StorageClickListener(fragment, 0))
    val view = holder.actionButton as View
    val flag = StorageFeatureFlags.actionButton
    view.setVisibility(
        if (FeatureFlags.isEnabled(flag) as Boolean) {
            0
        } else {
            8
        }
    )
    // API level 30 is Android 11 (R). The extra button needs both that level and its flag;
    // otherwise it stays GONE, though its click listener is still set.
    val isAtLeastR = Build.VERSION.SDK_INT >= 30
    if (isAtLeastR && FeatureFlags.isEnabled(StorageFeatureFlags.extraButton) as Boolean) {
        (holder.extraButton as Button).setVisibility(0)
    } else {
        (holder.extraButton as Button).setVisibility(8)
    }
    (holder.extraButton as Button).setOnClickListener(StorageClickListener(fragment, 1))
    controller.attach(
        fragment.viewLifecycleOwner,
        ScreenTag.DEVICE_CARE_STORAGE
    )
    controller.setCallbacks(
        StorageCallback(fragment, 0),
        StorageCallback(fragment, 1),
        StorageCallback(fragment, 2)
    )
}

internal suspend fun suspendCaseSuggestions(fragment: SuggestionsFragment) {
    fragment.loadSuggestions()
}

internal fun suspendCaseHidePromotion() {
    AppPreferences.shared.putBoolean("hidePromotion", true)
}

internal suspend fun suspendCaseLoadValue(source: ValueLoader): Any? {
    return source.loadValue()
}

internal suspend fun suspendCaseFlagUpdate(model: FlagSync) {
    model.sync()
}

internal suspend fun suspendCaseShareFlow(state: EventListenerOwner) {
    // collectLatest cancels the handler still running for the previous event as soon as a new
    // event arrives. Only the newest event's handler runs to completion.
    EventBus.events.collectLatest(EventHandler(state, null, 22))
    // The collected flow is a SharedFlow, so reaching this point is an error
    throw IllegalStateException("SharedFlow never completes, this call should never return.")
}

internal suspend fun suspendCaseBrowser(view: BrowserView) {
    view.openUrl(view.getUrl())
}

internal suspend fun suspendCaseActivityFailure(owner: LaunchErrorSink) {
    owner.report(
        LaunchError(
            3,
            "Activity failed to start, platform generated window has no DecorView."
        )
    )
}

internal suspend fun suspendCaseFb2(owner: ads_mobile_sdk.fb2) {
    ads_mobile_sdk.fb2.a(owner)
}

internal suspend fun suspendCaseAdConfig(owner: ads_mobile_sdk.e23): ads_mobile_sdk.y13 {
    // If the flow is empty or emits null, the result comes from y13.p() instead.
    return (owner.b.get() as KeyValueStore).data.firstOrNull() as ads_mobile_sdk.y13?
        ?: ads_mobile_sdk.y13.p()
}

internal suspend fun suspendCaseE80(owner: ads_mobile_sdk.e80) {
    ads_mobile_sdk.e80.a(owner)
}

internal suspend fun suspendCaseAdsInit(owner: AdsInitializer) {
    (owner.a.get() as ads_mobile_sdk.c61).f()
}

internal suspend fun suspendCaseDn3(owner: ads_mobile_sdk.dn3) {
    owner.k()
}
