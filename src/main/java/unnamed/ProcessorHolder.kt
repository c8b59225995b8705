/*
 * Holds five untyped slots (owner, switchPref, listPref, editPref, state) whose contents are fixed
 * by the constructor used, and each method casts the slots to the types that constructor stored.
 * The roles cover encrypted DNS preferences on a SecuritySettingsFragment, a camera output config
 * builder and surface linking, WebView settings and user agent application, a lazily resolved
 * ViewModel, a deep-link TaskStackBuilder from a NavController, a channel-backed batching loop, an
 * overlay offset and a map-backed value store. For the WebView role, the slots cache the last
 * applied values, so repeated calls with the same inputs skip the setters. Calling a method on an
 * instance built for another role fails with ClassCastException. For the preference role,
 * bindPreferences must run before setupListeners, refreshPreferences or applyMode.
 */
package unnamed
import kotlin.jvm.functions.Function0
import unnamed.LifecycleScopes
import unnamed.FeatureFlags

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.input.InputManager
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.TextView

import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.SwitchPreferenceCompat

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import np.NPFog
import kotlinx.coroutines.Job
import androidx.camera.core.DynamicRange
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.webkit.UserAgentMetadata
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import androidx.webkit.internal.WebViewFeatureInternal
import com.torlelio.superapp.app.BaseApplication
import android.content.ContextWrapper
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.internal.NavContext
import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment
import kotlin.reflect.KClass

/**
 * Implements Lazy with state as the cache, so value resolves once and isInitialized reports
 * whether state is non-null. getValue2 treats the four later slots as ValueProvider2 sources.
 */
class ProcessorHolder : Lazy<Any?>, ValueProvider2 {
    /**
     * None of these slots has a fixed type: the constructor decides what each holds, and every
     * method relies on that with unchecked casts.
     */
    var owner: Any? = null
    var switchPref: Any? = null
    var listPref: Any? = null
    var editPref: Any? = null
    /**
     * Besides its per-role content, state also serves as the ViewModel cache, the last applied
     * algorithmic-darkening flag, the pending URL-check Job, the list of navigation entries or the
     * batch buffer.
     */
    var state: Any? = null

    /**
     * Type 15 throws. Any other byte fills all five slots with fresh ten-element int arrays.
     */
    constructor(type: Byte) {
        when (type.toInt()) {
            15 -> throw IllegalStateException("moved to ProcessorHolderKinds")
            else -> {
                this.owner = IntArray(10)
                this.switchPref = IntArray(10)
                this.listPref = IntArray(10)
                this.editPref = IntArray(10)
                this.state = IntArray(10)
            }
        }
    }

    /**
     * Only owner is set here. The preference slots stay null until bindPreferences fills them, and
     * the methods that use them null-check and skip missing ones.
     */
    constructor(value: SecuritySettingsFragment) : this(value as Any?, null, null, null, null) {
    }

    /**
     * For the lazy ViewModel role, owner holds the class and the three functions supply the store,
     * factory and extras. state stays null, so the first read of value resolves the model.
     */
    constructor(arg: KClass<*>, tag: Function0<*>, context2: Function0<*>, context3: Function0<*>) : this(arg as Any?, tag as Any?, context2 as Any?, context3 as Any?, null) {
    }

    constructor(
        owner: Any?,
        switchPref: Any?,
        listPref: Any?,
        editPref: Any?,
        state: Any?
    ) {
        this.owner = owner
        this.switchPref = switchPref
        this.listPref = listPref
        this.editPref = editPref
        this.state = state
    }

    /**
     * owner receives a copy of the initial map, so later putValue calls do not touch the caller's
     * map. listPref and editPref start empty and are looked up by key for LiveData and StateFlow
     * holders.
     */
    constructor(arg: Map<*, *>) {
        this.owner = LinkedHashMap<Any?, Any?>(arg)
        this.switchPref = LinkedHashMap<Any?, Any?>()
        this.listPref = LinkedHashMap<Any?, Any?>()
        this.editPref = LinkedHashMap<Any?, Any?>()
        this.state = SubscriptionFlow(this, 2.toByte())
    }

    /**
     * Prepares the deep-link pieces: owner holds the context, switchPref a NavContext for display
     * names, listPref the base intent, editPref the graph as it is now, and state the entry list.
     */
    constructor(arg: NavController) {
        val context = arg.context
        this.owner = context
        this.switchPref = NavContext(context)
        // Follows baseContext through ContextWrapper layers until it finds an Activity. The result
        // is null if the chain ends without one.
        val activity = generateSequence(context as Context?) { (it as? ContextWrapper)?.baseContext }
            .firstOrNull { it is Activity }
            as Activity?
        var intent: Intent?
        if (activity != null) {
            // The intent targets the hosting activity's class, so the built stack reopens that
            // same activity.
            intent = Intent(context, activity.javaClass)
        } else {
            // Without an activity, the package's launch intent is used. A package with no launcher
            // entry gets an empty Intent, so listPref is never null.
            intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            if (intent == null) {
                intent = Intent()
            }
        }
        // The flags go onto the stored intent, so every copy made later in createTaskStackBuilder
        // carries them.
        intent.addFlags(268468224)
        this.listPref = intent
        // The list starts empty. createTaskStackBuilder refuses to build until entries exist, and
        // verifyDestinations checks each entry against editPref.
        this.state = ArrayList<Any?>()
        // The graph is captured once. findDestination searches this snapshot, not whatever graph
        // the controller holds later.
        this.editPref = arg.graph
    }

