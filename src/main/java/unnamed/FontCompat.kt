/*
 * Combines an abstract typeface factory with a skeletal kotlinx.serialization decoder, and adds a
 * companion of shared static state and standalone helpers. Subclasses supply the typeface creators
 * and the integer-family reads. Every per-element decode forwards to the matching plain decode on
 * the same object, and the plain double, boolean, char, string and float reads fail through
 * throwUnsupported. The companion holds process-wide caches: the low-RAM and low-storage answers,
 * and the dynamite loader thread with its class loader. It also holds the application reference,
 * which must be assigned before getAppContext is called. Its other helpers stand alone:
 * precondition checks, px-to-dp conversion, coroutine scope handling, motion easing and spring
 * resolution from themes, TLS handshake capture and request-constraint derivation.
 */
package unnamed
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.provider.FontsContractCompat
import androidx.core.graphics.PathParser
import androidx.datastore.core.CorruptionException
import androidx.dynamicanimation.animation.SpringForce
import com.google.android.material.resources.MaterialAttributes
import java.security.cert.Certificate
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

import android.animation.TimeInterpolator
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.SQLException
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.StatFs
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.webkit.WebView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

/**
 * Acts as its own CompositeDecoder. beginStructure and decodeInline both return this, so
 * structured and inline values are read through the same instance with no nesting state, and
 * endStructure does nothing.
 */
abstract class FontCompat : Decoder, CompositeDecoder {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    /**
     * Subclasses build a Typeface from a parsed font-family resource entry and the requested
     * style. The signature allows a null result.
     */
    abstract fun createFromFamilyEntry(context: Context, entry: FontResourcesParserCompat.FontFamilyFilesResourceEntry, resources: Resources, style: Int): Typeface?

    abstract fun createFromFonts(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface?

    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        // This is the default for any subclass that does not override it, so every call fails
        // unless a subclass replaces it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    abstract fun createFromResourceFile(context: Context, resources: Resources, id: Int, path: String): Typeface?

    open fun throwUnsupported() {
        // Shared failure path for the plain reads this base does not support. The message includes
        // the runtime Kotlin class, so the concrete subclass appears in the error.
        throw SerializationException(javaClass.kotlin.toString() + " can't retrieve untyped values")
    }

    /**
     * Each Element method here discards the descriptor and index and forwards to the plain read.
     * Elements are therefore consumed in whatever order the caller asks for them, and a subclass
     * that needs per-field handling must override these methods.
     */
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return decodeLong()
    }

    override fun decodeDouble(): Double {
        throwUnsupported()
        // throwUnsupported throws in this base, so this NullPointerException is reached only when
        // a subclass overrides throwUnsupported to return normally. It also satisfies the Double
        // return type.
        throw NullPointerException()
    }

    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        // Resolves the child descriptor for the index, but decodeInline below ignores it and
        // returns this, so inline elements are read from the same decoder.
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    override fun decodeBoolean(): Boolean {
        throwUnsupported()
        throw NullPointerException()
    }

    override fun decodeChar(): Char {
        throwUnsupported()
        throw NullPointerException()
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    /**
     * The integer-family reads (int, long, byte and short) are abstract, so a concrete subclass
     * must supply them. The element variants reach them through delegation.
     */
    abstract override fun decodeInt(): Int

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        // Returning this means an inline class value is decoded by the same primitive read as its
        // underlying type.
        return this
    }

