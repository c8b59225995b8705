/*
 * Bundles unrelated helpers behind one class whose kind byte, fixed by four shared instances,
 * decides what resolve builds. Companion functions cover regex extraction, MD5 hashing, rewriting
 * an ad URL, device level lookup and a cached hashed Android ID. Instance methods compare
 * permission results, build a job schedule config, lock a file with doubling retry delays and wait
 * on startup with a timeout. For active subscribers, one of them also warns when the device has
 * been offline too long.
 */
package unnamed

import ads_mobile_sdk.ji3
import ads_mobile_sdk.rw0
import ads_mobile_sdk.xu0
import ads_mobile_sdk.yu0
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.superapp.app.BaseApplication
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.channels.FileLock
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import np.NPFog

class Dispatchers2(val kind: Byte) :
    ServiceProbe,
    ValueResolver,
    cq0,
    Resolver2,
    AppStartState,
    PermissionChecker,
    ConfigSource,
    CameraManagerProvider {
    companion object {
        @JvmField
        val VARIANT_ONE =
            Dispatchers2(
                1.toByte(),
            )

        @JvmField
        val VARIANT_TWO =
            Dispatchers2(
                2.toByte(),
            )

        @JvmField
        val VARIANT_THREE =
            Dispatchers2(
                3.toByte(),
            )

        @JvmField
        val VARIANT_FOUR =
            Dispatchers2(
                4.toByte(),
            )

        fun findFirstGroup(input: String): String? = rw0.i.find(input)?.groups?.get(1)?.value
        /**
         * Hashes the UTF-8 bytes and prints the digest as a positive number in 32 uppercase hex
         * digits, zero-padded so leading zero bytes are kept. If MD5 is unavailable it tries
         * twice, then returns null.
         */
        fun md5Hex(value: String): String? {
            repeat(2) {
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    digest.update(value.toByteArray(Charsets.UTF_8))
                    return String.format(Locale.US, "%032X", BigInteger(1, digest.digest()))
                } catch (ignored: NoSuchAlgorithmException) {
                }
            }
            return null
        }

        // Inserts the ms parameter in front of an existing adurl parameter, otherwise appends it.
        fun appendMsParam(adUri: Uri, msValue: String): Uri {
            val originalUrl = adUri.toString()
            // An "&adurl" match is preferred; "?adurl=" is searched only when that is absent, and
            // both searches are case-sensitive.
            val insertIndex = originalUrl.indexOf("&adurl", 0, false).takeIf { it >= 0 } ?: originalUrl.indexOf("?adurl=", 0, false)
            if (insertIndex != -1) {
                val fixedMsUrl = buildString(originalUrl.length + msValue.length + 4) {
                    append(originalUrl.substring(0, insertIndex + 1))
                    append("ms=")
                    append(msValue)
                    append("&")
                    append(originalUrl.substring(insertIndex + 1))
                }
                return Uri.parse(fixedMsUrl)
            } else {
                return adUri.buildUpon().appendQueryParameter("ms", msValue).build()
            }
        }

        /**
         * Linear scan by exact key; an unknown ID falls back to STANDARD.
         */
        fun findLevel(deviceId: String): DeviceLevel {
            for (entry in DeviceLevel.entries) {
                if (entry.key == deviceId) {
                    return entry
                }
            }
            return DeviceLevel.STANDARD
        }

        fun hashedAndroidId(context: Context): String? {
            // A cached value short-circuits the lookup; a null cache, including one stored as null
            // after md5Hex failed, is recomputed on the next call.
            val cachedHash = rw0.g.get() as String?
            if (cachedHash != null) return cachedHash

            // This fixed hash is kept in forced test mode or when the Android ID is null or empty.
            var resolvedHash: String? = "B3EEABB8EE11C2BE770B684D95219ECB"
            if (!DeviceChecks.forceTestMode()) {
                val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
                if (androidId != null && androidId.isNotEmpty()) {
                    resolvedHash = md5Hex(androidId)
                }
            }

            rw0.g.set(resolvedHash)
            // Returns what the holder contains after the set rather than resolvedHash itself.
            return rw0.g.get() as String?
        }

        fun hasPermission(context: Context, permission: String): Boolean = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

        fun firstNonEmptyGroup(
            pattern: String,
            flags: String,
        ): String? {
            // flags is the text searched, and the pattern is compiled again on every call.
            val matchResult = Regex(pattern).find(flags)
            if (matchResult != null) {
                val groupValues = matchResult.groupValues
                // Group 0 is the whole match, so only groups 1 and up are checked; for pattern
                // "(a)?(b)" on "b", group 1 is blank and "b" is returned. No match, no groups or
                // only blank groups give null.
                if (groupValues.size >= 2) {
                    val indices = 1 until groupValues.size
                    for (index in indices.first..indices.last) {
                        val currentValue = groupValues[index]
                        if (!currentValue.isBlank()) {
                            return currentValue
                        }
                    }
                }
                return null
            }
            return null
        }
    }

    override fun evaluate(
        requestingContext: Context,
        permission: String,
        checker: ConfigSource,
    ): CheckResult {
        val result = CheckResult()

        result.status = checker.permissionStatus(requestingContext, permission)
        val currentCode = checker.resolveCode(permission, true, requestingContext)
        result.code = currentCode

        val status = result.status

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1. When not both granted, status
        // granted with code denied gives 0 >= -1, so -1; status denied with code granted gives -1
        // >= 0 false, so 1; both denied gives -1.
        val isAllowed = (status == PackageManager.PERMISSION_GRANTED) && (currentCode == PackageManager.PERMISSION_GRANTED)

        if (isAllowed) {
            result.result = 0
        } else {
            result.result = if (status >= currentCode) -1 else 1
        }

        return result
    }

    override fun resolveCode(
        permission: String,
        useIgnoredSource: Boolean,
        context: Context,
    ): Int = PermissionHelper.resolveCode(permission, useIgnoredSource, context)

    override fun permissionStatus(
        context: Context,
        permission: String,
    ): Int = PermissionHelper.permissionStatus(context, permission)

    override fun copyBytes(
        bytes: ByteArray,
        startIndex: Int,
        size: Int,
    ): ByteArray {
        // Throws if size is negative or startIndex plus size runs past the end of bytes.
        val newArray = ByteArray(size)
        System.arraycopy(bytes, startIndex, newArray, 0, size)
        return newArray
    }

    override fun get(): Any {
        val backoffPolicy = WebViewStateHelper(16)
        val priorityConfigs = HashMap<Priority2, PriorityConfig>()
        val defaultFlags = Collections.emptySet<DeviceFlag>() ?: Preconditions2.fail("Null flags")
        // DEFAULT gets 30000 ms (30 s) and 86400000 ms (one day), HIGHEST gets 1000 ms and one
        // day, and VERY_LOW gets one day for both plus the DEVICE_IDLE flag.
        val defaultConfig = PriorityConfig(30000, 86400000, defaultFlags)
        priorityConfigs.put(Priority2.DEFAULT, defaultConfig)
        val normalFlags = Collections.emptySet<DeviceFlag>() ?: Preconditions2.fail("Null flags")
        val normalConfig = PriorityConfig(1000, 86400000, normalFlags)
        priorityConfigs.put(Priority2.HIGHEST, normalConfig)
        val extendedFlags =
            Collections.unmodifiableSet(
                HashSet(
                    Arrays.asList(
                        DeviceFlag.DEVICE_IDLE
                    )
                )
            ) ?: Preconditions2.fail("Null flags")
        val extendedConfig = PriorityConfig(86400000, 86400000, extendedFlags)
        priorityConfigs.put(Priority2.VERY_LOW, extendedConfig)
        // Compared against every Priority2 constant, so a constant without a matching put above
        // reaches the illegalState failure.
        if (priorityConfigs.keys.size < Priority2.values().size) {
            Failures.illegalState("Not all priorities have been configured")
        }
        return JobScheduleConfig(backoffPolicy, priorityConfigs)
    }

    override fun onRestore(savedInstanceState: Bundle?) {
    }

    override fun resolve(type: ServiceResolver): Any =
        when (kind.toInt()) {
            2 -> resolve1(type)
            else -> resolve2(type)
        }

    private fun resolve2(type: ServiceResolver): Any {
        // Collects the set of everything bound under the unqualified RegistrarMarker key.
        val configuration = type.setOf(QualifiedKey.unqualified(RegistrarMarker::class.java))
        return ComponentRegistry(configuration)
    }

    private fun resolve1(type: ServiceResolver): Any {
        // Looks up the Executor qualified by ExecutorMarker and wraps it as a coroutine
        // dispatcher; the cast fails if the binding is not an Executor.
        val configuration = type.get(QualifiedKey(ExecutorMarker::class.java, Executor::class.java))
        val dispatcher = (configuration as Executor).asCoroutineDispatcher()
        return dispatcher
    }

    /**
     * Rethrows the corruption exception instead of supplying a replacement value.
     */
    override fun resolve(type: androidx.datastore.core.CorruptionException): Any = throw type

    suspend fun waitForStartup(app: BaseApplication): Boolean {
        val timeoutMillis = 10_000
        val unit = DurationUnit.MILLISECONDS
        val duration = timeoutMillis.toDuration(unit)
        val task = CoroutineTask4(app, null, 4)
        // withTimeoutOrNull gives null after 10 seconds, and a null task result also maps to
        // false.
        val result = withTimeoutOrNull(duration, task) as Boolean?
        return result ?: false
    }

    suspend fun retryWithTimeout(
        timeoutMillis: Long,
        operation: suspend () -> Any?,
    ): Any {
        // Runs the operation once under timeoutMillis and wraps a completed result in xu0. On
        // TimeoutCancellationException, the m flag of ji3.a().e() is cleared and the exception is
        // passed to a. A yu0 wrapping the exception is then returned, while other exceptions
        // propagate.
        val result = try {
            val block = ByteTaggedSuspendLambda(6, null, operation)
            val withTimeout = withTimeout(timeoutMillis, block)
            xu0(withTimeout)
        } catch (e: TimeoutCancellationException) {
            val failure = yu0(e, 1)
            val threadLocalHandler = ji3.a()
            threadLocalHandler.e().m = false
            threadLocalHandler.a(e)
            return failure
        }
        return result
    }

    // Retries with a doubling delay while locking reports a deadlock, then makes one last attempt.
    suspend fun lockWithRetry(fileOutputStream: FileOutputStream): FileLock {
        val maxDelayMillis = 60_000L
        var delayMillis = 10L

        // Waits run 10, 20, 40, and so on up to 40960 ms; the next value, 81920, exceeds 60000.
        // That makes 13 attempts in the loop with at most 81910 ms of waiting before the final
        // lock.
        while (delayMillis <= maxDelayMillis) {
            try {
                // Exclusive lock over the whole file from position 0, blocking until it is
                // obtained.
                return fileOutputStream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (error: IOException) {
                val errorMessage = error.message
                // Any IOException whose message lacks the exact, case-sensitive deadlock text is
                // rethrown at once.
                if (errorMessage == null || !errorMessage.contains("Resource deadlock would occur", false)) {
                    throw error
                }
                delay(delayMillis)
                delayMillis = delayMillis * 2L
            }
        }
        // An IOException from this last attempt is not caught.
        return fileOutputStream.channel.lock(0L, Long.MAX_VALUE, false)
    }

    suspend fun showInternetRequiredDialog(context: Activity) {
        val repositories = CoreRepositories2.repositories
            ?: Failures.illegalState("Core repositories are not initialized yet.")

        // Nothing is shown or saved for users without an active subscription.
        val isSubscriptionActive = repositories.subscription.isSubscriptionActive()
        if (!isSubscriptionActive) {
            return
        }

        // With no saved value the default 0 makes the gap span the whole epoch, so the first
        // offline check already exceeds the limit. The current time is taken before the network
        // probe runs.
        val lastOnlineTime = DataStoreManager.getLong(0L, "last_online_time")
        val currentTime = System.currentTimeMillis()
        val timeSinceLastOnline = currentTime - lastOnlineTime

        CoreRepositories2.repositories
            ?: Failures.illegalState("Core repositories are not initialized yet.")
        val hasInternet = NetworkProbe2.probeInternet(context, to0.v(AppSettings.getUserLocale()))

        if (!hasInternet) {
            val fifteenDaysInMillis = 1296000000L

            // 1296000000 ms is 15 days, and the dialog appears only when strictly more time has
            // passed.
            if (timeSinceLastOnline > fifteenDaysInMillis) {
                Log.w("SubscriptionInternet", "showInternetRequiredDialog: internet connection required")

                AlertDialogBuilder(context, 0, 2, null)
                    .setTitle(context.getString(NPFog.d(2091190661)))
                    .setMessage(context.getString(NPFog.d(2091190663)))
                    .setCancelable(false)
                    .setPositiveButton(
                        context.getString(NPFog.d(2091190660)),
                        DialogClickListener(context, 0)
                    )
                    .setNegativeButton(
                        context.getString(NPFog.d(2091190662)),
                        DialogClickListener(context, 1)
                    )
                    .show()
            }
        } else {
            val currentSystemTime = System.currentTimeMillis()
            // Each successful probe restarts the offline window.
            DataStoreManager.initSaveLong2(currentSystemTime, "last_online_time")
        }
    }
}
