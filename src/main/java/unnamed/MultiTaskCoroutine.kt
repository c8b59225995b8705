/*
 * Runs one of several unrelated suspend tasks in a single coroutine class: refreshing the
 * app-update menu items, saving appearance settings, loading a web page state string, toggling a
 * translate menu entry from the page's language, loading download and file thumbnails, and opening
 * a TLS pairing connection to a TV. A start goes through invoke, which builds a fresh copy with
 * create and runs its invokeSuspend. Before a call that can suspend, a task branch saves what it
 * needs in primary or secondary and sets flag, so that on resumption it reads those slots instead
 * of the arguments. The private trimToSize extension keeps the downloads bitmap cache within its
 * weight cap after kind 12 inserts into it, while the cache's lock is held.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed
import unnamed.ResultUtils
import unnamed.CoroutineLauncher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.nextui.elements.CardView
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.customtabs.CustomTabsActivity
import com.torlelio.superapp.app.settings.fragment.AppearanceSettingsFragment
import com.torlelio.superapp.features.dpad.remote.proto.Configuration
import com.torlelio.superapp.features.dpad.remote.proto.Options
import com.torlelio.superapp.features.dpad.remote.proto.OuterMessage
import com.torlelio.superapp.features.dpad.remote.proto.PairingRequest
import com.torlelio.superapp.features.webapp.WebAppActivity
import java.io.File
import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import javax.net.ssl.SSLSocket
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import np.NPFog

/**
 * Coroutine body shared by several screens and services. [kind] selects the task that runs,
 * [primary] to [quaternary] hold its arguments and the state kept across a suspension, and
 * [flag] marks a resumed call (for the catalog task it carries the caller's flag instead).
 */
