/*
 * Turns a tapped grid-menu entry into a browser action, and builds the menu sheet that shows those
 * entries. bindSearchBar styles the sheet's search bar from the incognito and AI-mode state and
 * sets its text to the page host. It then calls setupMenuGrid, which builds the item list through
 * repository, applies the saved order and hidden set when customization is enabled, and binds the
 * list to a grid whose click callback holds this controller. A tap goes through dispatchAction,
 * which works out the URL, load progress and TV mode and passes them to handleMenuAction. Each
 * branch there checks its feature flag where it has one, runs the passed action, and then starts
 * an activity, calls a constructor callback or launches work on scope.
 */
package unnamed
import androidx.lifecycle.LifecycleCoroutineScope
import unnamed.FeatureFlags

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.nextui.dialog.BottomSheetDialog
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.install.InstallMobileAppQrActivity
import com.torlelio.superapp.app.install.InstallTvAppActivity
import com.torlelio.superapp.app.settings.SettingsActivity
import com.torlelio.superapp.features.mainhub.MainActivity
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity

import np.NPFog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the host activity, the WebView, the view-model state and a set of callbacks for the menu.
 * The controller also passes itself as `this` into several coroutine and callback objects
 * (OpenLinkCoroutine, PageAction, SiteMenuTask, HostCoroutine, ResumableTask, MenuItemCallback),
 * so those objects can reach its public fields.
 */
