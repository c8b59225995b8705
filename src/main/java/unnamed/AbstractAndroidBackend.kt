/*
 * Packs many small adapters into one class. The kind byte chosen by the constructor decides what
 * target holds, and each method casts target to the type it needs, so a method that does not match
 * the stored target fails with ClassCastException. Kind 10 builds a concurrent map for
 * getOrCreateCached, and kind 6 stores a map of named JsContext modifiers for configure. Kind 4
 * stores a stream source that getOrDefault reads as a ValueStore, kind 9 a result sink for
 * shutdown, and kind 1 an operation for isViewVisible; the general constructor covers the rest,
 * such as the Class that the ASN.1 readers check their results against. configure is a hand-built
 * suspending loop that keeps its position in a ConfigureFrame across suspensions.
 */
package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultUtils
import kotlin.coroutines.Continuation

import ads_mobile_sdk.ConfigureFrame
import ads_mobile_sdk.JsContextLogging
import ads_mobile_sdk.OverlayListener
import ads_mobile_sdk.ValueStore
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level

/**
 * Shared base whose behaviour depends on [kind]; [target] holds the wrapped object.
 */
abstract class AbstractAndroidBackend : BackendHandle, Destroyable, LifecycleAware, Observer {
    /**
     * Records which constructor path built the object and so what target holds; equals also reads
     * it.
     */
    @JvmField
    val kind: Byte

    @JvmField
    var target: Any? = null

    public override fun createHandle(): Handle {
        throw NullPointerException();
    }

    public override fun createModelLoader(options: EncoderOptions): ModelLoader {
        // options is not used; the loader reads from target, which must be a FileStore.
        return FileStoreLoader(target as FileStore, 2)
    }

    public override fun destroy() {
        // Delegates through getTarget, so target must be a DestroyableTarget.
        getTarget().destroy()
    }

    public override fun equals(other: Any?): Boolean {
        // Kind 0 compares by reference; every other kind defers to the inherited equals.
        if (kind.toInt() != 0) {
            return super.equals(other)
        }

        return this === other
    }

    public override fun getLogger(): LoggerHandle {
        throw NullPointerException();
    }

    public override fun getHandler(): Resolver {
        throw NullPointerException();
    }

    public override fun getOptions(): Options {
        throw NullPointerException();
    }

    public override fun getContext(): Context {
        throw NullPointerException();
    }

    constructor(kind: Byte) {
        this.kind = kind

        // Only kind 10 gets a fresh ConcurrentHashMap, which getOrCreateCached needs; any other
        // kind starts with a null target.
        when (kind) {
            (10).toByte() -> this.target = ConcurrentHashMap<Any?, Any?>()
            else -> this.target = null
        }
    }

    constructor(target: StreamSource) {
        this.kind = 4
        this.target = target
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Map<*, *>) {
        this.kind = 6
        this.target = target
    }

    constructor(target: ResultSink) {
        this.kind = 9
        // Null is rejected here, before target is assigned.
        Requires.notNull(target)
        this.target = target
    }

    constructor(target: OperationInfo) {
        this.kind = 1
        this.target = target
    }

    open fun getOrDefault(key: String, defaultValue: Any?, factory: Lambda1): Any? {
        // A null from find, whether the key is absent or maps to null, yields defaultValue.
        val value = ((target as StreamSource) as ValueStore).find(key, factory)
        if (value == null) {
            return defaultValue
        }
        return value
    }

