/*
 * Routes each value from a Flow collection to one of many targets, choosing the handler by the
 * kind byte given at construction. Each branch casts the target and the value to the types it
 * expects. Most branches update a state flow, a fragment's preferences or a view model, and
 * several hand the value unchanged to a new AppCollector. Kind 6 restores a saved set into a store
 * and kind 18 redraws sound-wave rows; both can also be called directly. A kind paired with the
 * wrong target or value fails at the casts with a ClassCastException.
 */
package unnamed
import unnamed.PremiumBadge

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import com.torlelio.nextui.elements.Toolbar
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.settings.fragment.CursorSettingsFragment
import com.torlelio.superapp.app.settings.fragment.GeneralSettingsFragment
import com.torlelio.superapp.app.settings.fragment.MenuCustomizationFragment
import com.torlelio.superapp.app.settings.fragment.SoundWaveSettingsFragment
import com.torlelio.superapp.features.barcodescanner.fragment.BarcodeScannerHomeFragment
import com.torlelio.superapp.features.mainhub.fragment.MainHubHomeFragment
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity
import com.torlelio.superapp.features.quicksearch.activity.ParentalControlActivity
import com.torlelio.superapp.features.soundwave.SoundWaveActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * The target is untyped and kind picks the branch in emit, so callers must pass a target that
 * matches that branch.
 */
