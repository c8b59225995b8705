/*
 * The kinds of MultiTaskCoroutine that nothing in the app constructs, split out of MultiTaskCoroutine.kt so that the
 * kinds its callers start (0 menu update state, 1 appearance save, 7, 9/16 page-state save, 10 translate item,
 * 12/13 thumbnails, 14 d-pad pairing, 20 ads load failure) can compile; MultiTaskCoroutine now throws for these kinds.
 * - Library suspend lambdas R8 merged in: 8 (a catalog cache refresh: CatalogKind/CatalogCache/CatalogSnapshot),
 *   11 (an API client request: ApiClientProvider/RequestSettings/RequestContext), 15 (Room's transaction context:
 *   TransactionDatabase/TransactionMarker/ThreadLocalContextElement), 17-19 (the ads SDK's initialization, request
 *   and app-event dispatch: AdsBootstrap, ads_mobile_sdk.sb/re1, AdsState, SdkRuntime, SdkEvents, AdLog,
 *   AppEventListener).
 * - App kinds whose launchers exist nowhere and whose names are written nowhere: 2 (ContentLoader/LoadOptions),
 *   3 (ServiceRegistry.messageService, DialogHost), 4 (ItemFlow/ItemTarget/ItemCallback/FlowItemAction/FlowSupport),
 *   5 (ContentHost), 6 (ServiceRegistry.setupService, SetupRequest, InvokeRunnable).
 * Not in compile-list.txt: it stays out of the build until callers and names for these exist.
 */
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

abstract class MultiTaskCoroutineInternals : SuspendLambda, (Any?, Any?) -> Any? {
    val kind: Byte
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var quaternary: Any? = null
    var flag: Boolean = false

    constructor(
        context: Context?,
        name: String?,
        catalogKind: CatalogKind?,
        sourceName: String?,
        flag: Boolean,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = 8
        primary = context
        secondary = name
        tertiary = catalogKind
        quaternary = sourceName
        this.flag = flag
    }

    constructor(
        completion: Continuation<*>?,
        bootstrap: AdsBootstrap?,
        initializer: ads_mobile_sdk.sb?,
        adapters: Set<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = 17
        primary = bootstrap
        secondary = initializer
        tertiary = adapters
    }

    constructor(
        provider: ApiClientProvider?,
        completion: Continuation<*>?,
        headers: Map<*, *>?,
        settings: RequestSettings?,
        requestContext: RequestContext?
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = 11
        primary = provider
        secondary = headers
        tertiary = settings
        quaternary = requestContext
    }