    constructor(scope: Any?, tracker: Any?, storage: Any?, module: Any?) {
        this.owner = scope
        this.switchPref = tracker
        this.listPref = storage
        this.editPref = module
        // state gets a concurrent key set, so additions and removals from several threads need no
        // external lock.
        this.state = ConcurrentHashMap.newKeySet<Any?>()
    }

    /**
     * All slots start null. For the WebView role, the first applyWebSettings and applyUserAgent
     * calls therefore never match a cached snapshot and always apply.
     */
    constructor()

    /**
     * owner is passed through as-is. The other four slots are each queried in slot order, and the
     * results go positionally into SessionFactory.
     */
    override fun getValue2(): Any? {
        val value = owner
        val owner = (switchPref as ValueProvider2).getValue2()
        val switchPref = (listPref as ValueProvider2).getValue2()
        val listPref = (editPref as ValueProvider2).getValue2()
        val editPref = (state as ValueProvider2).getValue2()
        return SessionFactory(
            value,
            owner,
            switchPref,
            listPref,
            editPref
        )
    }

    /**
     * enabled drives the switch's checked state and whether the provider list is enabled. The
     * custom URL field is visible and enabled only when filter is Mode.Custom.
     */
    fun applyMode(enabled: Boolean, filter: Mode?) {
        (switchPref as SwitchPreferenceCompat?)?.isChecked = enabled
        (listPref as ListPreference?)?.setEnabled(enabled)

        // Fall back to the default provider when no value is set
        val currentValue = (listPref as ListPreference?)?.value
        // A null or blank stored provider both reset the list to the default mode's value.
        if (currentValue == null || currentValue.isBlank()) {
            (listPref as ListPreference?)?.value = Mode.Default.value
        }

        (editPref as EditTextPreference?)?.setVisible(filter == Mode.Custom)
        (editPref as EditTextPreference?)?.setEnabled(filter == Mode.Custom)

        // The summary is refreshed last, so it reflects the stored URL after visibility changes.
        updateCustomUrlSummary()
    }

    /**
     * Looks up the three preferences by key. This must run before setupListeners,
     * refreshPreferences or applyMode, which otherwise see null slots and silently do nothing.
     */
    fun bindPreferences() {
        val fragment = owner as SecuritySettingsFragment
        switchPref = fragment.findPreference("encrypted_dns_enabled") as SwitchPreferenceCompat?
        listPref = fragment.findPreference("encrypted_dns_provider") as ListPreference?
        editPref = fragment.findPreference("encrypted_dns_custom_url") as EditTextPreference?
    }

    /**
     * Appends a space and the property name for each null slot. For example, owner and state null
     * gives " surface dynamicRange". The config is built only when that text is empty.
     */
    fun buildConfig(): SessionConfig.OutputConfig? {
        var missingProps = if (owner == null) " surface" else ""
        if (switchPref == null) {
            missingProps = missingProps + " sharedSurfaces"
        }
        if (listPref == null) {
            missingProps = missingProps + " mirrorMode"
        }
        if (editPref == null) {
            missingProps = missingProps + " surfaceGroupId"
        }
        if (state == null) {
            missingProps = missingProps + " dynamicRange"
        }

        if (missingProps.isEmpty()) {
            // The casts assume owner is a DeferrableSurface, switchPref a surface list, listPref
            // and editPref Ints, and state a DynamicRange.
            return SessionConfig.OutputConfig.builder(
                owner as DeferrableSurface)
                .setSharedSurfaces(switchPref as List<DeferrableSurface>)
                .setMirrorMode(listPref as Int)
                .setSurfaceGroupId(editPref as Int)
                .setDynamicRange(state as DynamicRange)
                .build()
        }
        // null is returned only if Errors.illegalState returns instead of throwing.
        Errors.illegalState("Missing required properties:$missingProps")
        return null
    }

    /**
     * Below API 31, 1.0 is returned without touching the InputManager.
     */
    fun getInputScale(): Float {
        if (Build.VERSION.SDK_INT < 31) {
            return 1.0f
        }
        // runCatching turns any failure in the service lookup or the cast of owner into null. A
        // missing InputManager also yields null.
        val opacity = runCatching {
            val inputManager = (owner as GameModeService).getSystemService(InputManager::class.java)
            if (inputManager != null) inputManager.maximumObscuringOpacityForTouch else null
        }.getOrNull()
        // 0.8 is used whenever the opacity could not be read.
        val base = opacity ?: 0.8f
        var scale = (base - 0.08f).coerceIn(0.25f, 0.25f)
        if (scale < 0.25f) {
            scale = 0.25f
        }
        return if (scale > 0.25f) 0.25f else scale
    }

