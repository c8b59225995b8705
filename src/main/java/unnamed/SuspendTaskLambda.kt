/*
 * Packs several unrelated suspend jobs into one class. The kind byte picks a branch in invoke, and
 * target and argument are cast to the types that branch expects. Kinds 0 to 2 run a database query
 * or edit a preferences DataStore and return Unit, while unlisted kinds reach the else branch,
 * which returns the service call's result. Only that branch reads flag.
 */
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
     * Fixes kind at 8, so invoke takes the else branch with the given flag.
     */
    constructor(owner: m72, view: WebView, flag: Boolean) : this(8, owner, view, flag)

    /**
     * Leaves flag false, which matters only for the else branch.
     */
    constructor(target: Any?, argument: Any?, kind: Byte) : this(kind, target, argument, false)

    /** IntelligenceStore's form (kinds 1 and 2), with the unused completion slot of a suspend lambda. */
    constructor(target: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(kind, target, argument, false)

    override suspend fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                // A target that does not match the kind fails here with ClassCastException.
                val dao = (target as DownloadManager).database.primaryDao()
                val url = argument as String
                // Wraps the url and the fixed value 5 in a query block that runs suspending on the
                // DAO's database.
                CloseUtils.performSuspending(QueryBlock(url, 5), dao.db, false, true)
                return Unit
            }
            1 -> {
                // Kinds 1 and 2 edit the same store: kind 1 from a map, kind 2 from a collection.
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
            4, 5, 6, 7 -> throw IllegalStateException("SuspendTaskLambda kind $kind stays out of the build (SuspendTaskLambdaInternals.kt)")
            else -> {
                // The result is whatever the named call on field c's member f returns, cast to
                // dj1.
                val service = (target as m72).c
                val view = argument as WebView
                return service.f.b("CreateJavaScriptSessionService", j52(service, view, flag)) as dj1
            }
        }
    }
}