class ToolbarMenuController(
    @JvmField val activity: FragmentActivity,
    @JvmField val context: Context,
    @JvmField val browserState: PrivacyViewModel,
    val scope: LifecycleCoroutineScope,
    val webView: BrowserWebView,
    var sheetPresenter: SheetPresenter,
    val launcher: AppUtilities,
    val tabOpener: ClientConfig,
    val menuState: AdPresenter,
    val onComplete: WebViewActionRunner,
    val onIncomplete: WebViewActionRunner,
    @JvmField val onSelect: BrowserTabCallback,
    val onReaderMode: WebViewActionRunner,
    val onSearch: WebViewActionRunner,
    val onOpenUrl: BrowserTabCallback,
    val onClose: WebViewActionRunner,
    val onCast: WebViewActionRunner,
    val onExit: TaskRunner2,
    val settings: StringArrayConverter,
    val anchorView: View,
    val tabCallbacks: ActionInvoker2
) {

    /**
     * Built once per controller from the package name that FontCompat.packageNameOf returns.
     * setupMenuGrid uses it to build the item list, while openSearchQuery uses the separately
     * injected menuState instead.
     */
    val repository = AdPresenter(activity, context, webView, FontCompat.packageNameOf(context))

    /**
     * Entry point for a tapped menu item. It gathers the current URL, progress and TV mode, then
     * hands everything to handleMenuAction along with a DefaultMenuAction as the action that the
     * branches run.
     */
    fun dispatchAction(item: GridMenuItem) {

        // The WebView's own URL takes priority, and the view-model's currentUrl is the fallback
        // when the WebView has none yet. The cast expects currentUrl to hold a String or null.
        val rawUrl = webView.url ?: browserState.currentUrl.value as String?

        // Blank pages and "about:blank" show a placeholder text instead of the URL
        var cleanUrl = rawUrl?.trim() ?: ""
        // Example: "  ABOUT:blank " trims to "ABOUT:blank" and matches regardless of case, so it
        // is replaced. A null rawUrl becomes "", which is blank and is replaced as well. The link
        // that reaches handleMenuAction from here is therefore never null or blank, so SHARE,
        // TRANSLATE and the bookmark entries receive the placeholder text on an empty page.
        if (cleanUrl.isBlank() || cleanUrl.equals("about:blank", ignoreCase = true)) {
            cleanUrl = context.getString(NPFog.d(2091190359))
        }

        // The action every branch runs before its own work. Its type has to fit handleMenuAction's
        // () -> Any? parameter.
        val action = DefaultMenuAction(12)
        val progress = webView.progress
        // The same television check that setupMenuGrid makes. EXTRA_OPTIONS uses it to decide
        // between the sheet and the coroutine.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

        handleMenuAction(
            item,
            action,
            cleanUrl,
            progress,
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        )
    }

    /**
     * Runs one menu entry. Gated branches call action() only after their flag check passes, so a
     * disabled feature does nothing at all. The branches that run action() unconditionally are
     * HOME_HUB, BACK, FORWARD, HOME, NEW_TAB, PLUS, MEDIA_DOWNLOAD, ZOOM_IN, ZOOM_OUT, SETTINGS,
     * the three update entries, REPORT_ISSUE and EXIT. Any entry without a branch falls into the
     * empty else.
     */
    fun handleMenuAction(item: GridMenuItem, action: () -> Any?, link: String?, progress: Int, isTv: Boolean) {
        when (item) {

            GridMenuItem.HOME_HUB -> {
                action()
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // Finishing after the start leaves MainActivity in place of the current activity
                // instead of stacking it on top.
                activity.finish()
            }

            GridMenuItem.BACK -> {
                action()
                // With no back history, only the action runs and the page stays where it is.
                if (webView.canGoBack()) {
                    webView.goBack()
                }
            }

            GridMenuItem.FORWARD -> { action(); if (webView.canGoForward()) webView.goForward() }

            // HOME, DESKTOP_TOGGLE/MOBILE_TOGGLE, EXTRA_OPTIONS on TV and REPORT_ISSUE all launch
            // an OpenLinkCoroutine that differs only in its third argument (0, 3, 1 and 2). Every
            // CoroutineLauncher.launch call in this class passes 3 as its last argument.
            GridMenuItem.HOME -> { action(); CoroutineLauncher.launch(scope, null, null, OpenLinkCoroutine(this, null, 0), 3) }

            GridMenuItem.TAB_LIST -> {
                // The tab activity is started with the list flag and the active tab id first, and
                // then TabListCoroutine is launched on scope.
                if (FeatureFlags.isEnabled(BrowserFeatureFlags.tabs)) {
                    action()
                    val bundle = Bundle().apply {
                        putBoolean("show_tab_list", true) // Tell it to show the list
                        // The same cast rule as currentUrl applies: activeTabId must hold a String
                        // or null.
                        putString("active_tab_id", browserState.activeTabId.value as String?) // Pass current ID
                    }
                    NewTabLauncher.launch(activity, bundle)
                    scope.launch(block = TabListCoroutine(this, null, 8))
                }
            }

            // Same bundle as NEW_TAB, but gated on the tabs flag. NEW_TAB opens a tab even when
            // that flag is off.
            GridMenuItem.NEW_NORMAL_TAB -> {
                if (FeatureFlags.isEnabled(BrowserFeatureFlags.tabs)) {

                    action()

                    // Create the bundle
                    val bundle = Bundle().apply {
                        putBoolean("createNewTab", true)

                    }

                    // Pass the bundle to TabActivity
                    NewTabLauncher.launch(activity, bundle)
                }
            }

            GridMenuItem.NEW_TAB -> {
                action()

                // Create the bundle
                val bundle = Bundle().apply {
                    putBoolean("createNewTab", true)

                }

                // Pass the bundle to TabActivity
                NewTabLauncher.launch(activity, bundle)
            }

            // A progress of 100 counts as fully loaded. For example, a tap at progress 87 calls
            // onIncomplete.
            GridMenuItem.PLUS -> { action(); if (progress == 100) onComplete() else onIncomplete() }

            GridMenuItem.INCOGNITO_TOGGLE -> { if (FeatureFlags.isEnabled(BrowserFeatureFlags.incognito)) { action(); launcher.showIncognitoDialog(context) } }

            // Both toggle entries launch the identical coroutine, so which mode the page ends up
            // in is decided there and not by this branch.
            GridMenuItem.DESKTOP_TOGGLE, GridMenuItem.MOBILE_TOGGLE -> {
                if (FeatureFlags.isEnabled(BrowserFeatureFlags.desktopMode)) {
                    action()
                    CoroutineLauncher.launch(scope, null, null, OpenLinkCoroutine(this, null, 3), 3)
                }
            }

            GridMenuItem.EXTRA_OPTIONS -> {
                if (FeatureFlags.isEnabled(ExtraOptionFlags.extraOptions)) {
                    action()
                    // Phones show the sheet, TVs run the coroutine instead
                    if (!isTv) {
                        ExtraOptionsSheet.show(activity, settings)
                        return
                    }
                    CoroutineLauncher.launch(scope, null, null, OpenLinkCoroutine(this, null, 1), 3)
                }
            }

            // DOWNLOADS, BOOKMARK_LIST, HISTORY and the two install entries go through
            // startActivityIfEnabled, which runs action only when the flag is on.
            GridMenuItem.DOWNLOADS -> startActivityIfEnabled(BrowserFeatureFlags.downloads, action, DownloadsActivity::class.java)

            GridMenuItem.BOOKMARK_LIST -> startActivityIfEnabled(BrowserFeatureFlags.bookmarks, action, BookmarksActivity::class.java)

            // Both bookmark entries depend on the bookmarks flag. They differ only in the
            // followFlags value passed to openSearchQuery.
            GridMenuItem.NEW_BOOKMARK -> { if (FeatureFlags.isEnabled(BrowserFeatureFlags.bookmarks)) { action(); openSearchQuery(link, true) } }

            GridMenuItem.NEW_BOOKMARK_HOME -> { if (FeatureFlags.isEnabled(BrowserFeatureFlags.bookmarks)) { action(); openSearchQuery(link, false) } }

            GridMenuItem.HISTORY -> startActivityIfEnabled(BrowserFeatureFlags.historySurface, action, HistoryActivity::class.java)

            // Gated on the clearData flag and opens the clear-data dialog. openFavoritesSheet
            // repeats the same flag check.
            GridMenuItem.FAVORITES -> { if (FeatureFlags.isEnabled(BrowserFeatureFlags.clearData)) { action(); openFavoritesSheet() } }

            GridMenuItem.FIND_IN_PAGE -> { if (FeatureFlags.isEnabled(BrowserFeatureFlags.findInPage)) { action(); onSearch() } }

            GridMenuItem.TRANSLATE -> {
                if (FeatureFlags.isEnabled(BrowserFeatureFlags.translate)) {
                    action()
                    // Current app language code, used as the translation target
                    val targetLang = java.util.Locale.getDefault().language

                    // The app language is used both as the interface language and as the
                    // translation target, and sl=auto leaves source-language detection to the
                    // service. The link is percent-encoded as a single parameter value (":" and
                    // "/" stay as they are).
                    val googleTranslateUrl = "https://translate.google.com/translate?hl=$targetLang&sl=auto&tl=$targetLang&u=${Uri.encode(link, ":/")}"
                    onOpenUrl(googleTranslateUrl)
                }

            }

            GridMenuItem.READER_MODE -> {
                if (FeatureFlags.isEnabled(BrowserFeatureFlags.readerMode)) {
                    // Premium access is checked on every tap. The action runs only when access is
                    // granted, so a locked tap shows the prompt without running it.
                    if (ServiceLocator.getPremiumLicenseManager().computePremiumAccess()) {
                        action()
                        onReaderMode()

                    } else {
                        // Without access, show the locked-feature prompt instead
                        AppHelper.showPremiumSheet(context, "reader_mode", null)
                    }
                }
            }

            GridMenuItem.SHARE -> { if (FeatureFlags.isEnabled(BrowserFeatureFlags.share)) { action(); tabOpener.shareUrl(link) } }

            GridMenuItem.SHARE_QR -> {
                if (FeatureFlags.isEnabled(BrowserFeatureFlags.shareQr)) {
                    action()
                    val inflater = activity.layoutInflater

                    // The action has already run at this point, so a blank link runs only the
                    // action and shows no dialog.
                    if (!link.isNullOrBlank()) {
                        // The builder uses tabOpener's context, while the layout is inflated with
                        // the activity's inflater.
                        val builder = AlertDialogBuilder(tabOpener.context)

                        val dialogView: View = inflater.inflate(R.layout.dialog_share_qr_code, null)
                        val imageQr = dialogView.findViewById<ShapeableImageView>(NPFog.d(2092632180))

                        builder.setTitle(R.string.action_qr_share)

                        builder.setView(dialogView)

                        builder.setNegativeButton(R.string.close_btn, null)

                        // The coroutine receives the dialog's image view and the link. It is
                        // launched before show(), and because it runs on scope, the image may be
                        // filled in after the dialog is already on screen.
                        scope.launch(block = SuspendingTask(imageQr, link, null, 28) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

                        builder.show()
                    }
                }
            }

            GridMenuItem.SAVE_PDF -> {
                if (FeatureFlags.isEnabled(BrowserFeatureFlags.savePdf)) {
                    action()
                    // SAVE_PDF only invokes the onCast runner after its flag check.
                    onCast()

                }
            }

            GridMenuItem.MEDIA_DOWNLOAD -> {
                action()
                // Pages on a known media host are handed over directly as a metadata request.
                val mediaHosts = MediaHosts.hosts
                val pickedUrl: String? = webView.url
                val isMediaPage = MediaHosts.hostOf(pickedUrl)?.let { h ->
                    mediaHosts.any { suffix ->
                        h == suffix || h.endsWith(".$suffix")
                    }
                } ?: false

                if (
                    !pickedUrl.isNullOrBlank() && isMediaPage
                ) {
                    // The WebView's user agent and the current page URL, used as the referrer,
                    // travel with the single METADATA-priority VIDEO candidate built from the page
                    // URL.
                    val ua = webView.settings.userAgentString
                    val referer = webView.url
                    MediaOpener.open(
                        context = activity,
                        candidates = listOf(
                            MediaEntry(pickedUrl, null, DetectionPriority.METADATA, MediaKind.VIDEO, MediaHosts.hostOf(pickedUrl), false)
                        ),
                        userAgent = ua,
                        referrer = referer,
                    )
                } else {
                    // Other pages are scanned for media URLs by the injected collector script.
                    val collector = webView.getPageMediaCoordinator()
                    // Without a page media coordinator the opener is still called, but with no
                    // candidates, using the same user agent and referrer.
                    if (collector == null) {
                        MediaOpener.open(
                            context = activity,
                            candidates = emptyList(),
                            userAgent = webView.settings.userAgentString,
                            referrer = webView.url,
                        )
                    } else {
                        // The result of the script below reaches PageMediaCallback, which wraps
                        // this callback together with the collector.
                        val cb = SwitchingCallback(activity, webView, 23)
                        // The script gathers at most 100 absolute http or https URLs, deduplicated
                        // by URL plus kind. Blob and data URLs and other schemes are dropped.
                        // Sources checked: video and audio elements with their source children,
                        // preload and alternate links, data-* attributes, object and embed tags,
                        // anchors with download or a media extension or type, og and twitter meta
                        // tags, up to 24 JSON-LD scripts scanned six levels deep, and performance
                        // resource entries. It returns a JSON string of {url, type, kind, source}
                        // objects. Because evaluateJavascript delivers results JSON-encoded, the
                        // callback receives that string quoted once more.
                        webView.evaluateJavascript(
                            "(function () {\n  var out = [];\n  var seen = Object.create(null);\n  var mediaPattern = /\\.(mp4|webm|mkv|mov|m4v|3gp|avi|wmv|flv|f4v|mpg|mpeg|mpe|ts|m2ts|mts|vob|ogv|ogm|asf|divx|mp3|m4a|aac|ogg|opus|wav|flac|aif|aiff|amr|wma|weba|ape|alac|m3u8|mpd)(?:\$|[?#])/i;\n  function absoluteUrl(url) {\n    try { return new URL(url, document.baseURI).href; } catch (_) { return ''; }\n  }\n  function push(url, type, kind, source) {\n    if (!url) return;\n    var resolved = absoluteUrl(url);\n    if (!resolved || resolved.lastIndexOf('blob:', 0) === 0) return;\n    if (resolved.lastIndexOf('data:', 0) === 0) return;\n    if (resolved.lastIndexOf('http:', 0) !== 0 && resolved.lastIndexOf('https:', 0) !== 0) return;\n    var key = resolved + '|' + (kind || '');\n    if (seen[key] || out.length >= 100) return;\n    seen[key] = true;\n    out.push({ url: resolved, type: type || '', kind: kind || '', source: source || '' });\n  }\n  var media = document.querySelectorAll('video, audio');\n  for (var i = 0; i < media.length && out.length < 100; i++) {\n    var element = media[i];\n    var kind = element.tagName.toLowerCase();\n    push(element.currentSrc || element.getAttribute('src'), element.getAttribute('type'), kind, 'document');\n    var sources = element.querySelectorAll('source');\n    for (var j = 0; j < sources.length && out.length < 100; j++) {\n      push(sources[j].src || sources[j].getAttribute('src'), sources[j].type, kind, 'document');\n    }\n  }\n  var mediaLinks = document.querySelectorAll(\n    'link[rel~=\"preload\"][as=\"video\"],link[rel~=\"preload\"][as=\"audio\"],' +\n    'link[rel~=\"alternate\"][type^=\"video/\"],link[rel~=\"alternate\"][type^=\"audio/\"]'\n  );\n  for (var l = 0; l < mediaLinks.length && out.length < 100; l++) {\n    var mediaLink = mediaLinks[l];\n    var mediaLinkType = mediaLink.getAttribute('type') || '';\n    var mediaLinkKind = mediaLink.getAttribute('as') || (mediaLinkType.indexOf('audio/') === 0 ? 'audio' : 'video');\n    push(mediaLink.href || mediaLink.getAttribute('href'), mediaLinkType, mediaLinkKind, 'document');\n  }\n  var customSources = document.querySelectorAll(\n    '[data-media-src],[data-video-src],[data-audio-src],[data-download-url],[data-file],[data-source],[data-src]'\n  );\n  for (var d = 0; d < customSources.length && out.length < 100; d++) {\n    var customSource = customSources[d];\n    var customType = customSource.getAttribute('data-media-type') || customSource.getAttribute('data-mime') || customSource.getAttribute('type') || '';\n    var customKind = customSource.hasAttribute('data-audio-src') || /^audio\\//i.test(customType) ? 'audio' :\n      (customSource.hasAttribute('data-video-src') || /^video\\//i.test(customType) ? 'video' : '');\n    var customUrl = customSource.getAttribute('data-media-src') || customSource.getAttribute('data-video-src') ||\n      customSource.getAttribute('data-audio-src') || customSource.getAttribute('data-download-url') ||\n      customSource.getAttribute('data-file') || customSource.getAttribute('data-source') || customSource.getAttribute('data-src');\n    if (customKind || mediaPattern.test(customUrl || '')) push(customUrl, customType, customKind, 'document');\n  }\n  var embeddedMedia = document.querySelectorAll('object[data],embed[src]');\n  for (var e = 0; e < embeddedMedia.length && out.length < 100; e++) {\n    var embedded = embeddedMedia[e];\n    var embeddedUrl = embedded.getAttribute('data') || embedded.getAttribute('src');\n    var embeddedType = embedded.getAttribute('type') || '';\n    if (mediaPattern.test(embeddedUrl || '') || /^(video|audio)\\//i.test(embeddedType)) {\n      push(embeddedUrl, embeddedType, /^audio\\//i.test(embeddedType) ? 'audio' : 'video', 'document');\n    }\n  }\n  var links = document.querySelectorAll('a[href]');\n  for (var k = 0; k < links.length && out.length < 100; k++) {\n    var link = links[k];\n    var href = link.href || link.getAttribute('href');\n    var type = link.getAttribute('type') || '';\n    if (link.hasAttribute('download') || mediaPattern.test(href) || /^(video|audio)\\//i.test(type)) {\n      var linkKind = /^audio\\//i.test(type) ? 'audio' : (/^video\\//i.test(type) ? 'video' : '');\n      push(href, type, linkKind, 'document');\n    }\n  }\n  var metadata = document.querySelectorAll(\n    'meta[property=\"og:video\"],meta[property=\"og:video:url\"],meta[property=\"og:video:secure_url\"],' +\n    'meta[property=\"og:audio\"],meta[property=\"og:audio:url\"],meta[property=\"og:audio:secure_url\"],' +\n    'meta[name=\"twitter:player:stream\"]'\n  );\n  for (var m = 0; m < metadata.length && out.length < 100; m++) {\n    var property = (metadata[m].getAttribute('property') || metadata[m].getAttribute('name') || '').toLowerCase();\n    push(metadata[m].content, metadata[m].getAttribute('type'), property.indexOf('audio') >= 0 ? 'audio' : 'video', 'metadata');\n  }\n  var structured = document.querySelectorAll('script[type=\"application/ld+json\"]');\n  function scanStructured(value, inheritedKind, depth) {\n    if (!value || depth > 6 || out.length >= 100) return;\n    if (Array.isArray(value)) {\n      for (var n = 0; n < value.length && out.length < 100; n++) scanStructured(value[n], inheritedKind, depth + 1);\n      return;\n    }\n    if (typeof value !== 'object') return;\n    var schemaType = String(value['@type'] || '').toLowerCase();\n    var schemaKind = schemaType.indexOf('audio') >= 0 ? 'audio' : (schemaType.indexOf('video') >= 0 ? 'video' : inheritedKind);\n    if (schemaKind) {\n      var contentUrls = Array.isArray(value.contentUrl) ? value.contentUrl : [value.contentUrl];\n      for (var c = 0; c < contentUrls.length && out.length < 100; c++) {\n        if (typeof contentUrls[c] === 'string') push(contentUrls[c], value.encodingFormat, schemaKind, 'metadata');\n      }\n    }\n    for (var key in value) {\n      if (Object.prototype.hasOwnProperty.call(value, key)) scanStructured(value[key], schemaKind, depth + 1);\n    }\n  }\n  for (var q = 0; q < structured.length && q < 24 && out.length < 100; q++) {\n    try { scanStructured(JSON.parse(structured[q].textContent || ''), '', 0); } catch (_) { }\n  }\n  if (window.performance && typeof window.performance.getEntriesByType === 'function') {\n    var resources = window.performance.getEntriesByType('resource');\n    for (var r = 0; r < resources.length && out.length < 100; r++) {\n      var entry = resources[r];\n      var initiator = String(entry.initiatorType || '').toLowerCase();\n      var resourceKind = initiator === 'audio' ? 'audio' : (initiator === 'video' ? 'video' : '');\n      if (resourceKind || mediaPattern.test(entry.name)) push(entry.name, '', resourceKind, 'performance');\n    }\n  }\n  return JSON.stringify(out);\n})();",
                            PageMediaCallback(cb, collector)
                        )
                    }
                }
            }

            GridMenuItem.SITE_SETTINGS -> {
                if (FeatureFlags.isEnabled(BrowserFeatureFlags.siteSettingsShortcut)) {
                    action()
                    // This local shadows the parameter and prefers the WebView's current URL over
                    // the passed link.
                    val link = webView.url ?: link
                    // openFavoritesSheet builds the same PageAction type with 0 as its second
                    // argument.
                    val access: PageAction = PageAction(this, 1)

                    // Extract the host from the URL
                    // Example: "https://www.example.com/search?q=test" -> "www.example.com"
                    val host = UrlHostParser.parseHost(link)

                    // An unparsable host shows the invalid-URL sheet and leaves handleMenuAction,
                    // after the action has already run.
                    if (host == null) {
                        UrlSheets.showInvalidUrl(context)
                        return
                    }

                    UrlSheets.showUrlSheet(context, scope, host, access, null)
                }
            }

            // --- AD BLOCKING SWITCHBOARD ---

            GridMenuItem.AD_BLOCK_TOGGLE -> {
                // Both the premium privacy flag and the shortcut flag must be on. The tracker
                // entry below follows the same rule with its own shortcut flag.
                if (FeatureFlags.isEnabled(BrowserFeatureFlags.premiumPrivacyProtection) && FeatureFlags.isEnabled(BrowserFeatureFlags.adBlockingShortcut)) {
                    action()
                    val currentUrl = webView.url ?: link
                    val host = UrlHostParser.parseHost(currentUrl)


                    // When the host cannot be parsed, `?: return` leaves handleMenuAction with no
                    // toggle and no message, unlike SITE_SETTINGS, which shows a sheet in that
                    // case.
                    CoroutineLauncher.launch(scope, null, null, SiteMenuTask(host ?: return, ToggleType.AD_BLOCK, this, null), 3)

                }
            }

            // --- TRACKER BLOCKING SWITCHBOARD ---

            GridMenuItem.TRACKER_BLOCK_TOGGLE -> {
                if (FeatureFlags.isEnabled(BrowserFeatureFlags.premiumPrivacyProtection) && FeatureFlags.isEnabled(BrowserFeatureFlags.trackerBlockingShortcut)) {
                    action()
                    val currentUrl = webView.url ?: link
                    val host = UrlHostParser.parseHost(currentUrl)


                    // The same task as the ad toggle with TRACKER_BLOCK, and it returns the same
                    // way when there is no host.
                    CoroutineLauncher.launch(scope, null, null, SiteMenuTask(host ?: return, ToggleType.TRACKER_BLOCK, this, null), 3)

                }
            }

            GridMenuItem.PAGE_SSL_INFO -> {
                if (FeatureFlags.isEnabled(BrowserFeatureFlags.pageSslInfo)) {
                    action()
                    // The link that dispatchAction passes is never empty, so this check only
                    // matters for other callers.
                    if (!link.isNullOrEmpty()) {
                        scope.launch(block = HostCoroutine(this, link, null, 3))
                    }
                }
            }

            GridMenuItem.ZOOM_IN -> {
                action()
                webView.zoomIn()
            }
            GridMenuItem.ZOOM_OUT -> {
                action()
                webView.zoomOut()
            }

            GridMenuItem.BOUNTY -> {
                if (FeatureFlags.isEnabled(SubscriptionFlags.enablePremium)) {
                    action()
                    // Gated on the subscription flag, and launches ResumableTask with this
                    // controller.
                    scope.launch(block = ResumableTask(this, null, 4))
                }
            }

            GridMenuItem.SETTINGS -> {
                action()
                val intent = Intent(context, SettingsActivity::class.java)
                activity.startActivity(intent)
            }

            GridMenuItem.INSTALL_MOBILE_APP -> startActivityIfEnabled(TvFlags.installMobile, action, InstallMobileAppQrActivity::class.java)

            GridMenuItem.INSTALL_TV_APP -> startActivityIfEnabled(TvFlags.installTv, action, InstallTvAppActivity::class.java)

            // Each update entry maps to one DownloadState, and setUpdateStatus forwards it.
            GridMenuItem.APP_UPDATE_CHECK -> { setUpdateStatus(action, DownloadState.CHECK) }

            GridMenuItem.APP_UPDATE_DOWNLOAD -> { setUpdateStatus(action, DownloadState.DOWNLOAD) }

            GridMenuItem.APP_UPDATE_COMPLETE -> { setUpdateStatus(action, DownloadState.COMPLETE) }

            GridMenuItem.REPORT_ISSUE -> { action(); CoroutineLauncher.launch(scope, null, null, OpenLinkCoroutine(this, null, 2), 3) }

            GridMenuItem.EXIT -> { action(); onExit() }

            else -> {}
        }
    }



    fun setUpdateStatus(
        action: () -> Any?,
        status: DownloadState
    ) {
        // The action always runs. Only a BaseActivity host receives the state, because the as?
        // cast gives null for any other activity type.
        action.invoke()
        (activity as? BaseActivity)?.handleEntitlementState(status)
    }

    /**
     * Fills the menu sheet's grid. It is called at the end of bindSearchBar, and each call
     * replaces sheetPresenter with one bound to this item view's root.
     */
    suspend fun setupMenuGrid(
        itemView: View,
        dialog: BottomSheetDialog,
        query: String?,
        isExpandedMode: Boolean,
        saveEnabled: Boolean,
        progress: Int
    ) {
        sheetPresenter = SheetPresenter(context, browserState, webView, itemView.rootView)

        // The RecyclerView that holds the menu entries.
        val menuGrid = itemView.findViewById<RecyclerView>(NPFog.d(2092633939))

        // --- DETECT TV MODE ---
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // On TV the grid gets 5 columns instead of 4, and BACK and HOME are repositioned after the
        // list is submitted.
        val isTv = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

        // 4 columns on Phone, 5 on TV
        val spanCount = if (isTv) 5 else 4

        // Looked up with the same NPFog.d argument as the search bar in bindSearchBar, and stored
        // as a tag on the grid under menu_grid_outside_target.
        val mapsCallback = itemView.findViewById<View>(NPFog.d(2092632301))
        menuGrid.setTag(R.id.menu_grid_outside_target, mapsCallback)

        // Clean Adapter & Layout Setup
        val adapter = MultiTypeAdapter(MenuItemCallback(this, dialog, query, progress, isTv))
        menuGrid.layoutManager = GridLayoutManager(context, spanCount)
        menuGrid.adapter = adapter
        // Removing the animator makes changes from submitList appear without item animations.
        menuGrid.itemAnimator = null

        // Generate Items
        val allItems: List<ItemState> = repository.buildMenuItems(
            query,
            isExpandedMode,
            saveEnabled,
            progress
        )

        // Apply the saved order and hidden items
        val finalItemStates = if (FeatureFlags.isEnabled(BrowserFeatureFlags.menuCustomization)) {
            // Currently visible items
            val savedItems = allItems.filter { it.isVisible }.map { it.menuItem }

            // Saved order and hidden set for these items
            val saved = QuickSearchBars.loadBrowserMenuConfig(ArrayList(savedItems))

            // The saved order only covers entries that were visible when it was loaded.
            val knownOrder = saved.order

            // Maps each item to its saved position. For example, [SHARE, BACK] gives SHARE to 0
            // and BACK to 1, and if an item appears twice, associate keeps its last index.
            val orderMap = knownOrder.withIndex().associate { it.value to it.index }

            // Items marked hidden become invisible copies unless they are pinned. Items not in the
            // hidden set pass through unchanged.
            val mappedAll = allItems.map { item ->
                if (saved.hidden.contains(item.menuItem)) {

                    // Items that stay visible even when saved as hidden
                    val whitelist = buildSet {
                        // SETTINGS and PLUS can never be hidden, and HOME_HUB is also pinned
                        // inside the main app.
                        add(GridMenuItem.SETTINGS)

                        add(GridMenuItem.PLUS)

                        if (QuickSearchBars.isMainApp()) {
                            add(GridMenuItem.HOME_HUB)
                        }

                    }

                    // A pinned item stays visible even though the user saved it as hidden.
                    val isPinned = item.menuItem in whitelist

                    if (isPinned) {
                        item               // Keep it visible
                    } else {
                        item.copy(isVisible = false) // Cleanly hide the item
                    }


                } else {
                    item
                }
            }

            // Saved items come first in saved order, and the rest follow in repository order.
            // Example: allItems [A, B, C, D] with saved order [C, A] sorts to C, A, B, D, because
            // B and D both get Int.MAX_VALUE and their original indexes 1 and 3 break the tie.
            mappedAll.sortedWith(compareBy<ItemState>({ orderMap[it.menuItem] ?: Int.MAX_VALUE }, { allItems.indexOf(it) }))
        } else {
            // With customization off, the repository's order and visibility are used unchanged.
            allItems
        }

        // Update UI
        val visibleList = finalItemStates.filter { it.isVisible }
        // Only visible entries reach the adapter, so hidden items take no grid cell.
        adapter.submitList(visibleList)

        val visibleCount = allItems.count { it.isVisible }

        // On TV, BACK goes first and HOME goes last
        if (isTv) {
            // Runs after submitList, so the grid and adapter already hold the visible list when
            // BACK and HOME are handed over.
            RecyclerViewUtils.postWithCallbacks(
                menuGrid,
                adapter,
                GridMenuItem.BACK,
                GridMenuItem.HOME
            )
        }

    }

    /**
     * Suspends because the AI-mode lookup runs on the IO dispatcher, so it must be called from a
     * coroutine. It styles and fills the search bar first and fills the grid last.
     */
    suspend fun bindSearchBar(
        itemView: View,
        dialog: BottomSheetDialog,
        query: String?,
        isExpandedMode: Boolean,
        saveEnabled: Boolean,
        progress: Int
    ) {
        val searchBar = itemView.findViewById<SearchBar>(NPFog.d(2092632301))

        // A tap on the bar is handled by SearchBarClickListener, which gets the dialog and this
        // controller.
        searchBar.setOnClickListener(SearchBarClickListener(dialog, this, 4))

        // Whether AI mode is on, read off the main thread
        val isAiMode: Boolean = withContext(Dispatchers.IO, AiModeLookup(2, null, 8))

        // Each color is the default color of its ColorStateList.
        val outlineColor = ViewBindings.getColorStateList(context, R.color.md_theme_outline).defaultColor
        val iconTintDark = ViewBindings.getColorStateList(context, R.color.md_theme_item_color).defaultColor
        val aiAccentColor = ViewBindings.getColorStateList(context, R.color.quicksearch_accent_color).defaultColor

        // Check for Private Mode FIRST!
        if (browserState.isIncognito.value == true) {
            searchBar.apply {
                strokeColor = outlineColor
                setNavigationIcon(R.drawable.ic_incognito)
                // mutate() gives this icon its own drawable state, so the tint does not carry over
                // to other users of the same drawable resource.
                navigationIcon?.mutate()?.setTint(iconTintDark)
            }
        } else if (isAiMode) {
            searchBar.apply {
                strokeColor = aiAccentColor
                setNavigationIcon(R.drawable.ic_ai_mode)
                navigationIcon?.mutate()?.setTint(aiAccentColor)
            }
        } else {
            searchBar.apply {
                strokeColor = outlineColor
                setNavigationIcon(R.drawable.ic_search)
                navigationIcon?.mutate()?.setTint(iconTintDark)
            }
        }

        // Applied after the branch styling, so it runs on the bar in every mode.
        AppearanceRuntime.applySearchColors(context, searchBar, null)


        // Show the page host without "www." in the search bar
        val displayText = when {
            // Normal web page
            query != null && !isExpandedMode -> {
                try {
                    val uri = Uri.parse(query)
                    // "https://www.example.com/search" -> "example.com"
                    (uri.host ?: query).removePrefix("www.")
                } catch (e: Exception) {
                    // On any exception the unparsed query is shown as it is.
                    query // If parsing fails, just show the raw string
                }
            }

            // Default status or no query
            else -> context.getString(NPFog.d(2091191316))
        }

        // In expanded mode or with a null query, the bar shows the placeholder string from the
        // else branch.
        searchBar.textView.text = displayText

        // Pass everything to the menu grid
        setupMenuGrid(itemView, dialog, query, isExpandedMode, saveEnabled, progress)
    }

    /**
     * Checks the clearData flag itself, so callers other than handleMenuAction are held to the
     * same gate.
     */
    fun openFavoritesSheet() {
        // Bail out if the feature is turned off via feature flag.
        if (!FeatureFlags.isEnabled(BrowserFeatureFlags.clearData)) return

        // The PageAction passed to the clear-data dialog, built with this controller and 0.
        val access: PageAction = PageAction(this, 0)

        // The dialog gets the context, scope, anchor view, true and the PageAction above.
        AppHelper.showClearDataDialog(
            context,
            scope,
            anchorView,
            true,
            access
        )
    }

    companion object {
        /**
         * Starts HomeActionCoroutine on the controller's own scope. By default it passes force
         * false, no progress dialog and no result callback.
         */
        fun launchUpdate(
            controller: ToolbarMenuController,
            force: Boolean = false,
            showProgressDialog: Boolean = false,
            onResult: WebViewActionRunner? = null
        ) {
            CoroutineLauncher.launch(controller.scope, null, null, HomeActionCoroutine(
                    controller,
                    force,
                    showProgressDialog,
                    onResult,
                    null
                ), 3)
        }
    }



    /**
     * Launches a SiteMenuTask on menuState only when there is a link and a page title and
     * BookmarkStore does not block the link's scheme. Otherwise nothing happens, even though the
     * calling branch has already run its action. followFlags is true from NEW_BOOKMARK and false
     * from NEW_BOOKMARK_HOME.
     */
    fun openSearchQuery(link: String?, followFlags: Boolean) {
        // The page title must hold a String or null for this cast, and a null title stops the
        // save.
        val currentQuery = browserState.pageTitle.value as String?
        if (link != null && currentQuery != null && !BookmarkStore.isBlockedScheme(link)) {
            CoroutineLauncher.launch(scope, null, null, SiteMenuTask(menuState, link, currentQuery, followFlags, null), 3)
        }
    }

    /**
     * The parameter named intent is the activity class, and the local val inside shadows it with
     * the Intent built from that class. When the flag is off, neither the action nor the start
     * happens.
     */
    fun startActivityIfEnabled(flag: FeatureFlag, action: () -> Any?, intent: Class<*>) {
        if (FeatureFlags.isEnabled(flag)) {
            action()
            val intent = Intent(context, intent)
            activity.startActivity(intent)
        }
    }
}
