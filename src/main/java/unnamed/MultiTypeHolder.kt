/*
 * Holds one value whose role is fixed at construction: each constructor sets kind and value
 * together, and every callback or helper casts value to the one type its role needs, such as a
 * latch, scroll view, open helper or string list. Calling a method that does not match how the
 * holder was built makes that cast fail. The lookup and removal methods treat the list as flat
 * name, value pairs.
 */
package unnamed
import kotlinx.coroutines.CompletableDeferred
import androidx.sqlite.SQLiteConnection

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.core.widget.NestedScrollView
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback as MetadataLoadCallback
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
import androidx.activity.result.ActivityResult as ActivityResultData
import androidx.sqlite.SQLiteDriver
import com.google.firebase.analytics.connector.AnalyticsConnector as EventConnectorImpl
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks as ConnectionListener
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.profileinstaller.ProfileInstallReceiver

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService

import java.lang.ref.WeakReference
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONException
import org.json.JSONObject

// One holder serving several roles; kind selects which role the stored value plays.
class MultiTypeHolder : MetadataRepoLoader, ActivityResultCallback<Any?>, DiagnosticsCallback,
    OnCanceledListener, SQLiteDriver, DifferentialMotionFlingTarget, EnabledFlag,
    AppExceptionLogger, ConnectionCallbacks, OnFailureListener, OnSuccessListener<Any?> {

    @JvmField
    val kind: Byte

    @JvmField
    var value: Any? = null

    /**
     * Kinds 2, 4, 13 and 29 get a fresh counter, deferred holder, list or latch; 5 and 12 leave
     * value null; every other kind gets a composite info factory.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            2 -> value = AtomicInteger(0)
            4 -> value = DeferredHolder()
            5 -> {}

            12 -> value = null
            13 -> value = ArrayList<String>(20)
            29 -> value = CountDownLatch(1)
            else -> {
                // If the class or its getInstance method is missing, or the call or cast fails,
                // the Exception is caught and DEFAULT_SENTINEL is used.
                val descriptorFactory: InfoFactory = try {
                    Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as InfoFactory
                } catch (e: Exception) {
                    DEFAULT_SENTINEL
                }
                val composite = CompositeInfoFactory()
                composite.factories = arrayOf(SimpleInfoFactory.INSTANCE, descriptorFactory)
                value = composite
            }
        }
    }

    /**
     * Keeps the application context, not the caller's, so an activity passed in is not retained.
     */
    constructor(context: Context) {
        kind = 7
        value = context.applicationContext
    }

    constructor(o: Any?) {
        kind = 27
        value = WeakReference<Any?>(o)
    }

    constructor(o: Any?, kind: Byte) {
        this.kind = kind
        value = o
    }

    /**
     * With zero core threads and a SynchronousQueue, each task goes straight to an idle or new
     * thread, and idle threads exit after 60 seconds.
     */
    constructor(mz: java.util.concurrent.ThreadFactory) {
        kind = 26
        value = ThreadPoolExecutor(
            0,
            2147483647,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            mz
        )
    }

    constructor(b: OpenHelper) {
        kind = 25
        value = b
    }

    override fun load(callback: MetadataLoadCallback) {
        // Core 0, maximum 1 and an unbounded deque: tasks queue and run one at a time on a single
        // thread that stops after 15 idle seconds.
        val executor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(),
            NamedThreadFactory("EmojiCompatInitializer")
        )
        executor.allowCoreThreadTimeOut(true)
        // value must be the Context from the Context constructor; the executor is handed to doLoad
        // along with the callback.
        executor.execute { androidx.emoji2.text.EmojiLoaderAccess.doLoad(value as Context, callback, executor) }
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResultData
        val manager = value as androidx.fragment.app.FragmentManager
        // Takes the last pending launch record; with none, or with no fragment for its who key,
        // the result is logged and dropped.
        val info = androidx.fragment.app.FragmentManagerAccess.launchedFragments(manager).pollLast()
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = androidx.fragment.app.FragmentManagerAccess.who(info)
        val requestCode = androidx.fragment.app.FragmentManagerAccess.requestCode(info)
        val fragment = androidx.fragment.app.FragmentManagerAccess.findFragmentByWho(manager, who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
    }

    override fun onResultReceived(result: Int, throwable: Any?) {
        // For example 7 maps to "RESULT_IO_EXCEPTION"; unlisted codes give an empty string.
        val desc: String = when (result) {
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
        // Only 6, 7 and 8 are logged, at error level with the throwable; every code is then passed
        // to setResultCode.
        if (result == 6 || result == 7 || result == 8) {
            Log.e("ProfileInstaller", desc, throwable as Throwable?)
        }
        (value as ProfileInstallReceiver).setResultCode(result)
    }

    /** Diagnostics only go to the log. */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "diagnostic $code")
    }

    /**
     * Cancel, failure and success all count down the same latch, so a waiter is released by
     * whichever outcome comes first.
     */
    override fun onCanceled() {
        (value as CountDownLatch).countDown()
    }

    /**
     * With no database name only ":memory:" is accepted; otherwise the request must match the name
     * exactly or by the part after the last '/'.
     */
    override fun open(name: String): SQLiteConnection? {
        val helper = value as OpenHelper
        val databaseName = helper.databaseName
        if (databaseName == null) {
            if (name != ":memory:") {
                Failures.illegalArgument(
                    Texts.concat(
                        "This driver is configured to open an in-memory database but a file-based named '",
                        name,
                        "' was requested."
                    )
                )
                return null
            }
        } else if (databaseName != name &&
            databaseName.substringAfterLast('/') != name.substringAfterLast('/')
        ) {
            // E.g. a configured "/data/db/notes.db" accepts "notes.db", since both end in
            // "notes.db", while "other.db" reaches this call and null is returned.
            Requirements.fail(
                "This driver is configured to open a database named '",
                helper.databaseName,
                "' but '",
                name,
                "' was requested."
            )
            return null
        }
        return androidx.room.RoomConnections.connection(helper.writableDatabase)
    }

    override fun startDifferentialMotionFling(delta: Float): Boolean {
        // Zero starts nothing and returns false; otherwise the running fling is stopped before a
        // new one starts at the delta truncated to Int, so 3.7f flings at 3.
        if (delta == 0f) {
            return false
        }
        stopDifferentialMotionFling()
        (value as NestedScrollView).fling(delta.toInt())
        return true
    }

    override fun getScaledScrollFactor(): Float {
        return -androidx.core.widget.NestedScrollViewAccess.verticalScrollFactor(value as NestedScrollView)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * value must be the analytics connector; the bundle goes out under a fixed origin and event
     * name.
     */
    override fun logEvent(bundle: Bundle?) {
        (value as EventConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    override fun stopDifferentialMotionFling() {
        androidx.core.widget.NestedScrollViewAccess.stopFling(value as NestedScrollView)
    }

    fun addLenient(str: String) {
        // The search starts at index 1, so a leading colon stays in the name: "a:b" gives "a" and
        // "b", ":x:y" gives ":x" and "y", and ":x" gives an empty name and "x". The line must be
        // non-empty, since str[0] is read when no later colon exists.
        val indexOf = str.indexOf(':', 1)
        if (indexOf != -1) {
            HeaderLines.addLenient(this, str.substring(0, indexOf), str.substring(indexOf + 1))
        } else if (str[0] == ':') {
            HeaderLines.addLenient(this, "", str.substring(1))
        } else {
            HeaderLines.addLenient(this, "", str)
        }
    }

    /**
     * Needs the kind 4 holder; its deferred is completed with null.
     */
    fun complete() {
        ((value as DeferredHolder).deferred as CompletableDeferred<Any?>).complete(null)
    }

    override fun onConnected() {
        (value as ConnectionListener).onConnected(null)
    }

    override fun onConnectionSuspended(cause: Int) {
        (value as ConnectionListener).onConnectionSuspended(cause)
    }

    override fun onFailure(e: Exception) {
        (value as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (value as CountDownLatch).countDown()
    }

    // never returns: the underlying flow does not complete
    suspend fun collect(collector: EventCollector): Nothing {
        (value as kotlinx.coroutines.flow.SharedFlow<Any?>).collect(collector)
    }

    fun get(key: String): String? {
        val list = value as ArrayList<String>
        // Names sit at even indexes; the scan runs back from the last name in steps of 2, so the
        // latest duplicate wins: [Host, a, host, b] with "HOST" returns "b".
        var i = list.size - 2
        val end = ProgressionMath.lastElement(i, 0, -2)
        // An end above the start means the range is empty, so there is no name to check.
        if (end > i) {
            return null
        }
        while (true) {
            if (key.equals(list[i], ignoreCase = true)) {
                return list[i + 1]
            }
            if (i == end) {
                return null
            }
            i -= 2
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(obj: JSONObject): SettingsData {
        val version = obj.getInt("settings_version")
        val transform: SettingsTransform
        // Any version other than 3 is logged and read with the default transform; both transforms
        // use value as the TimeProvider.
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $version. Using default settings values.",
                null
            )
            transform = DefaultSettingsTransform(8.toByte())
        } else {
            transform = SettingsV3Transform(6.toByte())
        }
        return transform.buildFromJson(value as TimeProvider, obj)
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            22 -> "ServiceLoaderComponentLoader{classLoader=${value as ClassLoader}}"
            else -> super.toString()
        }
    }

    fun removeAll(key: String) {
        val list = value as ArrayList<String>
        var i = 0
        while (i < list.size) {
            if (key.equals(list[i], ignoreCase = true)) {
                // The second removeAt drops the value that shifted into i, and i -= 2 cancels the
                // step so the pair that moved down is checked: [A, 1, a, 2, B, 3] with "a" leaves
                // [B, 3].
                list.removeAt(i)
                list.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    companion object {
        @JvmField
        val DEFAULT_SENTINEL: InfoFactory = SimpleInfoFactory(1.toByte())

        @JvmStatic
        fun ofInstance(o: Any?): MultiTypeHolder? {
            if (o != null) {
                return MultiTypeHolder(o, 14.toByte())
            }
            Failures.nullPointer("instance cannot be null")
            return null
        }
    }
}
