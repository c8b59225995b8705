/*
 * Gathers unrelated helpers in one class that implements eight interfaces, with shared instances
 * told apart by a kind byte. Most of the overrides do nothing or are one-line adapters. The
 * companion turns protocol names into length-prefixed bytes, maps Java TLS version names to
 * TlsVersion, starts services while logging failures instead of throwing, and lists the app's
 * running processes. getCurrentProcessInfo uses that list to find the calling process, and
 * refreshDownloadNotifications reconciles stored download states before resuming downloads.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase
import java.io.IOException

/**
 * kind only affects toString; all other behaviour is the same for every instance.
 */
class CompatHelper2(val kind: Byte) : Releasable, Transformer, NamedProvider, ByteSlicer, ProgressListener, Resolver2, RpcClient, ErrorListener {
    companion object {
        var cachedInstance: CompatHelper2? = null

        @JvmField
        val KIND_ONE = CompatHelper2(1)

        @JvmField
        val KIND_TWO = CompatHelper2(2)

        @JvmField
        val KIND_FOUR = CompatHelper2(4)

        @JvmField
        val KIND_FIVE = CompatHelper2(5)

        @JvmField
        val KIND_NINETEEN = CompatHelper2(19)

        /**
         * HTTP_1_0 is dropped, so a list that holds only it gives an empty name list, and
         * encodeProtocolsNpn then writes nothing into the buffer.
         */
        fun listOfProtocolNames(protocols: List<Protocol>): List<String> =
            protocols.filter { it != Protocol.HTTP_1_0 }.map { it.protocolName }

        fun encodeProtocolsNpn(protocols: List<Protocol>): ByteArray {
            val buf = NameBuilder()

            for (protocol in listOfProtocolNames(protocols)) {
                // Each name is prefixed by one byte holding its character count, e.g. a
                // 2-character name becomes the byte 2 followed by its 2 UTF-8 bytes; the count
                // equals the byte count only for ASCII names.
                buf.writeByte(protocol.length)
                buf.writeUtf8(protocol)
            }

            return buf.readByteArray(buf.buffer)
        }

        /**
         * Returns true when the start call returns normally. Any exception it throws is caught,
         * logged with the component class name (or the intent action when no component is set) and
         * turned into false.
         */
        fun dispatchForegroundIntent(context: Context, intent: Intent, action: String): Boolean {
            val result = runCatching {
                // Only this exact action string uses startForegroundService; every other action
                // goes through a plain startService.
                if (action == "com.torlelio.superapp.action.start_service") {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
                true
            }
            result.exceptionOrNull()?.let { error ->
                val componentName = intent.component?.className ?: intent.action
                Log.w("ForegroundServiceCtrl", "dispatchIntent: failed for $componentName action=$action", error)
            }
            return result.getOrDefault(false)
        }

        /**
         * Builds an explicit intent for serviceClass carrying action, so one string both labels
         * the intent and decides which start method dispatchForegroundIntent uses.
         */
        fun startServiceAction(context: Context, serviceClass: Class<*>, action: String): Boolean {
            val intent = Intent(context, serviceClass).apply {
                this.action = action
            }
            return dispatchForegroundIntent(context, intent, action)
        }

        /**
         * Matches exact Java protocol names only. An unknown name such as "TLSv1.4" is passed to
         * ExceptionHelper.illegalArgument and, if that call returns, gives null.
         */
        fun parseTlsVersion(javaName: String): TlsVersion? {
            return when (javaName) {
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> {
                    ExceptionHelper.illegalArgument("Unexpected TLS version: $javaName")
                    null
                }
            }
        }

        /**
         * Returns one ProcessInfo per running process that shares this app's uid, in the order
         * ActivityManager reports them. A missing ActivityManager gives an empty list, while any
         * matching process with a null name makes the whole call return null.
         */
        fun collectSameUidProcesses(context: Context): List<ProcessInfo>? {
            val currentUid = context.applicationInfo.uid
            val currentProcessName = context.applicationInfo.processName
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

            val appProcesses = activityManager?.runningAppProcesses
                ?.toTypedArray().orEmpty()
                .filter { it.uid == currentUid }

            return appProcesses.map { processInfo ->
                val builder = ProcessInfoBuilder()
                // The return inside run exits collectSameUidProcesses itself because map is
                // inline, so one process without a name discards every entry already built.
                builder.processName = processInfo.processName ?: run {
                    NullChecks.reportNull("Null processName")
                    return null
                }
                builder.pid = processInfo.pid
                builder.importance = processInfo.importance
                // Compared against the process name in applicationInfo, so only the process with
                // exactly that name is flagged as main.
                builder.isMainProcess = processInfo.processName == currentProcessName
                builder.build()
            }
        }

    }

    /**
     * release, report and onFailure do nothing, and name always returns null.
     */
    override fun release() = Unit

    /**
     * Throws if input is null or is not a Wrapper.
     */
    override fun transform(input: Any?): Any? = (input as Wrapper).value()

    override fun name(): String? = null

    /**
     * Copies length bytes starting at offset, e.g. offset 2 and length 3 copy indices 2 to 4. A
     * range that runs past source, or a negative length, throws.
     */
    override fun slice(source: ByteArray, offset: Int, length: Int): ByteArray =
        source.copyOfRange(offset, offset + length)

    override fun report(total: Long, message: String) = Unit

    /**
     * Fetches the ConfigFactory entry from owner and wraps it in a new ConfigWrapper on every
     * call.
     */
    override fun resolve(owner: ConfigHolder3): Any = ConfigWrapper(owner.get(ConfigFactory::class.java))

    /**
     * A successful task's result is cast to Bundle?, so a null result returns null and a
     * non-Bundle result throws. A failed task becomes an IOException whose cause is the task's
     * exception.
     */
    @Throws(IOException::class)
    override fun fetch(task: TaskChain): Bundle? {
        if (task.isSuccessful()) {
            return task.getResult() as Bundle?
        } else {
            if (Log.isLoggable("Rpc", Log.DEBUG)) {
                "Error making request: ${task.getException()}"
            }
            throw IOException("SERVICE_NOT_AVAILABLE", task.getException())
        }
    }

    override fun onFailure(error: Any?) = Unit

    /**
     * Prefers the same-uid process whose pid equals Process.myPid(). If none matches, it builds a
     * fallback record with that pid, importance 0 and isMainProcess false.
     */
    fun getCurrentProcessInfo(context: Context): ProcessInfo {
        val currentPid = Process.myPid()
        val currentProcess = collectSameUidProcesses(context)!!
            .find { it.pid == currentPid }

        if (currentProcess != null) return currentProcess

        return ProcessInfoBuilder().apply {
            // Above TIRAMISU the name comes from WifiSsidHelper.currentProcessName(); otherwise
            // from Application.getProcessName(), with an empty string used in place of null.
            processName = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                WifiSsidHelper.currentProcessName()
            } else {
                Application.getProcessName() ?: ""
            }
            pid = currentPid
            importance = 0
            isMainProcess = false
        }.build()
    }

