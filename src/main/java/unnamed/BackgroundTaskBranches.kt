@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultUtils
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import unnamed.CoroutineLauncher

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import com.torlelio.superapp.R
import com.torlelio.superapp.features.gamebooster.work.service.GameModeService
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.net.Socket
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.chromium.net.CronetEngine
import org.chromium.net.CronetProvider
import org.chromium.net.impl.HttpEngineNativeProvider

private typealias MutableRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/**
 * The background blocks R8 merged into BackgroundTaskCoroutine that no caller in the tree builds (kinds 1 file
 * cache load, 4 native ad load, 5 request queue, 6 DNS proxy relay, 7 Cronet engine, 8 and the rest), split out of it:
 * BackgroundTaskCoroutine keeps the kinds the tree launches (0 ModelSessionManager, 2 GameModeService, 3 the
 * multipart download). Each kind names the classes its caller would pass.
 * Not in compile-list.txt: it stays out of the build, since those classes (CacheSlot, RequestQueueProcessor, DnsProxyServer, ...) exist nowhere.
 */
class BackgroundTaskBranches : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the task: 0 pending registry task, 1 file cache load, 2 game mode collection, 3
     * per-item processing, 4 native ad load, 5 request queue, 6 DNS proxy connect, 7 Cronet
     * engine, 8 and any other value run the last two branches.
     */
    val kind: Byte
    /**
     * These slots hold the arguments of each kind. Some kinds overwrite them with their locals
     * before suspending, so that the resumed call can read them back. payload is fixed at
     * construction.
     */
    var key: Any? = null
    var extra: Any? = null
    val payload: Any?
    var receiver: Any? = null
    var target: Any? = null

    // Marks a started block; the file loading block uses it as its load option instead.
    var flag: Boolean = false

    /**
     * Kind 7: engineRef receives the built engine, and timeout, which may be null, goes through to
     * the builder step.
     */
    constructor(
        engineFactory: ads_mobile_sdk.w20,
        engineRef: AtomicReference<Any?>,
        timeout: Long?,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        kind = 7
        key = engineFactory
        extra = engineRef
        payload = timeout
    }

    /**
     * Kind 1: inProgress is set back to false when the load ends, whether or not it throws.
     */
    constructor(
        context: Context,
        name: String,
        file: File,
        slot: CacheSlot,
        flag: Boolean,
        inProgress: AtomicBoolean,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        kind = 1
        receiver = context
        key = name
        target = file
        extra = slot
        this.flag = flag
        payload = inProgress
    }

    /**
     * Used by kinds 4, 8 and 9, which fill all five slots at construction.
     */
    constructor(
        receiver: Any?,
        target: Any?,
        key: Any?,
        extra: Any?,
        payload: Any?,
        completion: Continuation<*>?,
        kind: Byte
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.receiver = receiver
        this.target = target
        this.key = key
        this.extra = extra
        this.payload = payload
    }

    /**
     * Used by kinds 0 and 6. receiver stays null here, and create sets it to the invocation's
     * scope or socket.
     */
    constructor(
        target: Any?,
        key: Any?,
        extra: Any?,
        payload: Any?,
        completion: Continuation<*>?,
        kind: Byte
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
        this.key = key
        this.extra = extra
        this.payload = payload
    }

    /**
     * Kind 5 keeps only the processor. Its other slots hold loop state while it runs.
     */
    constructor(processor: RequestQueueProcessor, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        kind = 5
        payload = processor
    }

    /**
     * Builds a fresh block for each invocation, so each run keeps its own slots and flag. Kinds 0,
     * 3, 5 and 6 store value in receiver because their bodies read it from there.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val payload = this.payload
        when (kind.toInt()) {
            // The current flag is copied because kind 1 uses it as the load option, not as a
            // started marker.
            1 -> return BackgroundTaskBranches(
                receiver as Context,
                key as String,
                target as File,
                extra as CacheSlot,
                flag,
                payload as AtomicBoolean,
                completion
            )
            4 -> return BackgroundTaskBranches(
                receiver as Context,
                target as ViewGroup,
                key as String,
                extra as AdRequestConfig,
                payload as AdLoadListener<*>,
                completion,
                4.toByte()
            )
            5 -> {
                val block = BackgroundTaskBranches(payload as RequestQueueProcessor, completion)
                block.receiver = value
                return block
            }
            6 -> {
                val block = BackgroundTaskBranches(
                    target as DnsProxyServer,
                    key as BufferedOutputStream,
                    extra as Socket,
                    payload as BufferedInputStream,
                    completion,
                    6.toByte()
                )
                block.receiver = value
                return block
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                return BackgroundTaskBranches(
                    key as ads_mobile_sdk.w20,
                    extra as AtomicReference<Any?>,
                    payload as Long?,
                    completion
                )
            }
            8 -> return BackgroundTaskBranches(
                receiver as ads_mobile_sdk.pk3,
                target as ads_mobile_sdk.jy0,
                key as String,
                extra as String,
                payload as String,
                completion,
                8.toByte()
            )
            else -> return BackgroundTaskBranches(
                receiver as ads_mobile_sdk.rr1,
                target as ViewGroup,
                key as ads_mobile_sdk.uw2,
                extra as Activity,
                payload as Window,
                completion,
                9.toByte()
            )
        }
    }

    /**
     * Starts a fresh run. Kind 6 takes the tunnel socket as its first argument; every other kind
     * takes a scope.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        when (kind.toInt()) {
            // Kind 1 never suspends, so its result is dropped and unit is returned.
            1 -> {
                (create(first as CoroutineScope, second as Continuation<*>) as BackgroundTaskBranches).invokeSuspend(Result.success(unit))
                return unit
            }
            4 -> return (create(first as CoroutineScope, second as Continuation<*>) as BackgroundTaskBranches).invokeSuspend(Result.success(unit))
            5 -> return (create(first as CoroutineScope, second as Continuation<*>) as BackgroundTaskBranches).invokeSuspend(Result.success(unit))
            6 -> return (create(first as Socket, second as Continuation<*>) as BackgroundTaskBranches).invokeSuspend(Result.success(unit))
            7 -> return (create(first as CoroutineScope, second as Continuation<*>) as BackgroundTaskBranches).invokeSuspend(Result.success(unit))
            8 -> return (create(first as CoroutineScope, second as Continuation<*>) as BackgroundTaskBranches).invokeSuspend(Result.success(unit))
            else -> return (create(first as CoroutineScope, second as Continuation<*>) as BackgroundTaskBranches).invokeSuspend(Result.success(unit))
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val value: Any? = outcome.value
        val kind = this.kind
        when (kind.toInt()) {
            1 -> {
                val slot = extra as CacheSlot
                val file = target as File
                val unit = Unit
                val inProgress = payload as AtomicBoolean
                ResultUtils.throwOnFailure(value)
                try {
                    // Nothing is cached unless prepare succeeds and the load returns at least one
                    // entry.
                    if (FileCacheLoader.prepare(receiver as Context, file, key as String)) {
                        val loaded = FileCacheLoader.load(file, slot, flag)
                        if (loaded.size() != 0) {
                            val ordinal = slot.ordinal
                            // Ordinal 0 fills the primary cache and 1 the secondary. Any other
                            // slot throws, and the finally below still runs.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw NoWhenBranchMatchedException()
                                }
                                FileCacheLoader.secondaryCache.set(loaded)
                            } else {
                                FileCacheLoader.primaryCache.set(loaded)
                            }
                        }
                    }
                } finally {
                    // Always cleared, even on a throw, so a later load is not blocked by a stale
                    // true.
                    inProgress.set(false)
                }
                return unit
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = flag
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    val adLoader = NativeAdLoader.INSTANCE
                    val context = receiver as Context
                    val container = target as ViewGroup
                    val placement = key as String
                    val request = extra as AdRequestConfig
                    val listener = payload as AdLoadListener<*>
                    // Set before loading, so a resumed call only checks for failure and returns
                    // unit.
                    flag = true
                    if (adLoader.load(context, container, placement, R.layout.native_ad_medium, 0, request, listener, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                val processor = payload as RequestQueueProcessor
                val queue = processor.queue as RequestDeque
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = flag
                val scope: CoroutineScope
                val current: MutableRef
                val signal: MutableRef
                val running: MutableRef
                // On resume, the loop state comes back from the slots saved before the last
                // select.
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    running = extra as MutableRef
                    signal = key as MutableRef
                    current = target as MutableRef
                    scope = receiver as CoroutineScope
                } else {
                    ResultUtils.throwOnFailure(value)
                    scope = receiver as CoroutineScope
                    current = MutableRef()
                    signal = MutableRef()
                    running = MutableRef()
                }
                var failure: Throwable? = null
                var launchCancelled = false
                // The single-pass do-while only gives break a target. Every exit falls through to
                // finish below.
                processing@ do {
                    if (wasStarted) {
                        try {
                            ResultUtils.throwOnFailure(value)
                        } catch (e: CancellationException) {
                            break@processing
                        } catch (e: Throwable) {
                            failure = e
                            break@processing
                        }
                        // Start the next queued request when none is running.
                        if (!queue.isEmpty() && running.element == null) {
                            val request = queue.removeFirst()
                            val done = CompletionSignal()
                            val job = CoroutineLauncher.async(
                                scope,
                                null,
                                QueuedRequestTask(processor, request, done, null, 27.toByte(), false),
                                3
                            )
                            // A job that is already cancelled at launch stops the loop without
                            // recording a failure.
                            if (job.isCancelled) {
                                launchCancelled = true
                                break@processing
                            }
                            current.element = request
                            signal.element = done
                            running.element = job
                        }
                    }
                    while (true) {
                        // The loop ends once the scope is no longer active.
                        if (!scope.isActive) {
                            break@processing
                        }
                        val selected: Any?
                        try {
                            // Wait for either a new request or the end of the running one.
                            val builder = SelectBuilder(context)
                            builder.register(
                                (processor.requests as RequestChannel).receiveClause(),
                                ReceiveBranchTask(processor, current, signal, null, 3.toByte())
                            )
                            // With no running job, only the request channel is watched.
                            val pending = running.element as DeferredResult?
                            if (pending != null) {
                                val clause = pending.awaitClause()
                                builder.register(clause, AwaitBranchTask(current, signal, running, null, 10.toByte()))
                            }
                            // Loop state is saved into the slots before selecting, because a
                            // suspended select resumes through the started branch, which reads it
                            // back.
                            receiver = scope
                            target = current
                            key = signal
                            extra = running
                            flag = true
                            selected = SelectBuilder.doSelect(builder, this)
                        } catch (e: CancellationException) {
                            break@processing
                        } catch (e: Throwable) {
                            failure = e
                            break@processing
                        }
                        if (selected === suspended) {
                            return suspended
                        }
                        // After a select that completes without suspending, the same start check
                        // runs as after a resume. A request is taken only while running holds no
                        // job.
                        if (!queue.isEmpty() && running.element == null) {
                            val request = queue.removeFirst()
                            val done = CompletionSignal()
                            val job = CoroutineLauncher.async(
                                scope,
                                null,
                                QueuedRequestTask(processor, request, done, null, 27.toByte(), false),
                                3
                            )
                            if (job.isCancelled) {
                                launchCancelled = true
                                break@processing
                            }
                            current.element = request
                            signal.element = done
                            running.element = job
                        }
                    }
                } while (false)
                if (failure != null) {
                    Log.e("CXCP", "Encountered exception during processing", failure)
                } else if (launchCancelled) {
                    Objects.toString(current.element)
                }
                // finish is always called. It gets null when the loop ended by cancellation, by an
                // inactive scope or by a cancelled launch.
                processor.finish(failure)
                if (failure != null) {
                    throw failure
                }
                return null
            }
            6 -> {
                val unit = Unit
                val tunnel = receiver as Socket?
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = flag
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    val output = key as BufferedOutputStream
                    var written: Any?
                    try {
                        // The client is told that the tunnel is open before any data is relayed. A
                        // failed write skips the relay.
                        output.write(DnsProxyServer.CONNECT_OK)
                        output.flush()
                        written = java.lang.Boolean.TRUE
                    } catch (e: Throwable) {
                        written = FailureResult(e)
                    }
                    val error = (written as? FailureResult)?.cause
                    if (error != null) {
                        // Disconnect errors end the connection without a log entry.
                        if (!DnsProxyServer.isDisconnect(error)) {
                            Log.w("WebViewDnsProxyServer", "writeConnectOk: failed", error)
                        }
                        written = java.lang.Boolean.FALSE
                    }
                    if (written as Boolean) {
                        val server = target as DnsProxyServer
                        val client = extra as Socket
                        val input = payload as BufferedInputStream
                        val clientOutput = key as BufferedOutputStream
                        // The tunnel socket is dropped from its slot before suspending, since the
                        // relay task is given it directly.
                        receiver = null
                        flag = true
                        // The relay runs on the server's dispatcher, and this block resumes with
                        // unit once it returns.
                        if (CoroutineLauncher.runWithContext(
                                server.dispatcher,
                                ConnectionRelayTask(tunnel!!, server, client, input, clientOutput, null),
                                this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = flag
                val engineRef: AtomicReference<Any?>
                val provider: CronetProvider
                val built: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    @Suppress("UNCHECKED_CAST")
                    engineRef = target as AtomicReference<Any?>
                    provider = receiver as CronetProvider
                    ResultUtils.throwOnFailure(value)
                    built = value
                } else {
                    ResultUtils.throwOnFailure(value)
                    val factory = key as ads_mobile_sdk.w20
                    val allProviders = CronetProvider.getAllProviders(factory.d)
                    val enabled = ArrayList<CronetProvider>()
                    for (candidate in allProviders) {
                        // Disabled providers and the fallback provider are never candidates.
                        if (candidate.isEnabled && !Intrinsics.areEqual(candidate.name, "Fallback-Cronet-Provider")) {
                            enabled.add(candidate)
                        }
                    }
                    val candidates = ArrayList<CronetProvider>(enabled)
                    // Add the HttpEngine provider when it is not listed yet.
                    var hasHttpEngine = false
                    if (!candidates.isEmpty()) {
                        val size = candidates.size
                        var index = 0
                        while (index < size) {
                            val candidate = candidates[index]
                            index++
                            if (Intrinsics.areEqual(candidate.name, "HttpEngine-Native-Provider")) {
                                hasHttpEngine = true
                                break
                            }
                        }
                    }
                    if (!hasHttpEngine) {
                        // Any error while creating the HttpEngine provider is ignored, and the
                        // list stays as it is.
                        try {
                            val nativeProvider = HttpEngineNativeProvider(factory.d)
                            if (nativeProvider.isEnabled) {
                                candidates.add(nativeProvider)
                            }
                        } catch (e: Throwable) {
                        }
                    }
                    // Sorting happens only when factory.r is true. It runs before the lookups, so
                    // it changes which provider the first-entry fallback picks.
                    if (factory.r.value as Boolean) {
                        candidates.sortWith(ads_mobile_sdk.fo.`a$1`)
                    }
                    val flags = factory.b
                    // Without flags, or with a blank value, the default order below is used.
                    val preferred: String? = if (flags != null) {
                        flags.read("gads:cronet_provider", "", ads_mobile_sdk.ao.`a$4`) as String?
                    } else {
                        null
                    }
                    val chosen: CronetProvider?
                    if (preferred != null && !preferred.isBlank()) {
                        val size = candidates.size
                        var index = 0
                        var match: CronetProvider? = null
                        while (index < size) {
                            val candidate = candidates[index]
                            index++
                            if (Intrinsics.areEqual(candidate.name, preferred)) {
                                match = candidate
                                break
                            }
                        }
                        chosen = match
                    } else {
                        // Prefer HttpEngine, then Play Services, then the first one left.
                        val size = candidates.size
                        var index = 0
                        var match: CronetProvider? = null
                        while (index < size) {
                            val candidate = candidates[index]
                            index++
                            if (Intrinsics.areEqual(candidate.name, "HttpEngine-Native-Provider")) {
                                match = candidate
                                break
                            }
                        }
                        if (match == null) {
                            val otherSize = candidates.size
                            var otherIndex = 0
                            while (otherIndex < otherSize) {
                                val candidate = candidates[otherIndex]
                                otherIndex++
                                if (Intrinsics.areEqual(candidate.name, "Google-Play-Services-Cronet-Provider")) {
                                    match = candidate
                                    break
                                }
                            }
                            if (match == null) {
                                match = candidates.firstOrNull() as CronetProvider?
                            }
                        }
                        chosen = match
                    }
                    if (chosen == null) {
                        StateErrors.raise("No native Cronet provider found.")
                        return null
                    }
                    val builder = chosen.createBuilder()
                    @Suppress("UNCHECKED_CAST")
                    engineRef = extra as AtomicReference<Any?>
                    val engineFactory = key as ads_mobile_sdk.w20
                    val timeout = payload as Long?
                    receiver = chosen
                    target = engineRef
                    flag = true
                    built = ads_mobile_sdk.w20.a(engineFactory, builder, timeout, this)
                    if (built === suspended) {
                        return suspended
                    }
                    provider = chosen
                }
                // Both the direct path and the resumed path end here with the builder returned by
                // the builder step.
                engineRef.set((built as CronetEngine.Builder).build())
                val holder = ads_mobile_sdk.ji3.b().a
                var stats: ads_mobile_sdk.cc2? = null
                if (holder != null) {
                    stats = holder.e()
                }
                // The provider name is recorded only when a stats holder is available.
                if (stats != null) {
                    stats.z = provider.name
                }
                return Unit
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = flag
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    val loader = receiver as ads_mobile_sdk.pk3
                    val config = (target as ads_mobile_sdk.jy0).a
                    val firstText = key as String
                    val secondText = extra as String
                    val thirdText = payload as String
                    // Set before loading, so a resumed call only checks for failure and returns
                    // unit.
                    flag = true
                    ads_mobile_sdk.pk3.Y
                    if (loader.a(config, firstText, secondText, thirdText, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val renderer = receiver as ads_mobile_sdk.rr1
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = flag
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    val container = target as ViewGroup
                    val state = key as ads_mobile_sdk.uw2
                    val activity = extra as Activity
                    val window = payload as Window
                    val viewState = renderer.h
                    val config = renderer.g
                    // Set before rendering, so a resumed call only checks for failure and returns
                    // unit.
                    flag = true
                    if (renderer.a(container, state, activity, window, viewState, config, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}

