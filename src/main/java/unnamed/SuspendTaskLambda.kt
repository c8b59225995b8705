package unnamed
import kotlin.coroutines.CoroutineContext
import unnamed.CoroutineLauncher

import ads_mobile_sdk.dj1
import ads_mobile_sdk.j52
import ads_mobile_sdk.m72
import ads_mobile_sdk.pu0
import ads_mobile_sdk.sb
import ads_mobile_sdk.t12
import ads_mobile_sdk.vw
import ads_mobile_sdk.xu0
import ads_mobile_sdk.zi3
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.util.Log
import android.webkit.WebView

import java.util.Objects
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import unnamed.WorkDatabaseAction as QueryBlock

// Suspend task whose body is selected by kind.
class SuspendTaskLambda private constructor(
    val kind: Byte,
    val target: Any?,
    val argument: Any?,
    val flag: Boolean
) : suspend () -> Any? {

    /**
     * Always builds kind 8, which the else branch handles.
     */
    constructor(owner: m72, view: WebView, flag: Boolean) : this(8, owner, view, flag)

    /**
     * Kinds built here always have flag false.
     */
    constructor(target: Any?, argument: Any?, kind: Byte) : this(kind, target, argument, false)

    /** IntelligenceStore's form (kinds 1 and 2), with the unused completion slot of a suspend lambda. */
    constructor(target: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(kind, target, argument, false)

    override suspend fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val dao = (target as DownloadManager).database.primaryDao()
                val url = argument as String
                CloseUtils.performSuspending(QueryBlock(url, 5), dao.db, false, true)
                return Unit
            }
            1 -> {
                val vm = target as IntelligenceStore
                (vm.storage as DataStore<Preferences>).edit(StoreUpdateTask(argument as Map<*, *>, vm, null, 8))
                return Unit
            }
            2 -> {
                val vm = target as IntelligenceStore
                (vm.storage as DataStore<Preferences>).edit(CollectionTask(argument as Collection<*>, null, 6))
                return Unit
            }
            3 -> throw IllegalStateException("moved to PagingCollectStep")
            4 -> {
                val config = target as NativeConfig
                val configs = config.configs
                val keyList = argument as List<*>
                if (Logs.isLoggable(3, "CXCP")) {
                    Objects.toString(DefaultKey.DEFAULT)
                    Objects.toString(keyList)
                }
                // Creates an entry for DefaultKey.DEFAULT if none exists, so the cast below always
                // finds a value.
                var existing = configs.get(DefaultKey.DEFAULT)
                if (existing == null) {
                    existing = ConfigData(null, 15)
                    configs.put(DefaultKey.DEFAULT, existing)
                }
                val current = existing as ConfigData
                // Builds a new ConfigData that keeps the existing keys and adds the requested
                // ones, then replaces the entry. For example, existing keys {A} with keyList [B]
                // gives {A, B}.
                val builder = ConfigBuilder2(0)
                builder.addAll(current.builder.keys)
                for (key in keyList as List<CaptureRequest.Key<*>>) {
                    builder.keys.add(MetadataKeys.of(key))
                }
                val options = ImmutableMapFactory.toMutableMap(current.options)
                val tags = CollectionsKt.toMutableSet(current.tags)
                configs.put(DefaultKey.DEFAULT, ConfigData(builder, options, tags, current.template))
                // Merges only after the replacement, so the submitted config includes the new
                // keys.
                val merged = NativeConfig.merge(config.configs)
                return config.submit(merged, null)
            }
            5 -> {
                val holder = target as sb
                val owner = holder.a
                val task = CoroutineTask(holder, argument as Set<*>, null, 16)
                val action = t12(task, null)
                val job = CoroutineLauncher.launch(owner, WorkDispatchers.DEFAULT, null, action, 2)
                // Joins so invoke returns only after the launched task finishes.
                job.join()
                return Unit
            }
            6 -> {
                val result = (target as vw).h.a(
                    "google.afma.config.fetchAppSettings",
                    (argument as NativeValue).toString()
                ) as CallResult
                // An xu0 result returns its payload, a pu0 result is passed to zi3.a, and any
                // other type goes to unexpectedBranch. Every path except xu0 ends by returning
                // null.
                if (result is xu0) {
                    return result.b as NativeValue
                }
                if (result is pu0) {
                    zi3.a(result, false)
                } else {
                    ExceptionThrowers.unexpectedBranch()
                }
                return null
            }
            7 -> {
                // Handles the result the same way as kind 6.
                val result = vw.a(target as vw, argument as HapticEffects) as CallResult
                if (result is xu0) {
                    return result.b as NativeValue
                }
                if (result is pu0) {
                    zi3.a(result, false)
                } else {
                    ExceptionThrowers.unexpectedBranch()
                }
                return null
            }
            else -> {
                // Handles kind 8 and any kind not listed above.
                val service = (target as m72).c
                val view = argument as WebView
                return service.f.b("CreateJavaScriptSessionService", j52(service, view, flag)) as dj1
            }
        }
    }
}