    /**
     * Applies every registered modifier to the given context, suspending while a modifier does.
     */
    open fun configure(context: JsContext, continuation: Continuation<Any?>): Any? {
        var current: Any? = context
        var frame: ConfigureFrame? = null
        // A ConfigureFrame whose label has the top bit set is this same call being resumed: the
        // bit is cleared and the frame reused. Any other continuation gets a new frame that wraps
        // it.
        if (continuation is ConfigureFrame) {
            val label = continuation.label
            if ((label and Int.MIN_VALUE) != 0) {
                continuation.label = label - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = ConfigureFrame(this, continuation)
        }

        val result = frame.result
        val label = frame.label
        val entries: Iterator<*>?
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            entries = frame.iterator
            current = frame.jsContext
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            entries = (target as Map<*, *>).entries.iterator()
        }

        while (entries!!.hasNext()) {
            val entry = entries.next() as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as JsContextModifier
            val logChannel: LogChannel = JsContextLogging.logger
            Logs.debug("Configuring JsContext with modifier [", key, "]", null)
            // Context and iterator are saved before each modify call so a suspension can resume at
            // the following entry. The value returned by modify is only checked for the suspension
            // marker, so every modifier gets the same context object. With entries a and b, where
            // a suspends, the call returns the marker and, once resumed, goes on with b.
            frame.jsContext = current
            frame.iterator = entries
            frame.label = 1
            val modified = value.modify(current, frame)
            val suspended = COROUTINE_SUSPENDED
            if (modified === suspended) {
                return suspended
            }
        }

        // Reached once every entry has been applied; an empty map returns Unit at once.
        return Unit
    }

    open fun getTarget(): DestroyableTarget {
        return target as DestroyableTarget
    }

    abstract fun applyWindowInsets(insets: InsetsState, paddings: List<*>): InsetsState

    @Throws(IOException::class)
    open fun parseAsn1(der: ByteArray): Asn1Value? {
        val stream = ByteArrayInputStream(der)
        val length = der.size
        val property = PropertyReader.get("org.bouncycastle.asn1.max_cons_depth")
        // The depth limit comes from a system property, defaults to 64 and is clamped to at least
        // 0, so "-5" gives 0; a non-numeric value makes parseInt throw.
        val maxDepth = Math.max(0, if (property != null) Integer.parseInt(property) else 64)
        val buffer = ByteArray(16)
        val parser = Asn1Parser(stream, maxDepth, length, false, buffer)

        val v: Asn1Value? = try {
            val parsed = parser.readObject()
            // Any bytes left after the first object make the whole input invalid.
            if (parser.available() != 0) {
                throw IOException("Extra data detected in stream")
            }
            parsed
        } catch (e: ClassCastException) {
            // A ClassCastException inside the parser is reported as a stream error with the cause
            // attached.
            throw StreamErrors.create("cannot recognise object in stream", e)
        }

        // target holds the expected Class; any other decoded type is reported as unexpected and
        // null is returned.
        if ((target as Class<*>).isInstance(v)) {
            return v
        }

        Failures.unexpected("unexpected object: ".plus(TypeNames.nameOf(v)))

        return null
    }

    /**
     * This default hook refuses implicit constructed input; subclasses whose type allows it
     * override this hook and decodeImplicitPrimitive.
     */
    open fun decodeImplicitConstructed(encoding: ConstructedEncoding): Asn1Value? {
        throw IllegalStateException("unexpected implicit constructed encoding")
    }

    open fun decodeImplicitPrimitive(value: BytesValue): Asn1Value? {
        throw IllegalStateException("unexpected implicit primitive encoding")
    }