    /**
     * Builds a snapshot of the page-related settings from wr and the per-site permissions for url.
     * WebSettings is rewritten only when the snapshot differs from the one cached in switchPref.
     * The Safe Browsing flag is cached in editPref and the algorithmic-darkening flag in state.
     */
    fun applyWebSettings(settings: WebSettings, headers: HashMap<String, String>, wr: WebContentSettings, url: String?) {
        val adBlockEnabled = wr.desktopMode

        val javascriptFlag = BrowserFeatureFlags.javascriptToggle
        // True only when the JavaScript flag is on, the permission store is enabled and JavaScript
        // resolves to BLOCK for this url. JavaScript is then disabled below.
        val e3 = FeatureFlags.get(javascriptFlag) as Boolean && SitePermissionStore.isFeatureEnabled() &&
            SitePermissionStore.resolveSetting(SitePermission.JAVASCRIPT, url).setting == PermissionState.BLOCK

        val flagImagesA = BrowserFeatureFlags.imageLoadingToggle
        // Same rule for images: true means network images are blocked.
        val e6 = FeatureFlags.get(flagImagesA) as Boolean && SitePermissionStore.isFeatureEnabled() &&
            SitePermissionStore.resolveSetting(SitePermission.IMAGES, url).setting == PermissionState.BLOCK

        val screenBright = wr.textZoom
        // httpsOnly, or a disallowed mixed-content option, selects 1; otherwise 0. The value is
        // passed straight to mixedContentMode.
        val screenOn = if (wr.httpsOnly || !wr.allowMixedContent) 1 else 0
        val darkMode = wr.privateMode

        // Anything other than ALLOW counts, so a per-site setting that is neither ALLOW nor BLOCK
        // still makes playback wait for a user gesture.
        val e8: Boolean = SitePermissionStore.isFeatureEnabled() &&
            SitePermissionStore.resolveSetting(SitePermission.AUTOPLAY_SOUND, url).setting != PermissionState.ALLOW

        // Compared by equals with the previous snapshot in switchPref. Any single differing field
        // re-applies every setter in the block below.
        val settingsSnapshot = WebSettingsSnapshot(adBlockEnabled, e3, e6, screenBright, screenOn, darkMode, e8)

        val popupBlocker = wr.userAgentType
        val compactToolbar = wr.customUserAgent

        // Runs before the snapshot check on every call, because applyUserAgent keeps its own cache
        // in listPref and refreshes Accept-Language even when nothing else changed.
        applyUserAgent(settings, headers, UserAgentConfiguration(adBlockEnabled, popupBlocker, compactToolbar, darkMode))

        if (settingsSnapshot != switchPref) {
            with(settings) {
                layoutAlgorithm =
                    if (adBlockEnabled) WebSettings.LayoutAlgorithm.NORMAL else WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                textZoom = screenBright
                mixedContentMode = screenOn
                javaScriptEnabled = !e3
                blockNetworkImage = e6
                // In private mode, geolocation is off, the cache is bypassed and media always
                // needs a gesture.
                setGeolocationEnabled(!darkMode)
                cacheMode =
                    if (darkMode) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT
                mediaPlaybackRequiresUserGesture = darkMode || e8
            }
            // Cached only after all setters ran, so a later call with identical inputs skips them.
            this.switchPref = settingsSnapshot
        }

        val useLegacyTapHacks = wr.safeBrowsing
        // editPref holds the last applied Boolean. It is null at first, so the first supported
        // call always applies.
        if (this.editPref != useLegacyTapHacks && WebViewFeature.isFeatureSupported("SAFE_BROWSING_ENABLE")) {
            settings.setSafeBrowsingEnabled(useLegacyTapHacks)
            this.editPref = useLegacyTapHacks
        }

        val applyViewportRule = wr.algorithmicDarkening
        // Returns when the value is unchanged or the feature is unavailable. Nothing after this
        // point runs in that case.
        if (this.state == applyViewportRule || !WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) return
        // When the feature check passes but the WebView itself lacks support,
        // UnsupportedOperationException is thrown.
        if (!WebViewFeatureInternal.ALGORITHMIC_DARKENING.isSupportedByWebView()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException()
        }
        WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, applyViewportRule)
        this.state = applyViewportRule
    }

    /**
     * Derives the user agent string, platform and client-hint metadata from the profile type, the
     * desktop flag and WebView version info. listPref caches the UserAgentSnapshot, so an
     * identical configuration skips the rebuild.
     */
    fun applyUserAgent(settings: WebSettings, headers: MutableMap<String, String>, configuration: UserAgentConfiguration) {
        val customUserAgent = configuration.customUserAgent
        val type = configuration.profile
        val enabled = configuration.isDesktop
        // Any failure getting the app context is reported and returns early, leaving both the
        // header and the user agent unchanged.
        val locale: Context? = runCatching { BaseApplication.appContext() }.getOrNull()
        if (locale == null) {
            Errors.illegalState("Application runtime is not initialized yet.")
            return
        }
        val applicationContext = locale.applicationContext

        // Keep the Accept-Language header in line with the current locale
        val languageTag = Locale.getDefault().toLanguageTag()
        // The header is set before the snapshot check, because the snapshot does not include the
        // locale. A locale change is therefore picked up even when the user agent is reused.
        if (headers["Accept-Language"] != languageTag) {
            headers["Accept-Language"] = languageTag
        }

        val settingsSnapshot = UserAgentSnapshot(enabled, type, customUserAgent, configuration.isIncognito)
        // On the first call listPref is null, so the user agent is always built.
        if (settingsSnapshot == this.listPref) {
            return
        }
        settings.userAgentString
        val pt = WebViewInfoProvider.infoFor(applicationContext)
        val userAgent = ArrayList<String>()
        val headlessProfile = pt.chromiumVersion
        val delegateUserAgent = type == "ios_chrome" || type == "ios_safari"
        // iOS profiles report macOS in desktop mode and iOS otherwise. Every other type reports
        // Linux in desktop mode, else Android. For example, android_chrome in desktop mode gives
        // Linux.
        val u: String = if (delegateUserAgent && enabled) "macOS" else if (delegateUserAgent) "iOS" else if (enabled) "Linux" else "Android"
        // The mobile hint is simply the inverse of desktop mode.
        val f11 = !enabled
        // Platform version and model are filled only for Android. Otherwise they stay null and
        // become empty strings in the metadata.
        var v = if (u == "Android") (Build.VERSION.RELEASE ?: "") else null
        val w = if (u == "Android") (Build.MODEL ?: "") else null
        val s = pt.defaultUserAgent
        // A null or blank Chromium version disables the version-dependent desktop Chrome strings.
        val versionMissing = headlessProfile == null || headlessProfile.isBlank()

        // A null result is assigned at the later setter, and WebSettings.setUserAgentString treats
        // null as a request for the WebView default.
        val newUa2: String? = when (type) {
            "ios_safari" ->
                if (enabled) "Mozilla/5.0 (Macintosh; Intel Mac OS X 15_6) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/26.0 Safari/605.1.15"
                else "Mozilla/5.0 (iPhone; CPU iPhone OS 18_6 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/26.0 Mobile/15E148 Safari/604.1"
            "custom" -> UserAgents.custom(customUserAgent)
            "android_firefox" ->
                if (enabled) "Mozilla/5.0 (X11; Linux " + UserAgents.linuxArchitecture + "; rv:153.0.0) Gecko/20100101 Firefox/153.0.0"
                else "Mozilla/5.0 (Android " + Build.VERSION.RELEASE + "; Mobile; rv:153.0.0) Gecko/153.0.0 Firefox/153.0.0"
            "android_opera", "android_chrome", "android_quick_search" -> {
                val version = headlessProfile ?: ""
                val userAgentAgain = if (enabled && !versionMissing) UserAgents.desktopChrome(version) else s ?: ""
                when (type) {
                    "android_opera" -> userAgentAgain + " OPR/100.0.0.0"
                    "android_quick_search" -> userAgentAgain + " QuickSearch/12.18.1"
                    else -> if (enabled && !versionMissing) UserAgents.desktopChrome(version) else null
                }
            }
            "ios_chrome" ->
                if (versionMissing) {
                    // Without a Chromium version, iOS Chrome falls back to the WebView default UA
                    // text, or null if that is blank.
                    if (s != null && !s.isBlank()) s else null
                } else if (enabled) {
                    "Mozilla/5.0 (Macintosh; ARM Mac OS X 15_6) AppleWebKit/605.1.15 (KHTML, like Gecko) Chrome/" + (headlessProfile ?: "") + " Safari/605.1.15"
                } else {
                    "Mozilla/5.0 (iPhone; CPU iPhone OS 18_6 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) CriOS/" + (headlessProfile ?: "") + " Mobile/15E148 Safari/604.1"
                }
            else ->
                if (enabled && headlessProfile != null && !headlessProfile.isBlank()) UserAgents.desktopChrome(headlessProfile) else null
        }

        // Brand list for the user agent client hints
        val hints: List<BrandHint> = if (headlessProfile == null) emptyList() else {
            // Chromium comes first, then one brand chosen by type, then Not_A Brand. The else
            // branch covers android_quick_search, custom and unknown types. For example,
            // android_chrome with "120.0.1" gives Chromium 120.0.1, Google Chrome 120.0.1 and
            // Not_A Brand 99.0.0.0.
            val brands = arrayListOf(BrandHint("Chromium", headlessProfile))
            when (type) {
                "ios_safari" -> brands.add(BrandHint("Safari", UserAgents.expandVersion("26.0")))
                "android_firefox" -> brands.add(BrandHint("Firefox", UserAgents.expandVersion("153.0.0")))
                "android_opera" -> brands.add(BrandHint("Opera", "100.0.0.0"))
                "android_chrome", "ios_chrome" -> brands.add(BrandHint("Google Chrome", headlessProfile))
                else -> brands.add(BrandHint("QuickSearch", UserAgents.expandVersion("12.18.1")))
            }
            brands.add(BrandHint("Not_A Brand", "99.0.0.0"))
            brands
        }

        // Takes the text before the first dot, so "120.0.1" gives 120. A non-numeric prefix gives
        // null, which skips the metadata below.
        val major = headlessProfile?.substringBefore(".")?.toIntOrNull()

        val cpuInfo = UserAgents.cpuInfo
        val architecture = cpuInfo.first as String?
        val bitness = cpuInfo.second as String?
        val wow64: Boolean = headlessProfile != null
        // The string is set before and independently of the metadata, which is applied only when
        // the condition below holds.
        settings.userAgentString = newUa2

        // Metadata needs a non-blank version, a parseable major number and at least one brand.
        if (wow64 && hints.isNotEmpty() && headlessProfile != null && !headlessProfile.isBlank() && major != null) {
            val brandEntries = ArrayList<UserAgentMetadata.BrandVersion>(hints.size)
            for (hint in hints) {
                val name = hint.name
                val fullVersion = hint.version
                // Any blank brand part reports and returns before listPref is updated, so the next
                // call rebuilds everything.
                if (name.trim().isEmpty()) {
                    Errors.illegalArgument("Brand should not be blank.")
                    return
                }
                val majorVersion = fullVersion.substringBefore(".")
                if (majorVersion.trim().isEmpty()) {
                    Errors.illegalArgument("MajorVersion should not be blank.")
                    return
                }
                if (fullVersion.trim().isEmpty()) {
                    Errors.illegalArgument("FullVersion should not be blank.")
                    return
                }
                if (name.trim().isEmpty() || majorVersion.trim().isEmpty() || fullVersion.trim().isEmpty()) {
                    Errors.illegalState("Brand name, major version and full version should not be null or blank.")
                    return
                }
                brandEntries.add(UserAgentMetadata.BrandVersion.Builder().setBrand(name).setMajorVersion(majorVersion).setFullVersion(fullVersion).build())
            }
            ArrayList<Any?>()
            val emptyModel = ""
            val extraEntries = ArrayList<String>()
            if (headlessProfile.trim().isEmpty()) {
                Errors.illegalArgument("Full version should not be blank.")
                return
            }
            if (u.trim().isEmpty()) {
                Errors.illegalArgument("Platform should not be blank.")
                return
            }
            // Non-Android platforms reach here with v null, and an empty platform version is used.
            if (v == null) {
                v = ""
            }
            val arch = architecture ?: ""
            // A missing or non-numeric bitness becomes 0.
            val bitnessValue = bitness?.toIntOrNull() ?: 0
            val model = w ?: emptyModel
            val uaCtx = UserAgentMetadata.Builder().setBrandVersionList(brandEntries).setFullVersion(headlessProfile).setPlatform(u).setPlatformVersion(v).setArchitecture(arch).setModel(model).setMobile(f11).setBitness(bitnessValue).setFormFactors(extraEntries).build()

            // Without feature support the metadata is silently skipped, while the string set above
            // stays in effect.
            if (WebViewFeature.isFeatureSupported("USER_AGENT_METADATA")) {
                if (!WebViewFeatureInternal.USER_AGENT_METADATA.isSupportedByWebView()) {
                    throw WebViewFeatureInternal.getUnsupportedOperationException()
                }
                WebSettingsCompat.setUserAgentMetadata(settings, uaCtx)
            }
        }

        // Cached only when this point is reached. Every early return above leaves the old
        // snapshot, so identical inputs are retried.
        this.listPref = settingsSnapshot
        for (entry in userAgent) {
        }
        settings.userAgentString
    }

    /**
     * True once value has resolved and stored a model.
     */
    override fun isInitialized(): Boolean = state != null

    /**
     * On first access, builds a ViewModelProvider from the three supplier functions and stores the
     * model in state. Later reads return the cached object without calling the suppliers. No lock
     * guards the first resolution.
     */
    override val value: Any? get() {
        val cached = state
        if (cached == null) {
            val store = (switchPref as Function0<*>).invoke() as ViewModelStore
            val factory = (listPref as Function0<*>).invoke() as ViewModelProvider.Factory
            val extras = (editPref as Function0<*>).invoke() as CreationExtras
            val resolver = ViewModelProvider(store, factory, extras)
            val modelClass = owner as KClass<ViewModel>
            // qualifiedName is null for local and anonymous classes, which take the error path.
            val name = modelClass.qualifiedName
            if (name != null) {
                // Uses the same key prefix that ViewModelProvider.get(Class) uses, so this returns
                // the same instance as a by-class lookup on that store.
                val model = resolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
                state = model
                return model
            }
            Errors.illegalArgument("Local and anonymous classes can not be ViewModels")
            return null
        }
        return cached
    }

    /**
     * Reads the scope, key, store, dispatcher and settings from the slots. The active flag comes
     * from the settings entry found under the key's id.
     */
    fun createCoordinator(
        yu: VideoCoordinatesMapping,
        map: Map<*, *>,
        map1: Map<*, *>,
    ): Coordinator {
        val scope = owner as CoordinatorScope
        val key = switchPref as CoordinatorKey
        val store = listPref as CoordinatorStore
        val dispatcher = state as CoordinatorDispatcher
        val coordinatorSettings = editPref as CoordinatorSettings
        val entry = coordinatorSettings.provider.lookup(key.id)
        val active = SettingEntry.isActive(entry)
        return Coordinator(yu, scope, map, map1, store, dispatcher, active)
    }

    /**
     * Builds one camera input description per config from the key's primary and secondary sides.
     * It then links the output once and lets LinkTask and LinkCallback finish when the surface
     * future completes.
     */
    fun linkOutputs(
        inputSurface1: CameraInternal,
        inputSurface2: CameraInternal,
        p0: VideoOutputConfig,
        p1: VideoOutputConfig,
        outConfig: Map.Entry<PairKey, VideoOutputConfig>
    ) {
        val currentSurfaceRequest = outConfig.value
        Objects.toString(currentSurfaceRequest)
        val targetInput1 = SurfaceOutput.CameraInputInfo.of(
            p0.spec.resolution,
            outConfig.key.primary.cropRect,
            if (p0.needsInput) inputSurface1 else null,
            outConfig.key.primary.rotationDegrees,
            outConfig.key.primary.mirroring
        )
        val targetInput2 = SurfaceOutput.CameraInputInfo.of(
            p1.spec.resolution,
            outConfig.key.secondary.cropRect,
            if (p1.needsInput) inputSurface2 else null,
            outConfig.key.secondary.rotationDegrees,
            outConfig.key.secondary.mirroring
        )
        val expectVideoInputs = outConfig.key.primary.format
        // Linking must happen on the main thread. The transform and the callback below also run on
        // the main executor.
        Threads.checkMainThread()
        currentSurfaceRequest.checkNotClosed()
        // The linked flag is set right after the check, so a second link of the same request fails
        // the check.
        Checks.checkState("Consumer can only be linked once.", !currentSurfaceRequest.linked)
        currentSurfaceRequest.linked = true
        val settable = currentSurfaceRequest.surfaceSettable
        val future = Futures.transformAsync(
            settable.surfaceFuture(),
            LinkTask(currentSurfaceRequest, settable, expectVideoInputs, targetInput1, targetInput2),
            CameraXExecutors.mainThreadExecutor()
        )
        val callback = LinkCallback(this, currentSurfaceRequest, false)
        val executor = CameraXExecutors.mainThreadExecutor()
        Futures.addCallback(future, callback, executor)
    }

    /**
     * Resolves every queued entry in the graph and expands it into the ids of its hierarchy
     * relative to the previous entry's node. It then stores the ids and their arguments on the
     * intent and wraps it in a task stack.
     */
    fun createTaskStackBuilder(): TaskStackBuilder? {
        val navEntries = state as ArrayList<*>
        val intent = listPref as Intent
        val innerGraph = editPref as NavGraph
        if (navEntries.isEmpty()) {
            Errors.illegalState("You must call setDestination() or addDestination() before constructing the deep link")
            return null
        }
        val startDestinationIds = ArrayList<Int>()
        val startDestinationArgs = ArrayList<Bundle?>()
        var previousDestination: NavDestination? = null
        for (item in navEntries) {
            val backStackEntry = item as BackStackEntry
            val destination = backStackEntry.destinationId
            val arguments = backStackEntry.arguments
            val node = findDestination(destination)
            if (node == null) {
                Errors.illegalArgument(listOf(
                    "Navigation destination ",
                    NavDestination.getDisplayName(switchPref as NavContext, destination),
                    " cannot be found in the navigation graph ",
                    innerGraph
                ).joinToString(""))
                return null
            }
            // The ids returned depend on the previous node, which is null for the first entry.
            val hierarchy = node.buildDeepLinkIds(previousDestination)
            for (destinationId in hierarchy) {
                startDestinationIds.add(destinationId)
                // The entry's arguments are added once per id, so both extras stay index-aligned.
                // For example, an entry expanding to three ids adds its bundle three times.
                startDestinationArgs.add(arguments)
            }
            previousDestination = node
        }
        // These extra keys are the ones NavController reads when it handles a deep link.
        intent.putExtra("android-support-nav:controller:deepLinkIds", startDestinationIds.toIntArray())
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", startDestinationArgs)
        val taskStackBuilder = TaskStackBuilder.create(owner as Context)
        // A copy is added, so the stack's intent is a separate object from the one nested into it
        // as an extra below.
        taskStackBuilder.addNextIntentWithParentStack(Intent(intent))
        // Every intent in the stack, including parent-stack intents, receives the original
        // deep-link intent.
        for (index in 0 until taskStackBuilder.intentCount) {
            taskStackBuilder.editIntentAt(index)?.putExtra("android-support-nav:controller:deepLinkIntent", intent)
        }
        return taskStackBuilder
    }

    /**
     * Breadth-first search from the captured graph. A node's children are queued only after its
     * siblings, and the first node with a matching id wins. No match returns null.
     */
    fun findDestination(destinationId: Int): NavDestination? {
        val deque = ArrayDeque<NavDestination>()
        deque.addLast(editPref as NavGraph)
        while (!deque.isEmpty()) {
            val node = deque.removeFirst()
            if (node.id == destinationId) return node
            if (node is NavGraph) {
                val iterator = node.iterator()
                while (iterator.hasNext()) {
                    deque.addLast(iterator.next())
                }
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun runBatching() {
        val channel = editPref as BatchChannel
        val buffer = state as ArrayDeque<Any?>
        try {
            var awaitNext = true
            while (true) {
                if (awaitNext) {
                    buffer.addLast(channel.receive())
                }
                // The buffer can be empty only after the handler emptied it. The next pass then
                // suspends instead of calling the handler with nothing.
                if (buffer.isEmpty()) {
                    awaitNext = true
                    continue
                }
                var result = channel.pollResult()
                while (result !is ChannelFailure) {
                    // Each polled result is checked before it is buffered.
                    ChannelResults.ensureValue(result)
                    buffer.addLast(result)
                    result = channel.pollResult()
                }
                val sizeBefore = buffer.size
                (switchPref as suspend (ArrayDeque<Any?>) -> Any?).invoke(buffer)
                // Wait for a new element only when the handler consumed nothing
                awaitNext = sizeBefore == buffer.size
            }
        } catch (e: Throwable) {
            // Remaining elements are flushed first, then the original exception is rethrown to the
            // caller.
            flushRemaining(e)
            throw e
        }
    }

    /**
     * Shows the switch and list, sets all three titles from resources, then applies the stored
     * state.
     */
    fun refreshPreferences() {
        val fragment = owner as SecuritySettingsFragment
        (switchPref as SwitchPreferenceCompat?)?.setVisible(true)
        (listPref as ListPreference?)?.setVisible(true)
        (switchPref as SwitchPreferenceCompat?)?.setTitle(fragment.getString(NPFog.d(2091190402)))
        (listPref as ListPreference?)?.setTitle(fragment.getString(NPFog.d(2091190415)))
        (editPref as EditTextPreference?)?.setTitle(fragment.getString(NPFog.d(2091190403)))

        val h = DataStorePreferenceManager
        // A missing enabled key counts as true.
        val z = h.getBoolean("encrypted_dns_enabled", true)
        val m = BrowserFeatureFlags.encryptedDns

        // The switch shows as enabled only if both the stored value and the feature flag are on.
        val flag = z && FeatureFlags.get(m) as Boolean

        applyMode(flag, Mode.of(h.getString("encrypted_dns_provider", Mode.Default.value)))
    }

    @Suppress("UNCHECKED_CAST")
    fun flushRemaining(e: Throwable) {
        val deque = state as ArrayDeque<Any?>
        val dataStore = editPref as BatchChannel
        if (dataStore.cancelWith(e, false)) {
            var o = dataStore.pollResult()
            while (o !is ChannelFailure) {
                ChannelResults.ensureValue(o)
                deque.addLast(o)
                o = dataStore.pollResult()
            }
            if (!deque.isEmpty()) {
                (owner as (Any?) -> Any?).invoke(ArrayList(deque))
                deque.clear()
            }
        }
    }

    /**
     * Uses the root view's display-cutout safe insets. Without them, API 30+ reads cutout insets
     * from the window metrics, ignoring visibility; older versions use 0. A fixed 50 is then
     * added, so a top cutout of 80 gives (50, 130).
     */
    fun computeOverlayOffset(): Pair<Int, Int> {
        val zero = 0
        // A null or unattached root gives null insets, which falls through to the window-metrics
        // branch.
        val root = listPref as FrameLayout?
        val windowInsets = root?.rootWindowInsets
        val cutout = windowInsets?.displayCutout
        val insets: Pair<Int, Int>
        if (cutout != null) {
            insets = Pair(cutout.safeInsetLeft, cutout.safeInsetTop)
        } else if (Build.VERSION.SDK_INT >= 30) {
            val boundsInsets = (switchPref as WindowManager).currentWindowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.displayCutout()
            )
            insets = Pair(boundsInsets.left, boundsInsets.top)
        } else {
            insets = Pair(zero, zero)
        }
        // Keep a fixed margin beyond the safe insets
        val centerX = (insets.first as Number).toInt() + 50
        val centerY = (insets.second as Number).toInt() + 50
        return Pair(centerX, centerY)
    }

    /**
     * Writes to the owner map, then updates any LiveData or StateFlow registered under the same
     * key. Keys with no holder are only stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun putValue(value: Any?, key: String) {
        (owner as LinkedHashMap<String, Any?>)[key] = value
        ((listPref as LinkedHashMap<*, *>)[key] as MutableLiveData<Any?>?)?.value = value
        ((editPref as LinkedHashMap<*, *>)[key] as MutableStateFlow<Any?>?)?.value = value
    }

    /**
     * Installs four ChangeListeners with codes 0 to 3, skipping preferences that were not bound.
     * It then refreshes state and starts SettingsObserver in the view lifecycle scope. The
     * fragment's view must exist, since viewLifecycleOwner throws otherwise.
     */
    fun setupListeners() {
        (switchPref as SwitchPreferenceCompat?)?.onPreferenceChangeListener = ChangeListener(this, 0.toByte())
        (listPref as ListPreference?)?.onPreferenceChangeListener = ChangeListener(this, 1.toByte())
        val editTextPreference = editPref as EditTextPreference?
        if (editTextPreference != null) {
            editTextPreference.setOnBindEditTextListener(ChangeListener(this, 2.toByte()))
        }
        if (editTextPreference != null) {
            editTextPreference.onPreferenceChangeListener = ChangeListener(this, 3.toByte())
        }

        refreshPreferences()

        val lifecycleOwner = (owner as SecuritySettingsFragment).viewLifecycleOwner
        CoroutineLauncher.launch(
            LifecycleScopes.coroutineScope(lifecycleOwner.lifecycle),
            null,
            null,
            SettingsObserver(this, null, 1.toByte()),
            3
        )
    }

    /**
     * Returns without suspending: true unless offer reported a ChannelFailure.
     */
    fun trySend(arg: Any?): Boolean {
        return (editPref as BatchChannel).offer(arg) !is ChannelFailure
    }

    /**
     * The summary shows the stored URL. A blank URL shows one resource string, and a URL marked
     * unreachable shows another. The reachable flag defaults to true, so an unchecked URL is shown
     * as-is.
     */
    fun updateCustomUrlSummary() {
        val fragment = owner as SecuritySettingsFragment
        val cache = DataStorePreferenceManager
        var url = cache.getString("encrypted_dns_custom_url", "")
        val preference = editPref as EditTextPreference?
        if (preference != null) {
            if (url.isBlank()) {
                url = fragment.getString(NPFog.d(2091190401))
            } else if (!cache.getBoolean("encrypted_dns_custom_url_reachable", true)) {
                url = fragment.getString(NPFog.d(2091190414))
            }
            preference.setSummary(url)
        }
    }

    /**
     * Returns false when there is no label, when its params are not FrameLayout params, or when
     * the margins already match. Otherwise it reassigns the params, which requests a new layout.
     */
    fun updateOverlayPosition(): Boolean {
        val label = editPref as TextView? ?: return false
        val layoutParams = label.layoutParams as? FrameLayout.LayoutParams ?: return false
        val offsetPair = computeOverlayOffset()
        val xOffset = (offsetPair.first as Number).toInt()
        val yOffset = (offsetPair.second as Number).toInt()
        if (layoutParams.leftMargin == xOffset && layoutParams.topMargin == yOffset) {
            return false
        }
        layoutParams.leftMargin = xOffset
        layoutParams.topMargin = yOffset
        label.layoutParams = layoutParams
        return true
    }

    fun checkCustomUrl(url: String) {
        // Any earlier check is cancelled first, so only the latest URL's result runs.
        val job = state as Job?
        job?.cancel(null)

        if (url.isBlank()) {
            // A blank URL is marked unreachable at once, and no job is started.
            DataStorePreferenceManager.putBoolean("encrypted_dns_custom_url_reachable", false)
            updateCustomUrlSummary()
            return
        }

        val lifecycleOwner = (owner as SecuritySettingsFragment).viewLifecycleOwner
        // The new job is stored so the next call can cancel it. It is bound to the view lifecycle,
        // so it ends with the view.
        state = CoroutineLauncher.launch(
            LifecycleScopes.coroutineScope(lifecycleOwner.lifecycle),
            null,
            null,
            UrlCheckTask(url, this, null, 5.toByte()),
            3
        )
    }

    /**
     * Throws IllegalArgumentException for the first entry whose id is not in the captured graph.
     * Unlike createTaskStackBuilder, it does not report through Errors.
     */
    fun verifyDestinations() {
        val backStack = state as ArrayList<*>
        for (entry in backStack) {
            val destinationId = (entry as BackStackEntry).destinationId
            if (findDestination(destinationId) == null) {
                val destinationName = NavDestination.getDisplayName(switchPref as NavContext, destinationId)
                throw IllegalArgumentException(
                    "Navigation destination " + destinationName +
                        " cannot be found in the navigation graph " + (editPref as NavGraph)
                )
            }
        }
    }
}
