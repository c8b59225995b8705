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

/**
 * The roles R8 merged into MultiTypeHolder that nothing in the tree builds or calls, split out of MultiTypeHolder:
 * the int-array holder (kind 18), the telemetry exporter choice (kind 9), the result-handle function, the
 * repositories' composed component, the provider of a held instance or of a context component (kind 14 and
 * the else branch: nothing builds either), Material's corner-size offset transform and the SoundWave service session
 * steps. MultiTypeHolder keeps the roles its callers build.
 * Not in compile-list.txt: it stays out of the build, since the classes these roles use exist nowhere.
 */
class MultiTypeHolderBranches : androidx.arch.core.util.Function<Any?, Any?>, ObjectFactory, ValueProvider, javax.inject.Provider<Any?> {

    @JvmField
    val kind: Byte

    @JvmField
    var value: Any? = null

    constructor(size: Int) {
        kind = 18
        value = IntArrays.wrap(IntArray(size))
    }

    constructor(sdk: TelemetrySdk, config: ExporterConfig, endpoint: String) {
        kind = 9
        val ordinal = Texts.enumOrdinal(1)
        // Ordinal 0 builds a local exporter and 1 a remote one. Any other ordinal is reported as
        // unhandled.
        if (ordinal != 0) {
            if (ordinal != 1) {
                Errors.illegalState("Unhandled case: " + Texts.enumName(1))
                throw NullPointerException()
            }
            val attributes: AttributeSet = try {
                val uri = URI(endpoint)
                val builder = AttributeBuilder(3.toByte())
                val host = uri.host
                if (host != null) {
                    builder.put(ServerKeys.ADDRESS, host)
                }
                var port = uri.port
                if (port == -1) {
                    val scheme = uri.scheme
                    if ("https" == scheme) {
                        port = 443
                    } else if ("http" == scheme) {
                        port = 80
                    }
                }
                if (port != -1) {
                    builder.put(ServerKeys.PORT, port.toLong())
                }
                builder.build()
            } catch (e: URISyntaxException) {
                AttributeSet.EMPTY
            }
            value = RemoteExporter(sdk, config, attributes)
        } else {
            value = LocalExporter(sdk)
        }
    }

    override fun apply(input: Any?): Any? {
        return value as ResultHandle
    }

    override fun create(): Any {
        val holder = this.value as DependencyHolder
        return ComposedComponent(
            holder.primaryData as DataProvider,
            holder.secondaryData as DataProvider,
            holder.cachedData as DataProvider,
            holder.remoteData as DataProvider,
            holder.inputService as ServiceProvider,
            holder.outputService as ServiceProvider,
            holder.dispatchers as AppDispatchers
        )
    }

    fun wrapTransformer(overScrollTransformer: Transform): Transform {
        return if (overScrollTransformer is NeutralTransform) {
            overScrollTransformer
        } else {
            OffsetTransform(
                -(value as OffsetSource).offset(),
                overScrollTransformer
            )
        }
    }

    suspend fun startSession() {
        (value as SoundWaveService).startSession()
    }

    suspend fun stopSession() {
        (value as SoundWaveService).stopSession()
    }

    fun refreshState() {
        val service = value as SoundWaveService
        service.updateState(service.stateSource.current())
    }

    override fun get(): Any? {
        // Kind 14 returns the stored instance. Otherwise value must be another holder whose value
        // is a Context.
        return when (this.kind.toInt()) {
            14 -> this.value
            else -> (this.value as MultiTypeHolder).value.let { ContextComponent(it as Context) }
        }
    }

    /** Its ValueProvider role hands out what its Provider role does. */
    override fun provide(): Any? = get()
}
