package unnamed
import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.settings.fragment.AboutSettingsFragment
import com.torlelio.superapp.app.settings.fragment.SoundWaveSettingsFragment
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import android.app.UiModeManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.WindowMetricsCalculator
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.CardView
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.nextui.elements.Switch
import com.torlelio.nextui.elements.Toolbar
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.base.BaseNavigationActivity
import com.torlelio.superapp.app.settings.homemenu.HomeMenuEditorActivity
import com.torlelio.superapp.features.barcodescanner.ScannerActivity
import kotlinx.coroutines.flow.MutableStateFlow
import np.NPFog
import org.json.JSONObject

/*
 * OUT OF THE BUILD (not in compile-list.txt). HomeFragmentCoroutine's kinds 0, 1, 3, 8-12, 14-18 and its `else`, with
 * the private functions they run, moved here unchanged: nothing in the tree (compiled or not) constructs them. The only
 * `HomeFragmentCoroutine(` calls are CountingRunnable's (kind 4) and TextInputWatcher's (kind 5, which delegates to
 * HomeTasks, as kinds 2, 6, 7 and 13 do; their other callers build HomeTasks).
 */
public class HomeFragmentCoroutineKinds(
  @JvmField var fragment: Any?,
  @JvmField val bundle: Any?,
  completion: Continuation<*>?,
  @JvmField val kind: Byte
) : suspend (Any?) -> Any? {

  override suspend fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
    0 -> loadLegalDocuments()
    1 -> refreshPeriodically(receiver as CoroutineScope)
    3 -> connectTv()
    8 -> recordQuickSearch()
    9 -> emitExitPopup(receiver as FlowCollector<Any?>)
    10 -> openSearchSelection()
    11 -> resetSoundOptions()
    12 -> collectPreferences()
    14 -> pollAdLoader(receiver as CoroutineScope)
    15 -> reportAdNavigation((bundle as WebResourceRequest).url.toString())
    16 -> runAfterAdJob()
    17 -> finishOmidSession()
    18 -> reportAdNavigation((bundle as Uri).toString())
    else -> dispatchAdEvent()
  }

  /**
   * The hosts are tried in order: primary first, then fallback, then the copies bundled in assets.
   * All three links always come from the same source, so privacy, terms and disclaimer never mix
   * hosts.
   */
  private suspend fun loadLegalDocuments() {
    val context = bundle as Context
    val settings = fragment as AboutSettingsFragment
    val primaryHost = AppSettings.primaryCheckUrl()
    // The reachability check runs on Dispatchers.IO so the network probe stays off the caller's
    // thread. Its result is cast to Boolean.
    if (withContext(Dispatchers.IO) { fetchFlag(primaryHost) }) {
      settings.privacyPolicy = AppSettings.primaryPrivacyUrl()
      settings.termsOfUse = AppSettings.primaryTermsUrl()
      settings.disclaimer = AppSettings.primaryDisclaimerUrl()
      return
    }
    val fallbackHost = AppSettings.fallbackCheckUrl()
    if (withContext(Dispatchers.IO) { fetchFlag(fallbackHost) }) {
      settings.privacyPolicy = AppSettings.fallbackPrivacyUrl()
      settings.termsOfUse = AppSettings.fallbackTermsUrl()
      settings.disclaimer = AppSettings.fallbackDisclaimerUrl()
    } else {
      // Neither host answers: use the bundled copies
      settings.privacyPolicy = assetPath(context, "legal/privacy-policy.txt").toString()
      settings.termsOfUse = assetPath(context, "legal/terms-of-use.txt").toString()
      settings.disclaimer = assetPath(context, "legal/disclaimer.txt").toString()
    }
  }

  /**
   * One pass refreshes flags, tracing, proxy, DNS and reconnects, then runs sync. The next pass
   * starts 300000 ms (5 minutes) later. The loop ends once the scope is cancelled, either at the
   * isActive check or inside delay.
   */
  private suspend fun refreshPeriodically(scope: CoroutineScope) {
    val application = bundle as BaseApplication
    while (scope.isActive) {
      FeatureFlags.refresh(application, true)

      val traceSettings = TraceSettings.current()
      val tracer = Tracing.tracer
      if (tracer != null) {
        // Tracing is only reconfigured when a tracer exists. The merged config starts from the
        // defaults, then applies the overrides and the current settings.
        val config = TraceConfigs.merge(tracer.options.defaults, tracer.overrides, traceSettings)
        tracer.config.set(config)
        tracer.structuredTrace.setEnabled(config.isEnabled(TraceFeature.STRUCTURED_TRACE))
        val state = tracer.state
        state.value = state.value.copy(sessionInfo = tracer.sessionInfo())
      }

      val proxySettings = NetworkPreferences.proxySettings()
      // The compare and the replace of the settings share one lock, so two passes cannot both see
      // a stale proxy and both tear down the pool.
      synchronized(ConnectionManager) {
        if (proxySettings != ConnectionManager.settings.proxy) {
          ConnectionManager.settings = ConnectionManager.settings.copy(proxy = proxySettings)
          // On a proxy change, pooled connections and open channels are dropped so that nothing
          // keeps using the old proxy. A channel that throws while closing does not stop the loop.
          ConnectionManager.pool.evictAll()
          for (channel in ConnectionManager.channels.values) {
            try {
              channel.close()
            } catch (e: Throwable) {
              // a channel that fails to close is dropped anyway
            }
          }
          ConnectionManager.applyEnabled(ConnectionManager.options.value.enabled)
        }
      }

      val dnsSettings = NetworkPreferences.dnsSettings()
      synchronized(ConnectionManager) {
        if (dnsSettings != ConnectionManager.settings.dns) {
          // The old resolver is shut down before the settings and resolver are replaced. The new
          // resolver takes the same dnsSettings value that was just stored.
          ConnectionManager.shutdown(ConnectionManager.resolver, true)
          ConnectionManager.settings = ConnectionManager.settings.copy(dns = dnsSettings)
          val fallback = DnsFallback(16)
          val appContext = ConnectionManager.appContext
          // There is no disk cache until ConnectionManager has an app context, and the resolver
          // then runs without one.
          val cache = if (appContext != null) DnsCache(appContext) else null
          ConnectionManager.resolver = DnsResolver(dnsSettings, fallback, cache, 2)
          ConnectionManager.applyEnabled(ConnectionManager.options.value.enabled)
          ConnectionManager.notifyChanged()
        }
      }

      // Reconnects are only attempted while networking is enabled and a network is available.
      if (ConnectionManager.options.value.enabled && ConnectionManager.network.isAvailable()) {
        val reconnecting = ArrayList<Any?>()
        for (connection in ConnectionManager.connections.values) {
          // Only connections whose route state has ordinal 3 are retried. Ordinals 0, 1, 2 and 4
          // are left alone, and any other ordinal throws.
          when (connection.route.state.ordinal) {
            0, 1, 2, 4 -> {}
            3 -> reconnecting.add(connection)
            else -> throw NoWhenBranchMatchedException()
          }
        }
        // A reconnect task is launched only when at least one connection qualified.
        if (!reconnecting.isEmpty()) {
          ConnectionManager.scope.launch(block = ReconnectTask(reconnecting, null, 2))
        }
      }

      BackgroundSync.start(application, null)
      application.syncManager().sync()
      delay(300000L.toDuration(DurationUnit.MILLISECONDS))
    }
  }

  private suspend fun connectTv() {
    val viewModel = fragment as DpadViewModel
    val device = bundle as Device
    // A paired TV is connected again; an unpaired one goes through pairing.
    viewModel.selectDevice(device)
  }

  private suspend fun recordQuickSearch() {
    val activity = fragment as QuickSearchActivity
    // The index is prepared before the query is recorded.
    QuickSearchIndex.prepare(activity.applicationContext)
    QuickSearchIndex.recordQuery(activity.applicationContext, bundle as String)
  }

  private suspend fun emitExitPopup(collector: FlowCollector<Any?>) {
    (bundle as ExitPopupSource).load()
    val enabled = DataStorePreferenceManager.observeBoolean("exit_popup_enabled", false)
    // The preference defaults to false. combine emits again whenever either the preference or the
    // flag changes.
    val combined = combine(enabled, FeatureFlags.observe(BrowserFeatureFlags.exitPopup), ExitPopupRule(3, null))
    // emitAll suspends until the combined flow completes.
    collector.emitAll(combined)
  }

  private suspend fun openSearchSelection() {
    val navigator = bundle as SearchNavigator
    val selection = fragment as SearchSelection
    val query = selection.query
    when (selection.type.ordinal) {
      // Ordinal 0 does nothing, and an unknown ordinal throws.
      0 -> {}
      1 -> {
        // A selection without a result falls back to opening its query text.
        val result = selection.result
        if (result != null) {
          navigator.openResult(result)
        } else {
          navigator.openQuery(query, false)
        }
      }
      2, 3 -> selection.url?.let { navigator.openQuery(it, false) }
      4 -> selection.app?.let { navigator.openApp(it, true) }
      5 -> navigator.openQuery(query, true)
      else -> throw NoWhenBranchMatchedException()
    }
  }

  private fun resetSoundOptions() {
    val settingsFragment = bundle as SoundWaveSettingsFragment
    val soundSettings = ServiceLocator.soundSettings()
    // Only options that are currently on are written to false. Options already off are not
    // touched.
    if (settingsFragment.trebleBoosterPref?.isChecked == true) {
      DataStorePreferenceManager.putBoolean("treble_booster", false)
    }
    if (settingsFragment.headphoneMaxVolumePref?.isChecked == true) {
      DataStorePreferenceManager.putBoolean("headphone_max_volume", false)
    }
    if (soundSettings.isAiFrequencyRestoreEnabled()) {
      DataStorePreferenceManager.putBoolean("ai_frequency_restore", false)
    }
  }

  private suspend fun collectPreferences() {
    val first = withContext(Dispatchers.IO, BackgroundTask(2, null, 20)) as Flow<*>
    val second = withContext(Dispatchers.IO, BackgroundTask(2, null, 21)) as Flow<*>
    val collector = bundle as PreferenceCollector
    LifecycleTasks.runWithLifecycle(collector.activity, PreferenceCollectTask(first, second, collector, null, 7))
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  private suspend fun pollAdLoader(scope: CoroutineScope) {
    val loader = bundle as ads_mobile_sdk.iv2
    while (scope.isActive) {
      // Each round waits for whichever select clause finishes first, then calls loader.a() before
      // the next round.
      select<Any?> {
        onTimeout(loader.b(), SelectTimeoutHandler(1, null, 0))
        loader.i.p().invoke(BackgroundTask(2, null, 22))
      }
      loader.a()
    }
  }

  private suspend fun reportAdNavigation(url: String) {
    val view = fragment as ads_mobile_sdk.iy0
    view.u?.a(url)
    val listener = view.p.getValue(view, ads_mobile_sdk.iy0.w[4]) as AdNavigationListener?
    listener?.onNavigated()
  }

  /**
   * The bundled block runs only after that job has finished. Unit is returned regardless of the
   * block's result.
   */
  private suspend fun runAfterAdJob(): Any? {
    (fragment as ads_mobile_sdk.of1).z.join()
    (bundle as suspend () -> Any?).invoke()
    return Unit
  }

  private suspend fun finishOmidSession() {
    val session = bundle as ads_mobile_sdk.w62
    val tracker = session.g
    // When this check passes, finishing is handed to OmidFinishTask and nothing more happens here.
    if (tracker.a()) {
      tracker.a(OmidFinishTask(session))
      return
    }
    val omid = session.i
    // Without an omid session only the teardown call runs, with no delay.
    if (omid == null) {
      session.f.a.a()
      return
    }
    session.e.f.b("FinishOmidSession", ads_mobile_sdk.m52(omid, 0))
    // The field is cleared before the delay, so a second call meanwhile takes the null path above.
    session.i = null
    val flags = session.a as FlagSource
    // The destroy delay comes from a flag and defaults to 2 seconds.
    val destroyDelay = flags.get(
      "gads:omid:destroy_webview_delay",
      2.toDuration(DurationUnit.SECONDS),
      ads_mobile_sdk.ao.a
    ) as Duration
    delay(destroyDelay)
    session.f.a.a()
  }

  private suspend fun dispatchAdEvent() {
    val manager = fragment as ads_mobile_sdk.of1
    // Events are dispatched only after that job has finished.
    manager.A.join()
    val dispatcher = manager.i
    manager.s.a()
    dispatcher.a(bundle as AdEvent)
  }
}
