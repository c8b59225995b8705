/*
 * Runs one of several suspend actions picked by kind: 0 searches media for a voice query and
 * submits ranked matches, 1 records the last activity class and whether it is home, 2 toggles a
 * launcher icon preference and resyncs launchers, and any other kind drives a manager call decided
 * by enabled. BranchedSuspendTask wraps this as a coroutine launch block, so subject and argument
 * arrive untyped and each branch casts them, throwing ClassCastException on a mismatch.
 */
package unnamed
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

import ads_mobile_sdk.im0
import ads_mobile_sdk.p32
import ads_mobile_sdk.z23
import com.torlelio.superapp.app.settings.fragment.NextAppSettingsFragment
import com.torlelio.superapp.features.filemanager.FileManagerActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun branchedSuspendTask(kind: Byte, subject: Any?, argument: Any?, enabled: Boolean) {
    // Only 0, 1 and 2 have their own branches; every other value, negatives included, falls into
    // else.
    when (kind.toInt()) {
        0 -> {
            val controller = subject as VoiceSearchController
            val query = argument as String
            // Short pause before searching when requested
            if (enabled) {
                delay(300.toDuration(DurationUnit.MILLISECONDS))
            }
            // The search runs on the IO dispatcher, and withContext resumes on the caller's
            // dispatcher before ranking and submitting the list.
            val items = withContext(Dispatchers.IO) {
                (controller.suggestions as FileRepository).searchMedia(query)
            }
            val list = AppHelper.findBestMatches(controller.context as FileManagerActivity, query, items, EntryType.APPLICATION, LambdaDispatcher(23))
            list.size
            ClipboardController.instance
            AppServiceHub.getLazyInstance()
            (controller.adapter as ItemListAdapter?)?.submitList(list)
        }
        1 -> {
            val settings = subject as AppSettings
            AppSettings.setLastActivityClass((argument as Class<*>).name)
            AppSettings.setLastActivityIsHome(enabled)
        }
        2 -> {
            val fragment = subject as NextAppSettingsFragment
            val iconId = argument as String
            val applicationContext = fragment.requireContext().applicationContext
            // The key is the prefix plus the id, so iconId "files" stores enabled under
            // main_hub_launcher_icon_files, before the launchers are refreshed and listed again.
            DataStorePreferenceManager.putBoolean("main_hub_launcher_icon_".plus(iconId), enabled)
            LauncherManager.refreshLaunchers(applicationContext)
            val context = fragment.requireContext()
            val list = LauncherManager.getLauncherItems(context)
            // The one fetched list is both synced to components and shown in the fragment, so both
            // see the same snapshot.
            LauncherManager.syncLauncherComponents(context, list)
            fragment.updateHubItems(list)
        }
        else -> {
            val config = argument as p32
            val options = config.e
            val unit = config.d
            val manager = config.j
            val target = (subject as z23).b.t
            if (target != null) {
                manager.a(target, unit.getId(), options)
            }
            val state = manager.a(unit.getId(), options)
            // When disabled, only a state other than INVALID reaches manager.d; when enabled, only
            // HAS_WATERFALL reaches manager.c; any other state returns without a call.
            if (!enabled) {
                if (state == im0.INVALID) {
                    return
                }
                manager.d(unit.getId(), options)
            } else {
                if (state != im0.HAS_WATERFALL) {
                    return
                }
                manager.c(unit.getId(), options)
            }
        }
    }
}

/**
 * branchedSuspendTask as a launch block, in the two forms its callers build: (kind, continuation,
 * subject, argument, enabled) and the voice search's (enabled, controller, query, continuation),
 * which is kind 0.
 */
class BranchedSuspendTask(
    private val kind: Byte,
    completion: kotlin.coroutines.Continuation<*>?,
    private val subject: Any?,
    private val argument: Any?,
    private val enabled: Boolean,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    constructor(enabled: Boolean, subject: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?) :
        this(0, completion, subject, argument, enabled)

    /**
     * startCoroutineUninterceptedOrReturn starts the block on the current thread and returns
     * either its result or COROUTINE_SUSPENDED, in which case completion is resumed later.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { branchedSuspendTask(kind, subject, argument, enabled) }.startCoroutineUninterceptedOrReturn(completion)
}