    open fun readImplicitTagged(tagged: TaggedObject, explicit: Boolean): Asn1Value? {
        val cls = target as Class<*>

        Guards.check(tagged)

        val tagNumber = tagged.tagNumber
        val base = tagged.mode

        var y: Asn1Value?

        if (explicit) {
            // In explicit mode the tagged object must be constructed, and its base value must
            // already be an instance of the target class.
            if (!tagged.isConstructed()) {
                Failures.illegalState("object implicit - explicit expected.")

                return null
            }

            y = base.toAsn1Value()

            if (!cls.isInstance(y)) {
                Failures.illegalState("unexpected explicit encoding")

                return null
            }
        } else if (1 == tagNumber) {
            // Tag number 1 is refused when implicit reading is requested.
            Failures.illegalState("object explicit - implicit expected.")

            return null
        } else {
            y = base.toAsn1Value()

            when (tagNumber) {
                // Tag number 3 rewraps the base value according to explicitTag before calling the
                // constructed hook. 0 gives a BasicConstructed, 1 gives a LengthConstructed with
                // 0, and any other value gives one with 1; both LengthConstructed cases have
                // cachedLength reset to -1. With the default hook, this path throws
                // IllegalStateException.
                3 -> {
                    val b: ConstructedEncoding = when (tagged.explicitTag) {
                        0 -> BasicConstructed(y)
                        1 -> LengthConstructed(y, 0).also {
                            it.cachedLength = -1
                        }

                        else -> LengthConstructed(y, 1).also {
                            it.cachedLength = -1
                        }
                    }

                    y = decodeImplicitConstructed(b)
                }

                // Tag number 4 sends constructed values to the constructed hook and everything
                // else, cast to BytesValue, to the primitive hook.
                4 -> {
                    if (y is ConstructedEncoding) {
                        y = decodeImplicitConstructed(y)
                    } else {
                        y = decodeImplicitPrimitive(y as BytesValue)
                    }
                }

                else -> {
                    if (!cls.isInstance(y)) {
                        Failures.illegalState("unexpected explicit encoding")

                        return null
                    }
                }
            }
        }

        // Every path that gets this far ends with this type check against the target class.
        if (cls.isInstance(y)) {
            return y
        }

        Failures.unexpected("unexpected object: ".plus(TypeNames.nameOf(y)))

        return null
    }

    abstract fun dispatchInsets(view: TargetView, initialPadding: PaddingState): PaddingState

    abstract fun onAttach(view: TargetView)

    /**
     * The three overlay callbacks pass the bundle unchanged to target as an OverlayListener.
     */
    override fun onDismissed(data: Bundle?) {
        (target as OverlayListener).onDismissed(data)
    }

    override fun onError(data: Bundle?) {
        (target as OverlayListener).onError(data)
    }

    override fun onShown(data: Bundle?) {
        (target as OverlayListener).onShown(data)
    }

    abstract fun onDetach(viewGroup: TargetView)

    abstract fun onEvent(data: LogRecordData)

    /**
     * Returns false when the view's current state and the final state differ and one of them is visible.
     */
    open fun isViewVisible(): Boolean {
        val operation = target as OperationInfo
        val view: View? = operation.owner.view

        // Without a view the current state is null, so it counts as different from any non-null
        // final state.
        val x = if (view != null) {
            ViewStates.fromView(view)
        } else {
            null
        }

        val a = operation.finalState

        // Worked cases: a current state of VISIBLE with any other final state gives false; two
        // different non-visible states give true; equal states give true.
        if (x != a) {
            val visible = OperationState.VISIBLE
            if ((x == visible) || (a == visible)) {
                return false
            }
        }

        return true
    }

    abstract fun createValue(): Any?

    open fun getOrCreateCached(key: CacheKey, metadata: MetadataList): Any? {
        val cache = target as ConcurrentHashMap<Any?, Any?>
        // Fast path: an already cached key returns without creating anything.
        val value = cache[key]
        if (value != null) {
            return value
        }

        // Several threads can call createValue for the same key, but putIfAbsent keeps only the
        // first value stored, and the other callers return that value.
        val createdValue = createValue()
        val previousValue = cache.putIfAbsent(key, createdValue)
        // Only the thread whose value was stored strips MARKER entries from metadata.
        if (previousValue == null) {
            // Walks backwards so a removal never shifts an index that is still to be visited: keys
            // A, MARKER, B, MARKER become A, B.
            var i = metadata.size() - 1
            while (i >= 0) {
                if (MetadataKeys.MARKER.equals(metadata.keyAt(i))) {
                    metadata.remove(i)
                }

                --i
            }

            return createdValue
        }

        return previousValue
    }

    open fun isLoggable(level: Level): Boolean {
        // Every level is treated as loggable.
        return true
    }

    open fun logInternalError(e: RuntimeException, data: LogRecordData) {
        Log.e("AbstractAndroidBackend", "Internal logging error", e)
    }

    open fun shutdown() {
        val g = (target as ResultSink).options
        // The sink's options must pass requireActive before they are stopped.
        ResultSink.requireActive(g)
        g.stop()
    }
}
