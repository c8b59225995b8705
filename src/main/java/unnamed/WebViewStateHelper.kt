/*
 * Gathers several unrelated roles in one class, with the kind byte choosing behaviour in create
 * and toString. It supplies the wall clock, logs profile-install results, acts as a Firebase
 * component factory, chooses between local and remote module versions, and supplies
 * Defaults.instance. It also loads a state Bundle on the IO dispatcher and hands it to a WebView
 * on Main. The companion holds shared preset instances and builds okio ByteStrings from hex, text
 * or bytes.
 */
package unnamed
import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.webkit.WebView
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.io.File
import com.google.firebase.components.ComponentFactory

class WebViewStateHelper(val kind: Byte) : Clock, ResultCallback, ComponentFactory<Any?>, ValueSupplier,
    SharedInstance, ExtrasKey, Describable, VersionPolicy {

    /**
     * For an empty set this finishes as a kind-0 instance. For any non-empty set it never returns
     * normally: it throws right after checking the first element.
     */
    constructor(set: Set<*>) : this(0) {
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        val iterator = set.iterator()
        if (iterator.hasNext()) {
            RuntimeHelpers.checkElement(iterator.next())
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * These shared instances differ only in kind. For example, KIND_NINETEEN makes create
         * return the analytics connector, and KIND_TWO makes toString return "{}".
         */
        val KIND_ONE = WebViewStateHelper(1)
        val KIND_TWO = WebViewStateHelper(2)
        val KIND_THREE = WebViewStateHelper(3)
        val KIND_FOUR = WebViewStateHelper(4)
        val KIND_FIVE = WebViewStateHelper(5)
        val KIND_NINETEEN = WebViewStateHelper(19)
        // captureState and pruneOldStates (with their size and age limits) moved to WebViewStates

        fun decodeHex(hex: String): okio.ByteString {
            // An odd length is rejected with IllegalArgumentException, because each output byte
            // needs exactly two characters.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            var i = 0
            while (i < result.size) {
                // The first character gives the high four bits. For example, digits worth 1 and 15
                // give 16 + 15 = 31.
                val d1 = CoroutineLauncher.hexDigit(hex[i * 2]) shl 4
                val d2 = CoroutineLauncher.hexDigit(hex[i * 2 + 1])
                // toByte keeps the low eight bits, so sums above 127 are stored as negative bytes.
                result[i] = (d2 + d1).toByte()
                i++
            }
            return okio.ByteString.of(*result)
        }

        fun fromString(text: String): okio.ByteString {
            // okio keeps the text with the bytes, as encodeUtf8 does.
            val result = okio.ByteString.Companion.run { text.encodeUtf8() }
            return result
        }

        fun fromBytes(bytes: ByteArray): okio.ByteString {
            val length = bytes.size
            // The offset is 0 and the length is the array size, so this check passes for any
            // array, including an empty one.
            Checks.checkBounds(bytes.size.toLong(), 0L, length.toLong())
            // copyOfRange makes a separate array, so later writes to bytes do not reach the array
            // handed to ByteString.of.
            return okio.ByteString.of(*bytes.copyOfRange(0, length))
        }
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun onResult(code: Int, data: Any?) {
        // Code 9 and any unlisted code map to an empty message.
        val s = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only failures are logged
        if (code != 6 && code != 7 && code != 8) {
            return
        }
        Log.e("ProfileInstaller", s, data as Throwable?)
    }

    override fun create(container: com.google.firebase.components.ComponentContainer): Any? {
        // Kind 19 returns the analytics connector. Every other kind builds a new cleaner and
        // starts a new daemon thread on each call.
        return when (kind.toInt()) {
            19 -> AnalyticsConnectorRegistrar.zza(container)
            else -> {
                val cleaner = ResourceCleaner()
                val task = CleanupTask(3)
                val queue = cleaner.queue
                val references = cleaner.references
                // A tracked reference is registered on the cleaner's own queue and reference list,
                // with a CleanupTask attached.
                references.add(TrackedReference(cleaner, queue, references, task))
                val loop = CleanupLoop(queue, references, 21)
                val thread = Thread(loop, "MlKitCleaner")
                // As a daemon thread, the cleanup loop does not keep the JVM alive.
                thread.isDaemon = true
                thread.start()
                cleaner
            }
        }
    }

    override fun select(context: Context, moduleId: String, lookup: VersionLookup): VersionSelection {
        val result = VersionSelection()
        // A local version wins; otherwise fall back to a remote one
        result.localVersion = lookup.getLocalVersion(context, moduleId)
        // Zero means no version was found. A non-zero local version yields choice -1, and the
        // remote lookup is then skipped.
        if (result.localVersion != 0) {
            result.choice = -1
            return result
        }
        result.remoteVersion = lookup.getRemoteVersion(moduleId, true, context)
        if (result.remoteVersion != 0) {
            // When both versions are zero, choice keeps whatever default VersionSelection gives
            // it.
            result.choice = 1
        }
        return result
    }

    override fun get(): Any? {
        return Defaults.instance
    }

    suspend operator fun invoke(target: String, webView: WebView): Any? {
        // StateFileTask runs on IO and loads a Bundle for the target. If no Bundle comes back, the
        // result is false and the WebView is not touched.
        val bundle = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineLauncher.runInContext(Dispatchers.IO, StateFileTask(target, 4), it) } as Bundle?
            ?: return false
        // The Bundle, WebView and target go to a continuation that runs on the Main dispatcher,
        // and its result becomes this call's result.
        return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineLauncher.runInContext(Dispatchers.Main, MultiTaskContinuation(17, null, bundle, webView, target), it) }
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            2 -> "{}"
            13 -> {
                // The hash code is printed in hex, so a hash code of 255 shows as "ff".
                val s = hashCode().toString(16)
                "CreationExtras.Key@$s<${ClassRefs.of(KeyedValue::class.java).displayName()}>"
            }
            else -> super.toString()
        }
    }
}
