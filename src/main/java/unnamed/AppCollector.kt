package unnamed

import android.content.Context
import android.util.Log
import com.torlelio.superapp.features.soundwave.SoundWaveActivity
import com.torlelio.nextui.elements.Toolbar
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.settings.fragment.CursorSettingsFragment
import com.torlelio.superapp.app.settings.fragment.MenuCustomizationFragment
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity
import com.torlelio.superapp.features.quicksearch.activity.ParentalControlActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.torlelio.superapp.app.BaseApplication
import np.NPFog

/**
 * The app screens' flow collectors that R8 merged into DispatchingCollector (beside camera, remote,
 * runtime and sound bodies), split out with the same kinds and bodies so these screens do not
 * reach the others: 2 the encrypted DNS proxy jobs following the WebView start-up state, 5 cursor settings premium state, 7 the downloads list, 10 the main menu
 * state, 13 the menu customization premium badge, 14 the parental control restriction, 16 the
 * help menu item, 17 the SoundWave service switch, 23 the encrypted DNS settings.
 */
class AppCollector(
    val target: Any,
    val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            2 -> {
                val state = value as FeatureState
                val app = target as BaseApplication
                when (state) {
                    FeatureEnabled -> {
                        val scope = app.applicationScope
                        val primary = EncryptedDnsProxyManager.primaryState
                        // Jobs are launched only when no active primary job exists, so repeated
                        // Enabled emissions do not start duplicates.
                        if (primary == null || !primary.isActive) {
                            val context = app.applicationContext
                            EncryptedDnsProxyManager.localDnsProxy.recoveryCallback = {
                                EncryptedDnsProxyManager.recover(scope, context)
                            }
                            EncryptedDnsProxyManager.primaryState = scope.launch(Dispatchers.IO) {
                                EncryptedDnsProxyManager.runPrimary(context)
                            }
                            EncryptedDnsProxyManager.secondaryState = scope.launch(Dispatchers.IO) {
                                EncryptedDnsProxyManager.runSecondary(context)
                            }
                        }
                        // The cache is flushed on every Enabled emission, even when the jobs were
                        // already running.
                        app.cache.flush()
                    }
                    is FeatureDisabled -> {
                        EncryptedDnsProxyManager.primaryState?.cancel()
                        // Jobs are set to null so the next Enabled emission relaunches them.
                        EncryptedDnsProxyManager.primaryState = null
                        EncryptedDnsProxyManager.secondaryState?.cancel()
                        EncryptedDnsProxyManager.secondaryState = null
                        val proxy = EncryptedDnsProxyManager.localDnsProxy
                        // The recovery callback is detached before stop().
                        proxy.recoveryCallback = null
                        proxy.stop()
                        app.cache.clear()
                    }
                    FeatureLoading, FeatureIdle -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                val hasPremium = value as Boolean
                val f = target as CursorSettingsFragment
                if (f.isAdded) {
                    f.hasPremium = hasPremium
                    f.cursorPreferences.forEach { pref ->
                        pref.isEnabled = true
                        pref.icon = null
                        pref.isIconSpaceReserved = false
                    }
                    // The old job is released before it is replaced, so repeated premium emissions
                    // keep one job.
                    f.collectorJob?.release()
                    f.collectorJob = PremiumPreferenceBadges.create(
                        f,
                        if (f.hasPremium) emptyList() else f.cursorPreferences
                    )
                    f.collectorJob?.invokeAndPost()
                }
            }
            7 -> {
                val result = value as List<*>
                val f = target as DownloadsActivity
                f.items = result
                f.refreshList()
            }
            10 -> {
                val event = value as MenuState
                val app = target as MainMenuController
                app.menuState = event
                val overlay = app.activity
                // A missing toolbar makes .menu throw, and that is turned into null so the update
                // is skipped.
                val loaded = try {
                    overlay.findViewById<Toolbar>(R.id.toolbar).menu
                } catch (e: Throwable) {
                    null
                }
                if (loaded != null) {
                    app.updateMenuItems(loaded, event)
                    MenuExtensions.applyToMenu(overlay, loaded)
                    // These update items are hidden again after every styling pass.
                    loaded.findItem(R.id.action_app_update_check)?.isVisible = false
                    loaded.findItem(R.id.action_app_update_download)?.isVisible = false
                    loaded.findItem(R.id.action_app_update_complete)?.isVisible = false
                    overlay.lifecycleScope.launch(block = MultiTaskCoroutine(loaded, overlay, null, 0) as suspend CoroutineScope.() -> Unit)
                }
            }
            13 -> {
                val isPremium = value as Boolean
                val f = target as MenuCustomizationFragment
                if (f.isAdded) {
                    f.premium = isPremium
                    val badge = f.getString(
                        if (isPremium) R.string.menu_customization_instructions
                        else NPFog.d(2091191948)
                    )
                    f.binding?.let { binding ->
                        val view = binding.instructions
                        val badgeSize = view.resources
                            .getDimensionPixelSize(R.dimen.menu_customization_premium_badge_size)
                        PremiumBadge.applyBadge(view, !isPremium, badge, badgeSize)
                    }
                }
            }
            14 -> {
                val shown = value as Boolean
                val f = target as ParentalControlActivity
                f.restricted = shown
                val state = f.restrictionState
                val tag = if (shown) f.getString(NPFog.d(2091192240)) else f.getString(NPFog.d(2091192245))
                f.restrictionState = ToolbarRenderSpec.copy(state, tag, null, null, 126)
                f.lockController.bind(f.restrictionState)
            }
            16 -> {
                val shown = value as Boolean
                val f = target as SettingsMenuHelper
                f.helpVisible = shown
                val tracker = f.host
                val loaded = try {
                    (tracker as BaseActivity)
                        .findViewById<Toolbar>(R.id.toolbar)
                        .menu
                } catch (e: Throwable) {
                    null
                }
                loaded?.findItem(R.id.action_help)?.isVisible = shown
            }
            17 -> {
                val active = value as Boolean
                val shown = active
                val f = target as SoundWaveActivity
                val binding = f.binding
                val tracker = f.self
                binding.soundWaveSwitch.isChecked = shown
                val tint = if (shown) R.color.accent_color else R.color.md_theme_surface
                val content = if (shown) R.color.white else R.color.md_theme_item_color
                binding.fab.backgroundTintList = androidx.core.content.ContextCompat.getColorStateList(tracker, tint)
                binding.fab.setIconTint(androidx.core.content.ContextCompat.getColorStateList(tracker, content))
                // cachedIsTablet holds the previous switch state. The service is only started or
                // stopped on a real change, never on the first emission, when previous is null.
                val previous = f.cachedIsTablet
                f.cachedIsTablet = active
                if (previous != null && previous != active) {
                    if (shown) {
                        SoundWaveServiceController.enableService(tracker)
                    } else {
                        SoundWaveServiceController.stopService(tracker)
                        // A failed stop command is logged, so the UI updates below still run.
                        runCatching {
                            TorlelioEventDispatcher.enqueueNamedEvent(
                                "soundwave.service.command",
                                "com.torlelio.superapp.action.stop_service"
                            )
                        }.exceptionOrNull()?.let {
                            Log.w("SoundWaveServiceManagement", "disableService: runtime command unavailable", it)
                        }
                    }
                }
                // When off, the chips are dimmed to half opacity and made neither clickable nor
                // focusable.
                val opacity = if (shown) 1f else 0.5f
                binding.primaryChip?.alpha = opacity
                binding.primaryChip?.isClickable = shown
                binding.primaryChip?.isFocusable = shown
                binding.secondaryChip?.alpha = opacity
                binding.secondaryChip?.isClickable = shown
                binding.secondaryChip?.isFocusable = shown
            }
            23 -> {
                val enabled = value as Pair<*, *>
                val shown = enabled.first as Boolean
                val item = enabled.second as ResolveRequest?
                // For kind 23 the target must be a Context.
                EncryptedDnsProxyManager.applyEncryptedDnsProxy(target as Context, shown, item)
            }
        }
    }
}