class MultiTaskCoroutine : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Read by both create and invokeSuspend. Kinds 8, 11 and 17, and any value create does not
     * list, make create throw. invokeSuspend runs only kinds 0, 1, 7, 9, 10, 12, 13, 14 and 16.
     */
    @JvmField
    val kind: Byte

    /**
     * Argument slot holding the view holder for kinds 12 and 13. Kinds 1, 7, 9, 10, 14 and 16
     * overwrite it before suspending with the value their resumed call reads back.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds the first argument for kinds 7, 9, 10, 12, 13 and 16. Kind 0 parks the menu here and
     * kind 1 the new settings, across their suspension.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Set by every constructor and never reassigned, so create can copy it into the fresh instance
     * unchanged.
     */
    @JvmField
    val tertiary: Any?

    @JvmField
    var quaternary: Any? = null

    /**
     * Starts false. A branch sets it just before the call that can suspend, so the next
     * invokeSuspend takes the resumption path.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Fills all four slots. create uses it for kinds 2, 4, 6, 12 and 13, which read primary as an
     * argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        kind: Byte
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    /**
     * Leaves primary null. Used for kinds 5, 7, 9, 10, 15, 16 and 18: primary is written later by
     * the branch or, for 15 and 18, by create from its value.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        kind: Byte
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    /**
     * Leaves primary and secondary null. Used for kinds 0, 1, 3 and 14, which take their arguments
     * from tertiary and quaternary.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        tertiary = third
        quaternary = fourth
    }

    /**
     * Fills the same slots as the five-argument constructor, but takes primary as a String and the
     * completion in third place; only kind 19 uses it.
     */
    constructor(
        first: String?,
        second: Any?,
        completion: Continuation<*>?,
        third: Any?,
        fourth: Any?,
        kind: Byte
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    /**
     * Builds a new instance per start so its fields hold only that run's state. It copies just the
     * slots the kind reads as arguments, and for kinds 14, 15 and 18 also stores the value passed
     * in. Unlisted kinds throw IllegalStateException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> MultiTaskCoroutine(tertiary, quaternary, completion, 0)
            1 -> MultiTaskCoroutine(tertiary, quaternary, completion, 1)
            2 -> MultiTaskCoroutine(primary, secondary, tertiary, quaternary, completion, 2)
            3 -> MultiTaskCoroutine(tertiary, quaternary, completion, 3)
            4 -> MultiTaskCoroutine(primary, secondary, tertiary, quaternary, completion, 4)
            5 -> MultiTaskCoroutine(secondary, tertiary, quaternary, completion, 5)
            6 -> MultiTaskCoroutine(primary, secondary, tertiary, quaternary, completion, 6)
            7 -> MultiTaskCoroutine(secondary, tertiary, quaternary, completion, 7)
            9 -> MultiTaskCoroutine(secondary, tertiary, quaternary, completion, 9)
            10 -> MultiTaskCoroutine(secondary, tertiary, quaternary, completion, 10)
            12 -> MultiTaskCoroutine(primary, secondary, tertiary, quaternary, completion, 12)
            13 -> MultiTaskCoroutine(primary, secondary, tertiary, quaternary, completion, 13)
            // Kind 14 gets the launching value in secondary; the branch clears that slot before it
            // sends the pairing messages.
            14 -> {
                val next = MultiTaskCoroutine(tertiary, quaternary, completion, 14)
                next.secondary = value
                next
            }
            15 -> {
                val next = MultiTaskCoroutine(secondary, tertiary, quaternary, completion, 15)
                next.primary = value
                next
            }
            16 -> MultiTaskCoroutine(secondary, tertiary, quaternary, completion, 16)
            18 -> {
                val next = MultiTaskCoroutine(secondary, tertiary, quaternary, completion, 18)
                next.primary = value
                next
            }
            19 -> MultiTaskCoroutine(primary as String?, secondary, completion, tertiary, quaternary, 19)
            8, 11, 17 -> throw IllegalStateException("MultiTaskCoroutine kind $kind stays out of the build (MultiTaskCoroutineInternals.kt)")
            else -> throw IllegalStateException("moved to AdFailureDispatchTask")
        }
    }

    /**
     * p1 is the value handed to create and p2 the completion. The fresh copy runs at once with a
     * successful Unit result and returns either the task's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as MultiTaskCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Dispatches on kind. Each running branch either finishes in one call or returns
     * COROUTINE_SUSPENDED and is re-entered with flag set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(resultOrFailure: Result<Any?>): Any? {
        // A failed resumption is rethrown here, before any branch or its try block runs.
        val result: Any? = resultOrFailure.getOrThrow()
        when (kind.toInt()) {
            // Kind 0: tertiary is the Menu and quaternary the BaseActivity whose checkEntitlement
            // result gives the state. The item matching the state is shown, the other two are
            // hidden, and all three share its enabled value; for example, DOWNLOAD shows only the
            // download item. Items that findItem cannot find are skipped.
            0 -> {
                val menu: Menu
                val updateState: Any?
                if (flag) {
                    menu = secondary as Menu
                    ResultUtils.throwOnFailure(result)
                    updateState = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    menu = tertiary as Menu
                    val activity = quaternary as BaseActivity
                    // Saved because the resumed call reads the menu from secondary, not tertiary.
                    secondary = menu
                    flag = true
                    // Started without interception, so it can return its value directly. Only
                    // COROUTINE_SUSPENDED leaves the branch; this instance is resumed later with
                    // the value.
                    updateState = (suspend { activity.checkEntitlement() }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                    if (updateState === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val enabled = (updateState as UpdateCheckState).enabled
                val currentState = updateState.state
                val checkUpdateItem = menu.findItem(R.id.action_app_update_check)
                checkUpdateItem?.apply {
                    isVisible = currentState == DownloadState.CHECK
                    isEnabled = enabled
                }
                val downloadUpdateItem = menu.findItem(R.id.action_app_update_download)
                downloadUpdateItem?.apply {
                    isVisible = currentState == DownloadState.DOWNLOAD
                    isEnabled = enabled
                }
                val completeUpdateItem = menu.findItem(R.id.action_app_update_complete)
                completeUpdateItem?.apply {
                    isVisible = currentState == DownloadState.COMPLETE
                    isEnabled = enabled
                }
                return Unit
            }
            1 -> {
                // Kind 1 saves the fragment's appearance settings, normalized first when dark mode
                // is off. previous is the fragment's pending settings; it is kept in primary, with
                // next in secondary, across the save.
                val fragment = tertiary as AppearanceSettingsFragment
                val previous: DataFlow
                val next: DataFlow
                if (flag) {
                    next = secondary as DataFlow
                    previous = primary as DataFlow
                } else {
                    ResultUtils.throwOnFailure(result)
                    previous = fragment.pendingSettings
                    next = if (fragment.darkModeEnabled) {
                        fragment.appearanceSettings
                    } else {
                        AppearanceRuntime.normalizePreferences(fragment.appearanceSettings)
                    }
                    // Marked pending before saving. The catch clears it only if it still equals
                    // next, so a different pending value set in the meantime stays.
                    AppearanceRuntime.pendingPreferences = next
                }
                try {
                    if (flag) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        primary = previous
                        secondary = next
                        flag = true
                        // A throw raised directly by the save call reaches the catch below.
                        if (AppSettings.saveThemeSettings(next, this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // The change was not stored, so it is no longer pending.
                    if (AppearanceRuntime.pendingPreferences == next) {
                        AppearanceRuntime.pendingPreferences = null
                    }
                    throw e
                }
                // Runs only after the save returns without throwing. The fragment and the global
                // runtime state are updated, and onPreferencesChanged gets the old and new
                // settings plus the activity from quaternary, which may be null.
                fragment.pendingSettings = next
                fragment.appearanceSettings = next
                val activity = quaternary as FragmentActivity?
                AppearanceRuntime.preferences = next
                AppearanceRuntime.preferencesState.value = next
                AppearanceRuntime.onPreferencesChanged(previous, next, activity)
                return Unit
            }
            // Kind 7 runs the loader in tertiary and passes its value to onResult from secondary.
            // If the loader or the callback throws an Exception, the function in quaternary runs
            // instead. It can run even after onResult has partly run.
            7 -> {
                var onResult: ((Any?) -> Any?)? = null
                var value: Any? = null
                var failed = false
                if (flag) {
                    onResult = primary as (Any?) -> Any?
                    try {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    } catch (e: Exception) {
                        failed = true
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        onResult = secondary as (Any?) -> Any?
                        val loader = tertiary as (Any?) -> Any?
                        primary = onResult
                        flag = true
                        // The loader receives this instance as its continuation, so its suspension
                        // resumes this branch with flag set.
                        value = loader.invoke(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (!failed) {
                    try {
                        // onResult is assigned on both paths before failed can stay false, so the
                        // non-null assertion holds here.
                        onResult!!.invoke(value)
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (failed) {
                    (quaternary as () -> Any?).invoke()
                }
                return Unit
            }
            // Kind 9 runs ContentLoadTask kind 18 on the background dispatcher with the
            // application context, the string in tertiary and the Bundle in quaternary. It stores
            // the returned string, possibly null, in webViewStateFile.
            9 -> {
                val activity: CustomTabsActivity
                val loaded: Any?
                if (flag) {
                    activity = primary as CustomTabsActivity
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    activity = secondary as CustomTabsActivity
                    val applicationContext = activity.applicationContext
                    val task = ContentLoadTask(applicationContext, tertiary as String?, quaternary as Bundle?, null, 18)
                    // The activity moves to primary because the resumed call reads it from there.
                    primary = activity
                    flag = true
                    loaded = CoroutineLauncher.runWithContext(DispatcherProvider.background, task, this)
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                activity.webViewStateFile = loaded as String?
                return Unit
            }
            // Kind 10 reads the page's declared language and sets the visibility of the translate
            // entry in the list held by the ObjectRef in secondary. The adapter in tertiary then
            // receives only the visible entries.
            10 -> {
                val holder = secondary as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val deviceLanguage: String
                val pageLanguage: Any?
                if (flag) {
                    deviceLanguage = primary as String
                    ResultUtils.throwOnFailure(result)
                    pageLanguage = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    deviceLanguage = Locale.getDefault().language
                    val webView: WebView = quaternary as BrowserWebView
                    primary = deviceLanguage
                    flag = true
                    // Wraps this coroutine in a cancellable continuation that the JavaScript
                    // callback resumes. getResult returns COROUTINE_SUSPENDED until that happens.
                    val call = kotlinx.coroutines.CancellableContinuationImpl<Any?>(this.intercepted(), 1)
                    call.initCancellability()
                    // The script returns the root element's lang, else its xml:lang attribute,
                    // else the first Content-Language meta tag's content, else an empty string.
                    webView.evaluateJavascript(
                        "(function() { var lang = document.documentElement.lang || document.documentElement.getAttribute('xml:lang') || ''; var metaLang = ''; var metaTags = document.getElementsByTagName('meta'); for (var i = 0; i < metaTags.length; i++) { if (metaTags[i].httpEquiv === 'Content-Language') { metaLang = metaTags[i].content; break; } } return lang || metaLang; })();",
                        ContinuationCallback<String>(call, 2)
                    )
                    pageLanguage = call.getResult()
                    if (pageLanguage === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val language = pageLanguage as String?
                // Offer translation only for pages in a language other than the device's.
                val showTranslate = FeatureFlags.get(BrowserFeatureFlags.translate) as Boolean &&
                    language != null && language.length > 0 && language != deviceLanguage
                // For example, with the flag on and deviceLanguage "en", a language of "de" shows
                // the entry, while "en", an empty string or null hides it. Only the TRANSLATE
                // entry is rebuilt: every field is copied and only visible changes.
                val updated = (holder.element as Iterable<ItemState>).map { action ->
                    if (action.id == GridMenuItem.TRANSLATE) {
                        ItemState(action.id, action.title, action.iconRes, action.enabled, showTranslate, action.active, action.showIndicator, action.featureId, action.detailText)
                    } else {
                        action
                    }
                }
                // Written back so later updates of the list start from this version.
                holder.element = updated
                val adapter = tertiary as MultiTypeAdapter
                adapter.submitList(updated.filter { it.visible })
                return Unit
            }
            // Kind 12 loads a download's thumbnail with ImageLoadTask on the background
            // dispatcher. It then binds the bitmap and caches it under the key in quaternary.
            12 -> {
                val loaded: Any?
                if (flag) {
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dispatcher = DispatcherProvider.background
                    val adapter = tertiary as DownloadsAdapter
                    val holder = primary as DownloadItemViewHolder
                    val item = secondary as DownloadItem
                    val task = ImageLoadTask(adapter, holder, item, null, 1)
                    flag = true
                    loaded = CoroutineLauncher.runWithContext(dispatcher, task, this)
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val bitmap = loaded as Bitmap?
                val holder = primary as DownloadItemViewHolder
                val item = secondary as DownloadItem
                // Only bind when the holder still shows the item the icon was loaded for.
                if (holder.bindingAdapterPosition != -1 && holder.currentPath == item.id) {
                    if (bitmap != null) {
                        val cacheHolder = (tertiary as DownloadsAdapter).bitmapCache
                        val key = quaternary as String?
                        val cache = cacheHolder.value as Sha256Accumulator
                        // Replacing an entry first subtracts the old bitmap's weight, and every
                        // weight counts as at least 1. For example, count 100, old weight 30 and
                        // new weight 40 give 110 before trimming.
                        synchronized(cache.state!!) {
                            val previous = (cache.buffer as LinkedHashMap<Any?, Any?>).put(key, bitmap)
                            if (previous != null) {
                                val size = cache.count
                                val weight = ((cache.blocks as (Any?, Any?) -> Any?).invoke(key, previous) as Number).toInt()
                                cache.count = size - (if (weight < 1) 1 else weight)
                            }
                            val size = cache.count
                            val weight = ((cache.blocks as (Any?, Any?) -> Any?).invoke(key, bitmap) as Number).toInt()
                            cache.count = size + (if (weight >= 1) weight else 1)
                            // Evicts the least recently used entries until the total weight is at
                            // most 8388608.
                            cache.trimToSize(8388608)
                        }
                        holder.thumbnail.setImageBitmap(bitmap)
                    } else {
                        // With no bitmap, an icon chosen from the file name is shown instead.
                        holder.thumbnail.setImageResource(DownloadItemViewHolder.getFileIconResId(item.fileName))
                    }
                } else {
                    // A result for a holder that was unbound or rebound to another item is not
                    // cached, and its bitmap is recycled here.
                    bitmap?.recycle()
                }
                return Unit
            }
            // Kind 13 loads a file's thumbnail Drawable with AdFlowCoroutine kind 2 on
            // Dispatchers.IO.
            13 -> {
                val adapter = tertiary as FileListAdapter
                val item = secondary as FileInfo
                val holder = primary as FileViewHolder
                val binding = holder.binding
                val loaded: Any?
                if (flag) {
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dispatcher = kotlinx.coroutines.Dispatchers.IO
                    val task = AdFlowCoroutine(adapter, holder, item, 2.toByte()) as (Any?, Any?) -> Any?
                    flag = true
                    loaded = CoroutineLauncher.runWithContext(dispatcher, task, this)
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Used only if the holder is still bound to the same path. The drawable is then
                // cached by path and shown through Glide with disk caching off and the listener
                // from quaternary.
                val drawable = loaded as Drawable?
                if (holder.bindingAdapterPosition != -1 && holder.boundPath == item.path && drawable != null) {
                    adapter.thumbnailCache.put(item.path, drawable)
                    Glide.with(binding.root as CardView)
                        .`as`(Drawable::class.java)
                        .load(drawable)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .listener(quaternary as RequestListener<Drawable>?)
                        .into(binding.ivThumb as ShapeableImageView)
                }
                return Unit
            }
            // Kind 14 opens a TLS socket to the Device in quaternary with the client identity
            // built from the PairingSetup in tertiary. Over that connection it sends the pairing
            // request, options and configuration messages, calls expect after each, and returns
            // the PairingConnection.
            14 -> {
                val device = quaternary as Device
                val setup = tertiary as PairingSetup
                if (flag) {
                    val connection = primary as PairingConnection?
                    ResultUtils.throwOnFailure(result)
                    return connection
                }
                ResultUtils.throwOnFailure(result)
                val store = setup.certificateStore as CertificateStore
                val clientName = setup.clientName as String
                val identity = store.identityFor(clientName)
                // Try the default pairing port first, then the one the device announced.
                val ports = listOf(6467, device.port).filter { it > 0 }.distinct()
                // Keeps the last port's error as the cause when every port fails. For example,
                // device.port 6467 or 0 leaves a single port to try, while 8000 gives two.
                var lastError: Exception? = null
                var socket: SSLSocket? = null
                for (port in ports) {
                    var candidate: SSLSocket? = null
                    try {
                        candidate = identity.sslContext(PairingTrustManager.INSTANCE).socketFactory
                            .createSocket(device.host, port) as SSLSocket
                        // Reads wait at most 15 seconds. The handshake runs inside the try, so a
                        // port that accepts the connection but fails TLS moves on to the next
                        // port.
                        candidate.soTimeout = 15000
                        candidate.startHandshake()
                    } catch (e: Exception) {
                        lastError = e
                        try {
                            // A failed candidate is closed before the next port is tried, and
                            // errors from close are ignored.
                            candidate?.close()
                        } catch (ignored: Throwable) {
                        }
                        continue
                    }
                    socket = candidate
                    break
                }
                if (socket == null) {
                    throw PairingException("This TV does not expose the Google TV pairing service.", lastError)
                }
                // Only the first peer certificate is used. A missing or non-X.509 certificate
                // closes the socket and fails pairing.
                val peerCertificates = socket.session.peerCertificates
                val certificate = peerCertificates.firstOrNull() as? X509Certificate
                if (certificate == null) {
                    try {
                        socket.close()
                    } catch (ignored: Throwable) {
                    }
                    throw PairingException("The TV did not provide a valid pairing certificate.", null)
                }
                // The last DNQUALIFIER part is used when it has four or more slash-separated
                // parts, else the second-to-last CN part when CN has two or more, else the
                // device's name. For example, CN "x/Den/h:1" with a short qualifier gives the name
                // "Den" and the address "h:1".
                var deviceName = device.name
                val subject = certificate.subjectX500Principal.name
                val subjectValue = DistinguishedNames.attribute(subject, "CN")
                val qualifier = DistinguishedNames.attribute(subject, "DNQUALIFIER")
                val subjectParts = subjectValue.split('/')
                val qualifierParts = qualifier.split('/')
                if (qualifierParts.size >= 4) {
                    deviceName = qualifierParts.last()
                } else if (subjectParts.size >= 2) {
                    deviceName = subjectParts[subjectParts.size - 2]
                }
                val lastPart = subjectParts.lastOrNull()
                val address = if (lastPart == null || !lastPart.contains(':')) null else lastPart
                val label = PairingLabel(deviceName, address)
                val connection = PairingConnection(
                    socket,
                    quaternary as Device,
                    label,
                    identity.certificate,
                    certificate,
                    socket.port,
                    setup.dispatcher as CoroutineDispatcher?
                )
                // Set before the exchange; a resumed call returns primary as its result.
                secondary = null
                primary = connection
                flag = true
                val status = OuterMessage.Status.STATUS_OK
                val pairingMessage = OuterMessage.newBuilder().setProtocolVersion(2)
                    .setStatus(status)
                    .setPairingRequest(
                        PairingRequest.newBuilder()
                            .setServiceName("atvremote").setClientName(clientName).build()
                    ).build()
                // Every message uses protocol version 2 and STATUS_OK. The request carries the
                // service name and the setup's client name.
                connection.send(pairingMessage)
                connection.expect(TaskDispatcher2(2))
                val role = Options.RoleType.ROLE_TYPE_INPUT
                // Input role with hexadecimal symbols of length 6; the configuration message
                // repeats the same values.
                val encodingType = Options.Encoding.EncodingType.ENCODING_TYPE_HEXADECIMAL
                val optionsMessage = OuterMessage.newBuilder().setProtocolVersion(2)
                    .setStatus(status)
                    .setOptions(
                        Options.newBuilder().setPreferredRole(role)
                            .addInputEncodings(
                                Options.Encoding.newBuilder().setType(encodingType)
                                    .setSymbolLength(6).build()
                            ).build()
                    ).build()
                connection.send(optionsMessage)
                connection.expect(TaskDispatcher2(3))
                val configurationMessage = OuterMessage.newBuilder().setProtocolVersion(2)
                    .setStatus(status)
                    .setConfiguration(
                        Configuration.newBuilder().setClientRole(role)
                            .setEncoding(
                                Options.Encoding.newBuilder().setType(encodingType)
                                    .setSymbolLength(6).build()
                            ).build()
                    ).build()
                connection.send(configurationMessage)
                connection.expect(TaskDispatcher2(4))
                return connection
            }
            // Kind 16 works like kind 9 for a WebAppActivity and stores the returned string,
            // possibly null, in stateFilePath.
            16 -> {
                val activity: WebAppActivity
                val loaded: Any?
                if (flag) {
                    activity = primary as WebAppActivity
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    activity = secondary as WebAppActivity
                    val applicationContext = activity.applicationContext
                    val task = ContentLoadTask(applicationContext, tertiary as String?, quaternary as Bundle?, null, 18)
                    primary = activity
                    flag = true
                    loaded = CoroutineLauncher.runWithContext(DispatcherProvider.background, task, this)
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                activity.stateFilePath = loaded as String?
                return Unit
            }
            // Kinds that create accepts but this method does not run end here.
            2, 3, 4, 5, 6, 8, 11, 15, 17, 18, 19 -> throw IllegalStateException("MultiTaskCoroutine kind $kind stays out of the build (MultiTaskCoroutineInternals.kt)")
            else -> throw IllegalStateException("moved to AdFailureDispatchTask")
        }
    }
}

/**
 * The LRU trim of the downloads thumbnail cache (kind 12; DownloadsAdapter.bitmapCache's Sha256Accumulator: lock in
 * state, access-ordered map in buffer, total weight in count, weigher in blocks): drops the least recently used
 * bitmaps until the weight is at most maxSize. Called with the lock held.
 */
private fun Sha256Accumulator.trimToSize(maxSize: Int) {
    val map = buffer as LinkedHashMap<Any?, Any?>
    val weigher = blocks as (Any?, Any?) -> Any?
    val entries = map.entries.iterator()
    // Walks from the map's eldest entry, removing entries until count fits or the map is empty,
    // and each removal subtracts at least 1. For example, count 120, maxSize 100 and eldest
    // weights 15 and 10 remove both entries and leave 95.
    while (count > maxSize && entries.hasNext()) {
        val eldest = entries.next()
        val weight = (weigher.invoke(eldest.key, eldest.value) as Number).toInt()
        entries.remove()
        count -= if (weight < 1) 1 else weight
    }
}