    override fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T {
        // The previous value and the element position are dropped. The deserializer drives its
        // reads back into this decoder.
        return decodeSerializableValue(deserializer)
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    override fun decodeString(): String {
        throwUnsupported()
        throw NullPointerException()
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    abstract override fun decodeLong(): Long

    override fun decodeNotNullMark(): Boolean {
        // Always true in this base, so every value is treated as present unless a subclass
        // overrides this method.
        return true
    }

    override fun <T : Any> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T? {
        // Null is returned only for non-nullable values when no not-null mark is present
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            return null
        }
        // With decodeNotNullMark left as defined here, the null branch above is never taken, so
        // nullable elements are always passed to the deserializer.
        return decodeSerializableValue(deserializer)
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    override fun decodeFloat(): Float {
        throwUnsupported()
        throw NullPointerException()
    }

    companion object {
        /** WebView's proxy controller, made on first use and kept (SwitchLambda kind 10: androidx.webkit's lazy holder). */
        @JvmField
        val fallbackKey = ObjectHolder()

        /**
         * resolveDynamiteClassLoader reads and writes this under its lock on the FontCompat class
         * object. A stored null makes the next call try the read again.
         */
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null

        /**
         * Holds the thread found or created by resolveDynamiteClassLoader. Once it is set, that
         * method reuses it instead of searching again.
         */
        @JvmField
        var dynamiteLoaderThread: Thread? = null

        /**
         * Must be assigned before getAppContext is called; otherwise that call throws
         * IllegalStateException.
         */
        @JvmField
        var application: BaseApplication? = null

        @JvmField
        var mainScope: CoroutineScope? = null

        /**
         * Stores the answer from isLowRamDevice, with null meaning not computed yet. Volatile
         * makes a written value visible to other threads, but two threads can both compute it
         * before either one writes.
         */
        @Volatile
        @JvmField
        var lowRamCache: Boolean? = null

        // Holds the check time and the last low-storage result
        @Volatile
        @JvmField
        var storageCache: Pair<Long, Boolean>? = null

        /**
         * The returned context always contains a Job, so cancelScope and isScopeActive can act on
         * the resulting scope.
         */
        @JvmStatic
        fun newCoroutineScope(context: CoroutineContext): CoroutineScope {
            // A job is added only when the context has no Job element. An existing one is
            // kept.
            return CoroutineScope(if (context.get(Job) == null) context.plus(Job()) else context)
        }

        /**
         * Maps by enum position only, so reordering the constants of ads_mobile_sdk.qw2 changes
         * the codes. Across the nine ordinals, each code from 1 to 9 is used exactly once.
         */
        @JvmStatic
        fun toPriorityCode(value: ads_mobile_sdk.qw2): Int {
            // Ordinal-to-code table. For example, ordinal 3 gives 8. Unknown ordinals throw
            // NoWhenBranchMatchedException.
            return when (value.ordinal) {
                0 -> 1
                1 -> 6
                2 -> 2
                3 -> 8
                4 -> 3
                5 -> 7
                6 -> 4
                7 -> 5
                8 -> 9
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        /**
         * Reads the content view's top and bottom edges in px, relative to its parent. Each edge
         * is converted to dp by dividing by the display density and rounding.
         */
        @JvmStatic
        fun getContentVerticalBoundsDp(activity: Activity): Pair<Int, Int> {
            val zero = 0
            val window: Window? = activity.window
            val view: View? = if (window != null) {
                window.findViewById<View>(android.R.id.content)
            } else {
                null
            }
            val bounds = if (view != null) {
                // A missing window or content view gives (0, 0). Example: top 240 px at density 3
                // becomes 80.
                Pair(view.top, view.bottom)
            } else {
                Pair(zero, zero)
            }
            // The casts through Number unwrap the boxed Pair values back to Int.
            val top = (bounds.first as Number).toInt()
            val bottom = (bounds.second as Number).toInt()
            val displayMetrics = activity.resources.displayMetrics
            val topDp = (top / displayMetrics.density).roundToInt()
            val displayMetrics1 = activity.resources.displayMetrics
            // roundToInt rounds halves up. For example, bottom 1001 px at density 2.0 gives 500.5,
            // which becomes 501.
            val bottomDp = (bottom / displayMetrics1.density).roundToInt()
            return Pair(topDp, bottomDp)
        }

        /**
         * Each edge is converted on its own, so a dp width can differ by one from converting the
         * px width directly. For example, left 1 and right 4 at density 2.0 give 1 and 2, a width
         * of 1, whereas round(3 / 2.0) gives 2.
         */
        @JvmStatic
        fun toDpRect(context: Context, rect: Rect): Rect {
            val left = (rect.left / getDisplayMetrics(context).density).roundToInt()
            val topPx = rect.top.toFloat()
            val displayMetrics = context.resources.displayMetrics
            val top = (topPx / displayMetrics.density).roundToInt()
            val rightPx = rect.right.toFloat()
            val displayMetrics1 = context.resources.displayMetrics
            val right = (rightPx / displayMetrics1.density).roundToInt()
            val bottomPx = rect.bottom.toFloat()
            val displayMetrics2 = context.resources.displayMetrics
            val bottom = (bottomPx / displayMetrics2.density).roundToInt()
            return Rect(left, top, right, bottom)
        }

        @JvmStatic
        fun getDisplayMetrics(context: Context): DisplayMetrics {
            return context.resources.displayMetrics
        }

        @JvmStatic
        fun getAppContext(): Context? {
            // Returns the application's applicationContext, not the stored object itself.
            val app: Context? = application
            if (app != null) {
                return app.applicationContext
            }
            // Intrinsics.throwIllegalState throws, so the return below never runs. Callers get
            // IllegalStateException whenever application is still null.
            Intrinsics.throwIllegalState("Application runtime is not initialized yet.")
            return null
        }

        @JvmStatic
        fun pxToDp(context: Context, px: Int): Int {
            // Example: 300 px at density 2.0 rounds 150f.
            return (px / getDisplayMetrics(context).density).roundToInt()
        }

        /**
         * Uses the same content-view lookup as getContentVerticalBoundsDp, but takes the view's
         * width and height. A view that has not been laid out yet reports 0 for both, giving (0,
         * 0).
         */
        @JvmStatic
        fun getContentSizeDp(activity: Activity): Pair<Int, Int> {
            val zero = 0
            val window: Window? = activity.window
            val view: View? = if (window != null) {
                window.findViewById<View>(android.R.id.content)
            } else {
                null
            }
            val size = if (view != null) {
                Pair(view.width, view.height)
            } else {
                Pair(zero, zero)
            }
            val width = (size.first as Number).toInt()
            val height = (size.second as Number).toInt()
            val displayMetrics = activity.resources.displayMetrics
            val widthDp = (width / displayMetrics.density).roundToInt()
            val displayMetrics1 = activity.resources.displayMetrics
            val heightDp = (height / displayMetrics1.density).roundToInt()
            return Pair(widthDp, heightDp)
        }

        /**
         * Requires a scope whose context holds a Job, such as one from newCoroutineScope. A scope
         * without a Job makes this method throw rather than do nothing.
         */
        @JvmStatic
        fun cancelScope(scope: CoroutineScope, cause: CancellationException?) {
            val job = scope.coroutineContext.get(Job)
            if (job != null) {
                job.cancel(cause)
                return
            }
            throw IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope)
        }

        /**
         * The message comes first and the condition second. Passing true returns at once, while
         * false throws IllegalArgumentException carrying the message, which may be null.
         */
        @JvmStatic
        fun checkArgument(message: String?, expression: Boolean) {
            if (expression) {
                return
            }
            Intrinsics.throwIllegalArgument(message)
        }

        /**
         * Tests only the flag it is given. A false flag throws IllegalStateException with no
         * message.
         */
        @JvmStatic
        fun checkNotMainThreadState(expression: Boolean) {
            if (expression) {
                return
            }
            throw IllegalStateException()
        }

        /**
         * Compares loopers, not threads. The check passes only when the current thread's looper is
         * the handler's looper, so a thread without a looper always fails.
         */
        @JvmStatic
        fun checkThread(handler: Handler) {
            val current = Looper.myLooper()
            if (current != handler.looper) {
                val currentThreadName = if (current != null) {
                    current.thread.name
                } else {
                    "null current looper"
                }
                val expectedThreadName = handler.looper.thread.name
                val length = expectedThreadName.length
                // Capacity is the two thread names plus 35 characters for the two fixed phrases,
                // plus 1 for the closing period, so the builder never has to grow.
                val capacity = currentThreadName.length + (length + 35)
                val builder = StringBuilder(capacity + 1)
                builder.append("Must be called on ").append(expectedThreadName).append(" thread, but got ").append(currentThreadName)
                throw IllegalStateException(builder.append(".").toString())
            }
        }

        @JvmStatic
        fun checkNotEmpty(string: String?) {
            if (!TextUtils.isEmpty(string)) {
                return
            }
            Intrinsics.throwIllegalArgument("Given String is empty or null")
        }

        @JvmStatic
        fun checkNotEmpty(string: String?, errorMessage: String?) {
            if (!TextUtils.isEmpty(string)) {
                return
            }
            Intrinsics.throwIllegalArgument(errorMessage)
        }

        @JvmStatic
        fun checkOnMainThread(errorMessage: String?) {
            // Returns when the caller is off the main thread, and throws IllegalStateException
            // with the message when called on it.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                return
            }
            Intrinsics.throwIllegalState(errorMessage)
        }

        @JvmStatic
        fun checkNotNull(reference: Any?) {
            if (reference != null) {
                return
            }
            // Throws with a fixed message; the overload below uses the caller's message instead.
            throw NullPointerException("null reference")
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, message: String?) {
            if (reference != null) {
                return
            }
            throw NullPointerException(message)
        }

        /**
         * The message comes first, then the condition. Intrinsics.throwIllegalState raises an
         * IllegalStateException carrying that message.
         */
        @JvmStatic
        fun checkState(message: String?, expression: Boolean) {
            if (expression) {
                return
            }
            Intrinsics.throwIllegalState(message)
        }

        @JvmStatic
        fun checkState(expression: Boolean) {
            if (expression) {
                return
            }
            throw IllegalStateException()
        }

        @JvmStatic
        suspend fun runInScope(block: suspend CoroutineScope.() -> Any?): Any? {
            // coroutineScope runs the block in a child scope of the caller.
            return coroutineScope(block)
        }

        @JvmStatic
        fun withResource(connection: SQLiteConnection, sql: String) {
            // Prepares the SQL and steps it once. use closes the statement even when step throws,
            // and any rows after the first step are never read.
            connection.prepare(sql).use { statement ->
                statement.step()
            }
        }

        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        @JvmStatic
        fun loadWebViewProviderFactory(): InvocationHandler {
            // Loads the glue class through the WebView provider's class loader without running its
            // static initializer, then calls its static factory method with a null receiver. An
            // exception inside that method surfaces as InvocationTargetException, and a result
            // that is not an InvocationHandler throws ClassCastException.
            return Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                false,
                WebView.getWebViewClassLoader()
            ).getDeclaredMethod("createWebViewProviderFactory")
                .invoke(null) as InvocationHandler
        }

        /**
         * Builds an okhttp Handshake from a finished session. A null cipher suite or null protocol
         * throws IllegalStateException. The two NULL_WITH_NULL_NULL suites, or protocol NONE,
         * throw IOException instead.
         */
        @JvmStatic
        fun handshakeOf(session: SSLSession): Handshake? {
            val cipherSuite = session.cipherSuite
            if (cipherSuite != null) {
                if (cipherSuite != "TLS_NULL_WITH_NULL_NULL" && cipherSuite != "SSL_NULL_WITH_NULL_NULL") {
                    val suite = CipherSuite.forJavaName(cipherSuite)
                    val protocol = session.protocol
                    if (protocol != null) {
                        if ("NONE" != protocol) {
                            val tlsVersion = TlsVersion.forJavaName(protocol)
                            val peerCertificates: List<*> = try {
                                // peerCertificates throws when the peer was not verified. Catching
                                // that exception lets the session still produce a Handshake, with
                                // no peer certificates.
                                session.peerCertificates.toList()
                            } catch (e: SSLPeerUnverifiedException) {
                                emptyList<Any?>()
                            }
                            // Only Certificate entries are kept from the peer list, and a null
                            // local certificate array becomes an empty list.
                            return Handshake.get(tlsVersion, suite, peerCertificates.filterIsInstance<Certificate>(), session.localCertificates?.toList() ?: emptyList())
                        }
                        throw IOException("tlsVersion == NONE")
                    }
                    Intrinsics.throwIllegalState("tlsVersion == null")
                    return null
                }
                throw IOException("cipherSuite == ".plus(cipherSuite))
            }
            Intrinsics.throwIllegalState("cipherSuite == null")
            return null
        }

        @JvmStatic
        fun packageNameOf(context: Context): String {
            return context.applicationContext.packageName
        }

        @JvmStatic
        fun parseControlPoint(parts: Array<String>, index: Int): Float {
            // Float parsing trims surrounding whitespace, so " 0.4" is accepted. Text that is not
            // a number throws NumberFormatException before the range check. The bounds 0 and 1
            // themselves are allowed.
            val value = parts[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                        + value)
            }
            return value
        }

        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String?): Any? {
            // API 34 and later use the typed getter. Earlier releases use the untyped getter
            // followed by isInstance, which also returns false for null, so a missing key gives
            // null on every path.
            if (Build.VERSION.SDK_INT >= 34) {
                return bundle.getParcelable(key, Parcelable::class.java)
            }
            val type = Parcelable::class.java
            val parcelable: Parcelable? = bundle.getParcelable<Parcelable>(key)
            if (type.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        @JvmStatic
        fun getMessagingPreferences(context: Context): SharedPreferences {
            val applicationContext: Context? = context.applicationContext
            // Falls back to the given context when applicationContext is null. Mode 0 is
            // MODE_PRIVATE.
            return (if (applicationContext != null) applicationContext else context)
                .getSharedPreferences("com.google.firebase.messaging", 0)
        }

        @JvmStatic
        fun interceptedOf(continuation: Continuation<Any?>): Continuation<Any?> {
            // The intercepted form of a compiled suspend-function frame, or the continuation as
            // given.
            return continuation.intercepted()
        }

        @JvmStatic
        fun isScopeActive(scope: CoroutineScope): Boolean {
            val job = scope.coroutineContext.get(Job)
            if (job != null) {
                // A scope without a Job cannot be cancelled, so it is reported as active.
                return job.isActive
            }
            return true
        }

        @JvmStatic
        fun isFunctionCall(value: String, name: String): Boolean {
            // Checks only for the prefix name followed by "(" and a trailing ")", not what lies
            // between. Both "path(M0,0)" and "path()" match "path".
            return value.startsWith(name.plus("(")) && value.endsWith(")")
        }

        /**
         * Computed once and then served from lowRamCache. Any one of these marks the device low on
         * RAM: the system low-RAM flag, memoryClass at most 128, or total memory at most 1536 MB.
         * A largeMemoryClass of at most 256 also counts, but only together with at most two
         * processors, because && binds tighter than ||.
         */
        @JvmStatic
        fun isLowRamDevice(context: Context): Boolean {
            val cached = lowRamCache
            if (cached != null) {
                return cached
            }
            val activityManager: ActivityManager? =
                context.applicationContext.getSystemService(ActivityManager::class.java)
            val totalMemoryMb: Long = try {
                val info = ActivityManager.MemoryInfo()
                // Without an ActivityManager, MemoryInfo is never filled, so totalMem stays 0 and
                // totalMemoryMb is 0. The device then counts as low RAM, even though memoryClass
                // and largeMemoryClass fall back to Int.MAX_VALUE.
                if (activityManager != null) {
                    activityManager.getMemoryInfo(info)
                }
                // For example, a totalMem of 3221225472 bytes divided by 1048576 gives 3072 MB,
                // which is above the 1536 limit.
                info.totalMem / 1048576L
            } catch (e: Throwable) {
                // If reading memory throws, Long.MAX_VALUE keeps the total-memory test from
                // marking the device low.
                Long.MAX_VALUE
            }
            var lowRam = false
            val isLowRam = activityManager != null && activityManager.isLowRamDevice
            val memoryClass = if (activityManager != null) activityManager.memoryClass else Int.MAX_VALUE
            val largeMemoryClass = if (activityManager != null) activityManager.largeMemoryClass else Int.MAX_VALUE
            val availableProcessors = Runtime.getRuntime().availableProcessors()
            // For example, memoryClass 256, 3072 MB, largeMemoryClass 512 and 8 processors give
            // false. The same values with largeMemoryClass 256 and 2 processors give true.
            if (isLowRam || memoryClass <= 128 || totalMemoryMb <= 1536L || largeMemoryClass <= 256 && availableProcessors <= 2) {
                lowRam = true
            }
            lowRamCache = lowRam
            return lowRam
        }

        @JvmStatic
        fun isLowStorage(context: Context): Boolean {
            // elapsedRealtime is monotonic and keeps counting through deep sleep, so wall-clock
            // changes do not affect the ten-second window.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            var cached = storageCache
            if (cached != null) {
                // The cached result is reused for ten seconds
                if (elapsedRealtime - (cached.first as Number).toLong() >= 10000L) {
                    // For example, a result cached at 5000 ms is reused through 14999 ms and
                    // recomputed at 15000 ms.
                    cached = null
                }
                if (cached != null) {
                    return cached.second as Boolean
                }
            }
            val lowStorage: Boolean = try {
                val fs = StatFs(context.applicationContext.filesDir.absolutePath)
                val totalBytes = fs.totalBytes
                val availableBytes = fs.availableBytes
                // Storage counts as low when a nonzero total is below 17179869184 bytes, or when
                // fewer than 536870912 bytes are available. A total of 0 does not count on its
                // own.
                1L <= totalBytes && totalBytes < 17179869184L || availableBytes < 536870912L
            } catch (e: Throwable) {
                // Any Throwable from StatFs reports not low, and that answer is cached for the
                // same ten seconds as a measured one.
                false
            }
            storageCache = Pair(elapsedRealtime, lowStorage)
            return lowStorage
        }

        /**
         * Alternates characters starting with first, so first must be the same length as second or
         * exactly one longer. For example, "abc" and "xy" give "axbyc". Any other length
         * difference throws IllegalArgumentException.
         */
        @JvmStatic
        fun interleave(first: String, second: String): String? {
            val difference = first.length - second.length
            if (difference >= 0 && difference <= 1) {
                val length = first.length
                val capacity = second.length + length
                val builder = StringBuilder(capacity)
                for (index in 0 until first.length) {
                    builder.append(first[index])
                    if (second.length > index) {
                        builder.append(second[index])
                    }
                }
                return builder.toString()
            }
            Intrinsics.throwIllegalArgument("Invalid input received")
            return null
        }

        /**
         * Turns a theme attribute into an easing. An unresolved attribute returns the default. A
         * string value is parsed as a cubic-bezier(...) or path(...) expression, or else loaded as
         * an interpolator resource. Any non-string type throws IllegalArgumentException.
         */
        @JvmStatic
        fun resolveInterpolator(context: Context, attribute: Int, defaultInterpolator: TimeInterpolator): TimeInterpolator? {
            val value = TypedValue()
            if (!context.theme.resolveAttribute(attribute, value, true)) {
                return defaultInterpolator
            }
            // 3 is a string value
            if (value.type == 3) {
                val text = value.string.toString()
                if (!isFunctionCall(text, "cubic-bezier") && !isFunctionCall(text, "path")) {
                    // A string in neither form is loaded as an interpolator resource through the
                    // value's resourceId.
                    return AnimationUtils.loadInterpolator(context, value.resourceId)
                }
                if (isFunctionCall(text, "cubic-bezier")) {
                    // 13 is the length of "cubic-bezier(", so the slice keeps only the arguments;
                    // "cubic-bezier(0.4, 0, 0.2, 1)" yields four parts. dropLastWhile removes
                    // empty trailing entries left by a final comma.
                    val parts = text.substring(13, text.length - 1).split(",")
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (parts.size == 4) {
                        val x1 = parseControlPoint(parts, 0)
                        val y1 = parseControlPoint(parts, 1)
                        val x2 = parseControlPoint(parts, 2)
                        val y2 = parseControlPoint(parts, 3)
                        // The four values are x1, y1, x2 and y2 of a cubic curve from (0,0) to
                        // (1,1), and each has already been checked to lie in [0, 1].
                        return PathInterpolator(x1, y1, x2, y2)
                    }
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + parts.size)
                }
                if (isFunctionCall(text, "path")) {
                    // 5 is the length of "path(". If PathParser or PathInterpolator rejects the
                    // remaining path data, they throw.
                    val pathData = text.substring(5, text.length - 1)
                    return PathInterpolator(PathParser.createPathFromPathData(pathData))
                }
                Intrinsics.throwIllegalArgument("Invalid motion easing type: ".plus(text))
                return null
            }
            Intrinsics.throwIllegalArgument("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            return null
        }

        /**
         * The motionSpringFastSpatial theme attribute names the spring style when it resolves;
         * otherwise defStyleRes supplies it. Float.MIN_VALUE marks a missing value, so both
         * stiffness and damping must be present. The TypedArray is recycled in finally whether or
         * not a check throws.
         */
        @JvmStatic
        fun resolveSpring(context: Context, defStyleRes: Int): SpringForce {
            val value: TypedValue? = MaterialAttributes.resolve(context.theme, R.attr.motionSpringFastSpatial)
            val attrs = com.google.android.material.R.styleable.MaterialSpring
            val array: TypedArray = if (value == null) {
                context.obtainStyledAttributes(null, attrs, 0, defStyleRes)
            } else {
                context.obtainStyledAttributes(value.resourceId, attrs)
            }
            val spring = SpringForce()
            try {
                // Index 1 of the MaterialSpring styleable is read as stiffness, and index 0 as
                // damping.
                val stiffness = array.getFloat(1, Float.MIN_VALUE)
                if (stiffness == Float.MIN_VALUE) {
                    throw IllegalArgumentException("A MaterialSpring style must have stiffness value.")
                }
                val damping = array.getFloat(0, Float.MIN_VALUE)
                if (damping == Float.MIN_VALUE) {
                    throw IllegalArgumentException("A MaterialSpring style must have a damping value.")
                }
                // SpringForce throws IllegalArgumentException for a stiffness that is not positive
                // or a damping ratio below zero.
                spring.setStiffness(stiffness)
                spring.setDampingRatio(damping)
            } finally {
                array.recycle()
            }
            return spring
        }

        @JvmStatic
        suspend fun runFileOperation(file: File, block: suspend () -> Any?): Any? {
            // Adds the file to I/O failures. A CorruptionException, which is itself an
            // IOException, passes through unchanged and keeps its type. Other IOExceptions are
            // wrapped with the original as the cause, and non-IO exceptions propagate as they are.
            try {
                return block()
            } catch (e: IOException) {
                if (e is CorruptionException) {
                    throw e
                }
                throw IOException("Unable to access file " + file, e)
            }
        }

        @JvmStatic
        fun throwSqlError(code: Int, message: String) {
            // Always throws. For code 5 and message "busy", the text is "Error code: 5, message:
            // busy".
            val text = "Error code: $code".plus(", message: ".plus(message))
            throw SQLException(text)
        }

        /**
         * Derives effective limits from config and the mode's position. In each when, ordinal 0
         * sets or clamps a value, 1 leaves it, and 2 raises or rescales it. The constrained flag
         * then clamps the results again, and the final max calls keep attempts and retries at
         * least 1 and concurrency at least the retry count.
         */
        @JvmStatic
        fun buildRequestPolicy(config: ConstraintDefaults, target: ConstraintProfile, mode: PowerMode, constrained: Boolean, tag: String): EffectiveConstraints? {
            var retries = config.b
            var attempts = config.a
            var maxDelayMs = config.h
            var minDelayMs = config.g
            var concurrency = config.c
            // For example, take config.a 3, b 2, c 4, g 1000 and h 4000 at ordinal 2. The whens
            // give attempts 4, retries 3, concurrency 6, minDelayMs 1250 and maxDelayMs max(750,
            // 2000) = 2000.
            when (mode.ordinal) {
                0 -> attempts = 1
                1 -> {}
                2 -> attempts++
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            when (mode.ordinal) {
                0 -> retries = 1
                1 -> {}
                2 -> retries++
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            when (mode.ordinal) {
                0 -> concurrency = Math.min(concurrency, 2)
                1 -> {}
                2 -> concurrency += 2
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            when (mode.ordinal) {
                0 -> minDelayMs = Math.min(minDelayMs, 500L)
                1 -> {}
                2 -> minDelayMs += 250L
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            when (mode.ordinal) {
                0 -> maxDelayMs = Math.max(maxDelayMs, 2500L)
                1 -> {}
                // Halves the max delay but never goes below 750, so 1000 becomes 750 and 4000
                // becomes 2000.
                2 -> maxDelayMs = Math.max(750L, maxDelayMs / 2L)
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            val notQuiet = mode != PowerMode.QUIET
            var timeoutMs = config.d
            // Runs after the mode adjustments, so it clamps their results. In the example above,
            // constrained lowers retries to 2, concurrency to min(6, max(2, 2)) = 2 and minDelayMs
            // to 600, and maxDelayMs stays 2000.
            if (constrained) {
                attempts = Math.min(attempts, if (mode == PowerMode.BOOST) 2 else 1)
                retries = Math.min(retries, 2)
                // Concurrency is capped here by the retry count but raised back below to at least
                // maxRetries, so it never ends lower than the final retry count.
                concurrency = Math.min(concurrency, Math.max(2, retries))
                minDelayMs = Math.min(minDelayMs, 600L)
                maxDelayMs = Math.max(maxDelayMs, 1250L)
                timeoutMs = Math.max(timeoutMs, 45000L)
            }
            val maxAttempts = Math.max(1, attempts)
            val maxRetries = Math.max(1, retries)
            val maxConcurrency = Math.max(maxRetries, concurrency)
            // Arguments go in constructor order. The ninth is the larger of config.f and
            // minDelayMs + 5000, so with minDelayMs 1250 it is at least 6250. config.e, config.i
            // and tag pass through unchanged.
            return EffectiveConstraints(target, mode, maxAttempts, maxRetries, maxConcurrency, notQuiet, timeoutMs, config.e,
                Math.max(config.f, minDelayMs + 5000L), minDelayMs, maxDelayMs, config.i, tag)
        }

        @JvmStatic
        fun invokeWithContinuation(block: suspend Any?.() -> Any?, receiver: Any?, continuation: Continuation<Any?>): Any? {
            // Starts the block on this thread; COROUTINE_SUSPENDED comes back when it suspends.
            return block.startCoroutineUninterceptedOrReturn(receiver, continuation)
        }

        /**
         * Finds or creates a thread named GmsDynamite in a dynamiteLoader thread group under the
         * main thread's group. It caches that thread, then returns the thread's context class
         * loader and caches that too. The whole lookup runs under the FontCompat class lock. A
         * null loader is stored as null, so later calls read it again from the cached thread.
         */
        @JvmStatic
        fun resolveDynamiteClassLoader(): ClassLoader? {
            synchronized(FontCompat::class.java) {
                var loader = dynamiteClassLoader
                if (loader == null) {
                    var thread = dynamiteLoaderThread
                    loader = null
                    if (thread == null) {
                        val mainGroup = Looper.getMainLooper().thread.threadGroup
                        if (mainGroup == null) {
                            thread = null
                        } else {
                            // Thread group enumeration is also serialized on the Void class
                            // object.
                            synchronized(Void::class.java) {
                                var found: Thread? = null
                                try {
                                    // The enumerate calls also recurse into nested subgroups and
                                    // threads. A new group is made only when none named
                                    // dynamiteLoader is found.
                                    val groupCount = mainGroup.activeGroupCount()
                                    val groups = arrayOfNulls<ThreadGroup>(groupCount)
                                    mainGroup.enumerate(groups)
                                    var group: ThreadGroup? = null
                                    for (index in 0 until groupCount) {
                                        val candidate = groups[index]
                                        if ("dynamiteLoader" == candidate!!.name) {
                                            group = candidate
                                            break
                                        }
                                    }
                                    if (group == null) {
                                        group = ThreadGroup(mainGroup, "dynamiteLoader")
                                    }
                                    val threadCount = group.activeCount()
                                    val threads = arrayOfNulls<Thread>(threadCount)
                                    group.enumerate(threads)
                                    for (index in 0 until threadCount) {
                                        val candidate = threads[index]
                                        if ("GmsDynamite" == candidate!!.name) {
                                            found = candidate
                                            break
                                        }
                                    }
                                    if (found == null) {
                                        // The thread has no Runnable, so it ends right after
                                        // start, and only its context class loader is read later.
                                        // That loader is null as created here until one is
                                        // assigned to this thread.
                                        val created: Thread = Thread(group, "GmsDynamite")
                                        found = created
                                        created.contextClassLoader = null
                                        created.start()
                                    }
                                } catch (e: SecurityException) {
                                    val message = e.message
                                    Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + message)
                                }
                                thread = found
                            }
                        }
                        dynamiteLoaderThread = thread
                    }
                    val loaderThread = thread
                    if (loaderThread != null) {
                        // Reads under the thread's monitor. The loader is taken from the cached
                        // field, which holds the same thread just assigned above.
                        synchronized(loaderThread) {
                            try {
                                loader = dynamiteLoaderThread!!.contextClassLoader
                            } catch (e: SecurityException) {
                                val message = e.message
                                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + message)
                            }
                        }
                    }
                    dynamiteClassLoader = loader
                }
                return loader
            }
        }

        /**
         * Looks up the resource by name in the given package, or in the context's own package when
         * packageName is null or empty. getIdentifier returns 0 when no such string exists, which
         * gives null; a NotFoundException on read also gives null.
         */
        @JvmStatic
        fun getGoogleAppId(context: Context, packageName: String?): String? {
            // Uses the companion's one-argument checkNotNull, which throws NullPointerException
            // with a fixed message.
            checkNotNull(context)
            val resources = context.resources
            val identifier = resources.getIdentifier("google_app_id", "string",
                if (TextUtils.isEmpty(packageName)) context.packageName else packageName)
            if (identifier == 0) {
                return null
            }
            return try {
                resources.getString(identifier)
            } catch (e: Resources.NotFoundException) {
                null
            }
        }

        /**
         * Walks both arrays in step up to the shorter length and returns the value at the first
         * matching key; a null key matches a null entry. For example, key "b" with keys ["a", "b"]
         * and values ["1"] returns null, because only index 0 is compared.
         */
        @JvmStatic
        fun findMatchingValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
            val count = Math.min(keys.size, values.size)
            for (index in 0 until count) {
                val candidate = keys[index]
                if (key == null && candidate == null || key != null && key == candidate) {
                    return values[index]
                }
            }
            return null
        }
    }
}
