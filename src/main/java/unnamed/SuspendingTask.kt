/*
 * Suspending extension helpers for several screens: ranking and showing search results, repeating
 * D-pad key presses, running blocks only while a fragment's view is started, checking host
 * reachability, switching launcher icon aliases, rendering QR codes, preloading a preference
 * store, keeping the search bar in sync, filtering settings, loading remote images and clearing
 * site data. Slow work is moved to Dispatchers.IO or Dispatchers.Default through withContext. The
 * result is then applied on the caller's context, often only after checking that the fragment or
 * activity is still alive. The functions share no state of their own and can be called
 * independently.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.app.ActivityManager
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.whenStarted
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.install.InstallMobileAppQrActivity
import com.torlelio.superapp.app.settings.SettingsActivity
import com.torlelio.superapp.app.settings.fragment.SiteDataDetailFragment
import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment
import com.torlelio.superapp.app.settings.iconpicker.IconPickerActivity
import com.torlelio.superapp.features.dpad.DpadActivity
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity
import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Objects
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds

/**
 * Ranks downloads by fileName against the activity's current searchQuery; the two visibility
 * assignments are complementary, so exactly one of emptyView or recycler is shown.
 */
suspend fun DownloadsActivity.showSearchResults(downloads: ArrayList<DownloadItem>) {
    val results = AppHelper.findBestMatches(this, searchQuery, downloads, EntryType.APPLICATION) { it.fileName }
    downloadsAdapter?.submitList(0, results, false)
    searchBinding.emptyView.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
    searchBinding.recycler.visibility = if (!results.isEmpty()) View.VISIBLE else View.GONE
}

// Repeats the key press every 150 ms until the coroutine is cancelled.
suspend fun DpadActivity.repeatKeyPress(key: TvItem): Nothing {
    while (true) {
        getViewModel().sendCommand(key)
        // The delay is where cancellation is observed, which ends the loop by throwing; this is
        // why the return type is Nothing.
        delay(150L.milliseconds)
    }
}

/**
 * whenStarted pauses block while the view lifecycle is below STARTED and cancels it when that
 * lifecycle is destroyed; viewLifecycleOwner requires the fragment's view to exist at call time.
 */
suspend fun EffectsFragment.runWhenViewStarted(block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycle.whenStarted(block)
}

suspend fun ProcessorHolder.checkCustomDnsUrl(url: String) {
    val reachable = withContext(Dispatchers.IO) { ReachabilityChecker.isReachable(url) }
    // The check may outlive the fragment, so nothing is written unless it is still added; owner
    // must be a SecuritySettingsFragment or the cast throws.
    if ((owner as SecuritySettingsFragment).isAdded) {
        // Only store the result if the user has not changed the URL in the meantime.
        if (url == DataStorePreferenceManager.getString("encrypted_dns_custom_url", "")) {
            // The result goes under its own key, and the summary is refreshed to show it.
            DataStorePreferenceManager.putBoolean("encrypted_dns_custom_url_reachable", reachable)
            updateCustomUrlSummary()
        }
    }
}

/**
 * Same gating as the EffectsFragment variant, bound to this fragment's view lifecycle.
 */
suspend fun EqualizerFragment.runWhenViewStarted(block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycle.whenStarted(block)
}

suspend fun IconPickerActivity.applyIcon(option: IconOption) {
    val aliases = AppIconManager.aliases
    // An alias not in AppIconManager.aliases falls back to ".IconDefault".
    val selectedAlias = if (aliases.contains(option.alias)) option.alias else ".IconDefault"
    val packageManager = packageManager
    val packageName = packageName
    // The chosen alias is enabled before the others are disabled, so at least one alias stays
    // enabled throughout.
    AppIconManager.setAliasEnabled(packageManager, packageName, selectedAlias, true)
    aliases.filter { it != selectedAlias }.forEach { alias ->
        AppIconManager.setAliasEnabled(packageManager, packageName, alias, false)
    }
    AppIconManager.saveSelectedAlias(this, selectedAlias)
    // Return to the launcher so it picks up the new icon.
    val intent = Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_HOME).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    // The activity finishes after home is launched, so returning to the app does not reopen the
    // picker.
    finish()
}

suspend fun InstallMobileAppQrActivity.showQrCode(request: QrCodeRequest) {
    val bitmap: Bitmap? = withContext(Dispatchers.Default) { request.render() }
    // Rendering can finish after the activity is closed, so the bitmap is applied only to a live
    // activity; a null render leaves the image unchanged.
    if (!isFinishing && !isDestroyed && bitmap != null) {
        binding.qrImage.setImageBitmap(bitmap)
    }
}

suspend fun IntelligenceStore.warmUp() {
    try {
        // Only the first emission of the store is read, and its mutable copy replaces the current
        // contents.
        replaceAll((storage.data.first() as androidx.datastore.preferences.core.Preferences).toMutablePreferences())
    } catch (e: IOException) {
        // A read failure keeps the existing defaults instead of failing the warm-up.
        Log.w("IntelligenceStore", "warmUp: $name unreadable; continuing with defaults", e)
    } finally {
        // Runs on every exit path, including other exceptions, so anything waiting on
        // fallbackState is always released.
        if (!fallbackState.isCompleted) {
            fallbackState.complete(Unit)
        }
    }
}