class DispatchingCollector(
    val target: Any,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Fixes kind 6, so every emitted value goes to hydrate; the scope argument is accepted but not
     * kept.
     */
    constructor(store: ClientSetsPair, scope: HydrationScope) : this(store, 6)

    /**
     * A set stored in pendingTypes wins over anything else. Otherwise the restored set is used
     * unless it is empty and the defaults are not. For example, restored {} with defaults {A}
     * publishes {A} and persists it, while restored {B} publishes {B} and skips the write.
     */
    suspend fun hydrate(restored: Set<*>) {
        val store = target as ClientSetsPair
        val ready = store.ready
        var latest: Set<*> = store.defaultTypes
        val pending = store.pendingTypes
        val race = pending.get()
        if (race == null) {
            if (restored.isNotEmpty() || latest.isEmpty()) latest = restored
        } else {
            latest = race
        }
        // State is published before persisting, so readers see the chosen set even when the write
        // fails.
        store.state.value = latest
        // Persistence errors are only logged, so ready is still completed below.
        runCatching {
            store.mutex.withLock {
                // Writing only when the choice differs avoids storing back the set that was just
                // passed in.
                if (latest != restored) store.persist(latest)
            }
        }.exceptionOrNull()?.let {
            Log.w("KillSwitchStore", "hydrate: paused job types not persisted", it)
        }
        // The pending value is cleared only if it was the one used, and only while it still holds
        // that same value, so a newer value set at the same time is kept.
        if (race == latest) {
            while (!pending.compareAndSet(race, null) && pending.get() == race) {
            }
        }
        // Completing ready last releases waiters only after state is set; the check skips the call
        // when an earlier hydrate already completed it.
        if (!ready.isCompleted) ready.complete(Unit)
    }

    /**
     * Redraws the treble-booster and headphone-volume rows for the flag, then rebuilds the TV
     * focus binding and premium badges. It returns early on a detached fragment because getString
     * and requireContext below need it attached.
     */
    suspend fun applySoundWaveEnabled(enabled: Boolean) {
        val f = target as SoundWaveSettingsFragment
        if (!f.isAdded) return
        f.enabled = enabled
        // Boosters are switched off on the IO dispatcher, and the rows are updated only after that
        // returns.
        if (!enabled) {
            withContext(Dispatchers.IO) { f.disableBoosters() }
        }
        val treble = f.trebleBoosterPref
        val volume = f.headphoneMaxVolumePref
        // On API 37 and later the headphone-volume row is hidden in both states.
        val isApi37OrAbove = Build.VERSION.SDK_INT >= 37
        if (enabled) {
            treble?.isEnabled = true
            treble?.title = f.getString(R.string.settings_treble_booster)
            treble?.icon = null
            treble?.isIconSpaceReserved = false
            if (isApi37OrAbove) {
                volume?.isVisible = false
                volume?.isEnabled = false
                volume?.isChecked = false
                volume?.icon = null
                volume?.isIconSpaceReserved = false
            } else {
                volume?.isEnabled = true
                volume?.title = f.getString(R.string.settings_headphonevolume)
                volume?.icon = null
                volume?.isIconSpaceReserved = false
            }
        } else {
            // When disabled, both rows stay enabled but are unchecked.
            treble?.isEnabled = true
            treble?.isChecked = false
            treble?.title = f.getString(R.string.settings_treble_booster)
            treble?.icon = null
            treble?.isIconSpaceReserved = false
            volume?.isEnabled = true
            volume?.isChecked = false
            if (isApi37OrAbove) {
                volume?.isVisible = false
                volume?.icon = null
                volume?.isIconSpaceReserved = false
            } else {
                volume?.title = f.getString(R.string.settings_headphonevolume)
                volume?.icon = null
                volume?.isIconSpaceReserved = false
            }
        }
        // The old binding is released and cleared before any new one, so a non-TV device or an
        // enabled state ends with no binding.
        f.presetBinding?.release()
        f.presetBinding = null
        // A focus binding is attached only on a television UI while disabled, for rows that are
        // visible but not enabled.
        if ((f.requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION && !enabled) {
            val binding = TvPreferenceFocus.attach(
                f,
                listOfNotNull(
                    f.trebleBoosterPref?.takeIf { it.isVisible && !it.isEnabled },
                    f.headphoneMaxVolumePref?.takeIf { it.isVisible && !it.isEnabled }
                )
            )
            f.presetBinding = binding
            if (binding != null) {
                // Refresh is posted to the list so it runs after the current message.
                binding.recyclerView.post { binding.refresh() }
            }
        }
        // The badge manager is replaced on each call in the same way; when enabled it receives no
        // rows.
        f.adManager?.release()
        f.adManager = null
        val manager = PremiumPreferenceBadges.create(
            f,
            if (enabled) emptyList() else listOfNotNull(
                f.trebleBoosterPref?.takeIf { it.isVisible },
                f.headphoneMaxVolumePref?.takeIf { it.isVisible }
            )
        )
        f.adManager = manager
        // create may return null, in which case no badges are drawn.
        manager?.invokeAndPost()
    }

    override suspend fun emit(value: Any?) {
        // Kinds with no matching number below, including negative bytes, fall to the
        // browser-settings branch.
        when (kind.toInt()) {
            0 -> {
                val incoming = (value as Number).toInt()
                val flow = target as MutableStateFlow<Int>
                // The flow is written only when the number changes.
                if (flow.value != incoming) {
                    flow.value = incoming
                }
            }
            1 -> {
                val on = value as Boolean
                val f = target as BarcodeScannerHomeFragment
                try {
                    // A missing camera skips the call, and exceptions from enableTorch are
                    // swallowed.
                    f.camera?.enableTorch(on)
                } catch (e: Exception) {
                }
            }
            // Kinds 2, 5, 7, 10, 13, 14, 16, 17 and 23 each build a fresh AppCollector with the
            // same target and kind for every value.
            2 -> AppCollector(target, 2).emit(value)
            3 -> {
                val command = value as RefreshEvent
                val loop = target as Refreshable
                loop.refresh()
            }
            4 -> {
                val signal = value as BridgeSignal
                val bridge = target as SignalBridge
                // Started and updated signals go to signals as they are; a reset becomes a Unit on
                // resets.
                when (signal) {
                    is SignalStarted, is SignalUpdated -> bridge.signals.emit(signal)
                    is SignalReset -> bridge.resets.emit(Unit)
                }
            }
            5 -> AppCollector(target, 5).emit(value)
            // Same path as the secondary constructor.
            6 -> hydrate(value as Set<*>)
            7 -> AppCollector(target, 7).emit(value)
            8 -> {
                val state = value as PairingResult
                val app = target as RemoteViewModel
                val e = app.connectionState
                // On success the device is stamped with the current time and saved, and the
                // connected state carries the session and the reported manufacturer and model. On
                // failure the remote is dropped and the error is published.
                when (state) {
                    is PairingSuccess -> {
                        val updated = state.device.copy(lastSeenEpochMs = System.currentTimeMillis())
                        app.savePairedDevice(updated)
                        val me = state.deviceInfo
                        e.value = ConnectedState(updated, state.session, me.manufacturer, me.model)
                    }
                    is PairingFailure -> {
                        app.remote = null
                        e.value = ErrorState(state.error)
                    }
                }
            }
            9 -> {
                val event = value as Pair<*, *>
                val mode = event.first as Boolean
                val item = event.second as ConfigAction
                val f = target as ConfigBundle
                // The mode is applied only while the owning fragment is attached.
                if (f.owner.isAdded) f.applyMode(mode, item)
            }
            10 -> AppCollector(target, 10).emit(value)
            11 -> {
                val state = value as Boolean
                val f = target as GeneralSettingsFragment
                if (f.isAdded) {
                    val lang = f.languageList
                    // True gives the language list a LockedSummaryProvider; false gives it the
                    // shared DefaultSummaryProvider.
                    if (state) {
                        lang?.x(false)
                        lang?.let {
                            it.M = LockedSummaryProvider(f, 4)
                            it.j()
                        }
                    } else {
                        lang?.x(true)
                        lang?.let {
                            // Shared provider, created on first use
                            var provider = DefaultSummaryProvider.instance
                            // The instance is created on first use and stored in the static field,
                            // so later calls reuse it.
                            if (provider == null) {
                                provider = DefaultSummaryProvider(21)
                                DefaultSummaryProvider.instance = provider
                            }
                            it.M = provider
                            it.j()
                        }
                    }
                }
            }
            12 -> {
                val event = value as Pair<*, *>
                val shown = event.first as Boolean
                val input = event.second as List<*>
                val f = target as MainHubHomeFragment
                // The visibility flag and the app list from the pair go to loadApps unchanged.
                f.loadApps(shown, input)
            }
            13 -> AppCollector(target, 13).emit(value)
            14 -> AppCollector(target, 14).emit(value)
            15 -> {
                val shown = value as Boolean
                val dest = target as PrivacyViewModel
                // The flag is stored before refresh, so refresh sees the new value.
                dest._pullToRefreshSupported.value = shown
                dest.refresh()
            }
            16 -> AppCollector(target, 16).emit(value)
            17 -> AppCollector(target, 17).emit(value)
            18 -> applySoundWaveEnabled(value as Boolean)
            19 -> {
                val visible = value as Boolean
                val f = target as ViewModelHolder
                f._isColorPickerVisible.value = visible
                // Showing the picker also turns split preview on and main preview off; hiding it
                // leaves both previews as they are.
                if (visible) {
                    f._isMainPreviewVisible.value = false
                    f._isSplitPreviewVisible.value = true
                }
            }
            20 -> {
                val style = value as ToolbarNavigationMode
                val f = target as ToolbarHelper
                // Text appearance, typeface and title color are applied in that order for the
                // given mode.
                f.applyTextAppearance(style)
                f.applyTypeface(style)
                f.applyTitleColor()
            }
            21 -> {
                val event = value as MainMenuState
                val f = target as MainMenuController
                // The state is stored even when no toolbar menu is found; any throw from the
                // lookup is treated as no menu.
                f.menuState = event
                val overlay = f.activity
                val loaded = try {
                    overlay.findViewById<Toolbar>(R.id.toolbar).menu
                } catch (e: Throwable) {
                    null
                }
                if (loaded != null) {
                    f.updateMenuItems(loaded, event)
                    MenuStyler.style(overlay, loaded)
                    // The three update items are hidden again after styling each time the state
                    // arrives.
                    loaded.findItem(R.id.action_app_update_check)?.isVisible = false
                    loaded.findItem(R.id.action_app_update_download)?.isVisible = false
                    loaded.findItem(R.id.action_app_update_complete)?.isVisible = false
                    // pulse runs in the activity's lifecycleScope, so it is cancelled when that
                    // lifecycle is destroyed.
                    overlay.lifecycleScope.launch { pulse(loaded, overlay) }
                }
            }
            22 -> {
                val incoming = value as RelayEvent
                val f = target as EventRelay
                // Handling runs under the relay's lock, so holder and dispatch change together.
                synchronized(f.lock) {
                    when (incoming) {
                        is RelayReady -> {
                            // The ready handle must be a ChannelHandle; it is wrapped once, and
                            // the same wrapper is both kept in holder and dispatched.
                            val guarded = GuardedHandle(incoming.handle as ChannelHandle)
                            f.holder = guarded
                            f.dispatch(RelayReady(guarded))
                        }
                        else -> f.dispatch(incoming)
                    }
                }
            }
            23 -> AppCollector(target, 23).emit(value)
            else -> {
                // Applies the browser settings together with the view's current URL.
                val event = value as BrowserSettings
                val f = target as BrowserWebView
                f.applySettings(event, f.url)
            }
        }
    }
}