    fun createLibraryKinds(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            8 -> MultiTaskCoroutine(
                primary as Context?,
                secondary as String?,
                tertiary as CatalogKind?,
                quaternary as String?,
                flag,
                completion
            )
            11 -> MultiTaskCoroutine(
                primary as ApiClientProvider?,
                completion,
                secondary as Map<*, *>?,
                tertiary as RequestSettings?,
                quaternary as RequestContext?
            )
            17 -> MultiTaskCoroutine(
                completion,
                primary as AdsBootstrap?,
                secondary as ads_mobile_sdk.sb?,
                tertiary as Set<*>?
            )
            else -> throw IllegalStateException()
        }
    }

    fun invokeSuspendUnbuiltKinds(result: Any?): Any? {
        when (kind.toInt()) {
            2 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val loader = ContentLoader.INSTANCE
                    val context = primary as Context?
                    val container = secondary as ViewGroup?
                    val options = tertiary as LoadOptions?
                    val onLoaded = quaternary as ((Any?) -> Any?)?
                    flag = true
                    if (loader.load(context, container, "", 0, options, onLoaded, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                val context: Context
                val message: Any?
                if (flag) {
                    context = secondary as Context
                    ResultUtils.throwOnFailure(result)
                    message = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val messages = ServiceRegistry.messageService
                    context = (tertiary as DialogHost).context
                    secondary = context
                    flag = true
                    message = messages.loadMessage(quaternary as String?, this)
                    if (message === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                AlertDialogBuilder(context)
                    .setTitle(context.getString(NPFog.d(2091191325)))
                    .setMessage(message as String)
                    .setPositiveButton(context.getString(NPFog.d(2091191637)), null)
                    .show()
                return Unit
            }
            4 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = primary as ItemFlow?
                    val context = secondary as Context?
                    val target = tertiary as ItemTarget?
                    val callback = quaternary as ItemCallback?
                    val action = FlowItemAction(context, target, callback, null, 2)
                    flag = true
                    if (FlowSupport.collect(flow, action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            5 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val host = secondary as ContentHost
                    val context = host.context as Context
                    val task = ContentLoadTask(context, tertiary as String?, quaternary as Bundle?, null, 18)
                    flag = true
                    if (CoroutineLauncher.runWithContext(DispatcherProvider.background, task, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            6 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val setup = ServiceRegistry.setupService
                    val context = primary as Context?
                    val request = secondary as SetupRequest?
                    flag = true
                    if (setup.prepare(context, request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val anchor = tertiary as View?
                val onDone = quaternary as () -> Any?
                if (anchor != null) {
                    anchor.post(InvokeRunnable(onDone, 1))
                } else {
                    onDone.invoke()
                }
                return Unit
            }
            8 -> {
                val catalogKind = tertiary as CatalogKind
                ResultUtils.throwOnFailure(result)
                val context = primary as Context
                val file = File(context.cacheDir, secondary as String?)
                val exists = file.exists()
                // Refresh in the background when the cached copy is missing or older than one day.
                if (!exists || System.currentTimeMillis() - file.lastModified() > 86400000L) {
                    val sourceName = quaternary as String?
                    val refreshing = when (catalogKind.ordinal) {
                        0 -> CatalogCache.primaryRefreshing
                        1 -> CatalogCache.secondaryRefreshing
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (refreshing.compareAndSet(false, true)) {
                        CoroutineLauncher.launch(
                            CatalogCache.scope,
                            DispatcherProvider.background,
                            null,
                            CacheRefreshTask(context, sourceName, file, catalogKind, flag, refreshing, null),
                            2
                        )
                    }
                }
                return if (!exists) {
                    CatalogSnapshot(
                        catalogKind,
                        0L,
                        DefaultEntries.INSTANCE,
                        DefaultEntries.INSTANCE,
                        DefaultLookup.INSTANCE,
                        DefaultSelection.INSTANCE,
                        DefaultSelection.INSTANCE,
                        0
                    )
                } else {
                    CatalogCache.readSnapshot(file, catalogKind, flag)
                }
            }
            11 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                ResultUtils.throwOnFailure(result)
                val request = (primary as ApiClientProvider).client()
                    .newRequest(secondary as Map<*, *>?, tertiary as RequestSettings?, quaternary as RequestContext?)
                flag = true
                return request.execute(this)
            }
            15 -> {
                val continuation: Continuation<Any?>
                val value: Any?
                if (flag) {
                    continuation = primary as Continuation<Any?>
                    ResultUtils.throwOnFailure(result)
                    value = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dispatcher = (primary as CoroutineScope).coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
                    val database = secondary as TransactionDatabase
                    val baseContext = dispatcher + TransactionMarker(dispatcher)
                    val transactionContext = baseContext +
                        ThreadLocalContextElement(baseContext, database.transactionContext)
                    continuation = tertiary as Continuation<Any?>
                    val block = quaternary as TransactionBlock?
                    primary = continuation
                    flag = true
                    value = CoroutineLauncher.runWithContext(transactionContext, block, this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                continuation.resumeWith(Result.success(value))
                return Unit
            }
            17 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val initializer = secondary as ads_mobile_sdk.sb
                    val adapters = tertiary as Set<*>?
                    flag = true
                    if (ads_mobile_sdk.sb.a(initializer, adapters, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                AdsState.initialized.updateState(null, true)
                if (SdkRuntime.listener != null) {
                    SdkEvents.report("initialized")
                }
                return Unit
            }
            18 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                ResultUtils.throwOnFailure(result)
                val client = primary as ads_mobile_sdk.re1
                val first = secondary as String?
                val second = tertiary as String?
                val requestId = quaternary as UUID?
                flag = true
                return ads_mobile_sdk.re1.a(client, first, second, requestId, this)
            }
            19 -> {
                if (flag) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    AdLog.debug("Invoking function [onAppEvent] on listener [", primary as String?, "]", null)
                    val listener = secondary as AppEventListener
                    val name = tertiary as String?
                    val data = quaternary as String?
                    flag = true
                    if (listener.onAppEvent(name, data, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
        return Unit
    }
}