suspend fun CoroutineScope.anyReachable(hosts: List<String>): Boolean {
    // One async per host runs concurrently in this scope, and awaitAll waits for every check and
    // rethrows the first failure. For example, [false, true, false] gives true, and an empty list
    // gives false.
    val results = hosts.map { host -> async { ReachabilityChecker.isReachable(host) } }.awaitAll()
    return results.any { it }
}

suspend fun SearchBar.observeSearchPreferences(activity: BaseActivity) {
    val settingsFlow = checkNotNull(Core.repositories) { "Core repositories are not initialized yet." }
        .settings.observeSettings()
    val assistantFlow = checkNotNull(Core.repositories) { "Core repositories are not initialized yet." }
        .assistant.observeState()
    // combine emits only after both flows have emitted once, then on each change of either;
    // collect does not return while they stay active, so this suspends until cancelled.
    combine(settingsFlow, assistantFlow) { settings, assistant -> settings to assistant }
        .collect { (settings, assistant) -> activity.updateSearchBar(this, settings, assistant) }
}

suspend fun SettingsActivity.filterSettings(query: String) {
    val normalizedQuery = SettingsSearchHelper.normalize(query)
    // A query that normalizes to empty yields no entries at all.
    val allSettings = if (normalizedQuery.isEmpty()) {
        emptyList()
    } else {
        // Matching entries are sorted in ascending score order and cut to the first 40 before the
        // availability filtering below.
        settingsSearchHelper.entries.asSequence()
            .filter { settingsSearchHelper.matches(it, normalizedQuery) }
            .sortedWith(compareBy { settingsSearchHelper.score(it, normalizedQuery) })
            .take(40)
            .toList()
    }
    val filteredSettings = allSettings.filter { item ->
        if (!AppUtils.isSettingEnabled(this, item.feature) || !isSettingEnabled(item.feature)) {
            return@filter false
        }
        // A key with no FeatureFlag mapping counts as enabled.
        val toggleKey = SettingsBinder.settingsByKey[item.key] as FeatureFlag?
        val enabled = if (toggleKey != null) FeatureFlags.get<Boolean>(toggleKey) else true
        if (!enabled) {
            return@filter false
        }
        val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val isTvMode = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        // Some entries only apply to TV or to specific app flavours.
        when (item.key) {
            "scan_second", "share_app", "other_apps", "notifications" -> !isTvMode
            "customize_bottom_navigation" ->
                !isTvMode && setOf("com.torlelio.superapp", "com.aospstudio.quicksearch").contains(packageName)
            "search_include_browsing_history", "search_include_bookmarks" ->
                FeatureFlags.get<Boolean>(SettingsFlags.includeBookmarks)
            "app_icon_picker" -> !isTvMode && packageName != "com.aospstudio.plus"
            "force_dark_websites" -> quickSearchPackages.contains(packageName)
            "customize_browser_menu" -> quickSearchPackages.contains(packageName)
            "pin_code_change" -> isTvMode && DataStorePreferenceManager.getBoolean("parental_control", false)
            "search_include_nextapp_apps" -> packageName == "com.torlelio.superapp" &&
                FeatureFlags.get<Boolean>(SettingsFlags.search)
            "parental_control" -> isTvMode
            "cursor_settings" ->
                isTvMode && setOf("com.torlelio.superapp", "com.aospstudio.tvsearch").contains(packageName)
            else -> true
        }
    }

    // The survivors are ranked again, this time by title against the raw query.
    val results = AppHelper.findBestMatches(this, query, filteredSettings, EntryType.APPLICATION) { it.title }
    // Scrolling waits for the submit callback, so it targets the new list, and is skipped when the
    // list is empty.
    searchAdapter.submitList(results) {
        if (results.isNotEmpty()) {
            (searchBinding.resultsList as RecyclerView).scrollToPosition(0)
        }
    }
    (searchBinding.resultsList as RecyclerView).visibility = if (!query.isBlank()) View.VISIBLE else View.GONE
}

/**
 * With a null receiver the fetch still runs, and its result is simply discarded.
 */
suspend fun ShapeableImageView?.loadImage(url: String) {
    try {
        // The fetch runs on Dispatchers.Default, and the bitmap is set after resuming on the
        // caller's context.
        val bitmap = withContext(Dispatchers.Default) { RemoteImages.fetch(url) }
        this?.setImageBitmap(bitmap)
    } catch (e: Exception) {
        // Loading the image is best effort; failures leave the view unchanged.
    }
}

suspend fun SiteDataDetailFragment.clearSiteData(site: SiteStorageOrigin) {
    // If deletion throws, neither the message nor the navigation happens.
    SitePermissionRepository.shared.deleteSiteData(site.host)
    showMessage(R.string.site_settings_site_data_deleted)
    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
}