    /**
     * Reads the DOWNLOADING and WAITING records once and dispatches a StateUpdateCoroutine for
     * each, then counts the records that updateStatus(PENDING) returns. For example, 3 active
     * records and 2 returned give RefreshResult(interruptedCount = 3, recoveredCount = 2).
     * interruptedCount is the size of the list read before the dispatches.
     */
    suspend fun refreshDownloadNotifications(application: Application): RefreshResult {
        val database = DownloadDatabase.callback.getDownloadDatabase(application)
        val downloadDao = database.downloadDao()
        val activeFiles = downloadDao.getByStatuses(
            listOf(DownloadStatus.DOWNLOADING, DownloadStatus.WAITING)
        )

        for (item in activeFiles) {
            DispatchHelper.run(application, StateUpdateCoroutine(downloadDao, item, null, 1))
        }

        val recoveredPending = downloadDao.updateStatus(DownloadStatus.PENDING).size

        // A failure while collecting stale names or deleting them is swallowed, so notification
        // setup and resuming still run.
        runCatching {
            val staleTargets = downloadDao.getByStatuses(ActiveStates.getActiveStates())
                .mapTo(mutableSetOf()) { it.fileName }
            AppHelper.deleteStaleDownloads(application, staleTargets)
        }

        NotificationSetup.initialize(application)
        TwoStage.TWO.resumeDownloads(application)

        return RefreshResult(
            interruptedCount = activeFiles.size,
            recoveredCount = recoveredPending
        )
    }

    /**
     * Only kinds 13 and 16 get a custom label: fixed literal characters, '@', the hash code in
     * lowercase hex (e.g. 255 gives "ff"), then a type's display name in angle brackets. Kind 13
     * uses ExtrasValueType and kind 16 uses String. All other kinds, including the five companion
     * constants, fall back to Any.toString().
     */
    override fun toString(): String {
        return when (kind) {
            13.toByte() -> {
                val result: MutableList<Char> = mutableListOf()
                result.add('C')
                result.add('r')
                result.add('e')
                result.add('a')
                result.add('t')
                result.add('i')
                result.add('o')
                result.add('n')
                result.add('E')
                result.add('x')
                result.add('t')
                result.add('r')
                result.add('a')
                result.add('s')
                result.add('.')
                result.add('K')
                result.add('e')
                result.add('y')
                result.add('@')
                val hex = hashCode().toString(16)
                for (h in hex) {
                    result.add(h)
                }
                result.add('<')
                val typeName = ClassReferences.kotlinClass(ExtrasValueType::class.java).displayName().toString()
                for (ch in typeName) {
                    result.add(ch)
                }
                result.add('>')
                result.joinToString("")
            }
            16.toByte() -> {
                val result: MutableList<Char> = mutableListOf()
                result.add('C')
                result.add('r')
                result.add('e')
                result.add('a')
                result.add('t')
                result.add('i')
                result.add('o')
                result.add('n')
                result.add('E')
                result.add('x')
                result.add('t')
                result.add('r')
                result.add('a')
                result.add('s')
                result.add('.')
                result.add('K')
                result.add('e')
                result.add('y')
                result.add('@')
                val hex = hashCode().toString(16)
                for (h in hex) {
                    result.add(h)
                }
                result.add('<')
                val typeName = ClassReferences.kotlinClass(String::class.java).displayName().toString()
                for (ch in typeName) {
                    result.add(ch)
                }
                result.add('>')
                result.joinToString("")
            }
            else -> super.toString()
        }
    }
}
