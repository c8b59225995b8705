package unnamed

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.superapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The kinds of ResumableTask that nothing in the tree builds, moved here whole (the same lines): their targets
 * (ReadyWaiter, DataStoreOwner, ControllerHost, RefreshPanel, FlowObserver, SessionRegistry, CameraController,
 * AppPreferences, SuspendAction, ActivityService, ExitDialogHost, ToggleHost...) exist nowhere or nothing launches
 * them. ResumableTask throws "moved to ResumableTaskKinds" for these kinds; a caller written later builds this class.
 * Not in compile-list.txt: it stays out of the build, since those classes exist nowhere.
 */
class ResumableTaskKinds(val kind: Byte, val started: Boolean, val target: Any?) {
    suspend fun run(): Any? = when (kind.toInt()) {
        0 -> {
            val v = target as ReadyWaiter
            // Suspends until readyState emits a value matching the block. If the flow completes
            // without a match, first throws NoSuchElementException and onReady is never called.
            v.host.readyState.first(SuspendBlock(2, null, 0))
            v.callback.onReady()
            Unit
        }
        2 -> {
            val context = (target as DataStoreOwner).context
            DataStoreHelper.update(context.settingsDataStore, SuspendBlock(2, null, 4))
        }
        5 -> {
            (target as ControllerHost).controller.refresh()
            Unit
        }
        7 -> {
            TabManager.persistTabs((target as RefreshPanel).context)
            Unit
        }
        9 -> {
            val observer = target as FlowObserver
            // Suspends until the events flow completes or the coroutine is cancelled.
            observer.events.collect(EventCollector(observer, 4))
            Unit
        }
        10 -> {
            val t = target as SessionRegistry
            // Each session's job is cancelled and its task started before anything is awaited, so
            // the tasks run concurrently. awaitAll throws as soon as any of them fails. An empty
            // map returns at once.
            t.sessions.entries.map { (_, job) ->
                val parsedJob = job as Session
                AppRuntime.cancelJob(parsedJob.state.job, null)
                parsedJob.owner.scope.async(block = SessionTask(parsedJob, null, 1))
            }.awaitAll()
            Unit
        }
        11 -> {
            val camera = target as CameraController
            // Every outcome except ReadyCameraState releases the camera before returning or
            // throwing. The caller only ends up holding the camera through a ready result.
            when (val state = camera.states.first(SuspendBlock(2, null, 8)) as CameraState) {
                is ReadyCameraState -> CameraResult(controller = camera)
                is FailedCameraState -> {
                    camera.release()
                    CameraResult(error = state.error)
                }
                is ErrorCameraState -> {
                    camera.release()
                    CameraResult(error = state.error)
                }
                is OtherCameraState -> {
                    camera.release()
                    error("Unexpected CameraState: $state")
                }
            }
        }
        14 -> {
            val preferences = target as AppPreferences
            preferences.waitFor(150L)
        }
        15 -> (target as SuspendAction).invoke()
        18 -> {
            val activity = target as FragmentActivity
            val service = ActivityService.from(activity)
            // flowOn runs the flow body on the main dispatcher. collect with no action just drives
            // the flow until it completes.
            flow(ActivityFlowBlock(service, activity, null, 10)).flowOn(Dispatchers.Main).collect()
            Unit
        }
        20 -> {
            val t = target as ExitDialogHost
            val activity = t.activity
            val legacy = AppServices.legacySettings()
            // The popup counts as enabled if any of the three keys is true. Each key defaults to
            // false.
            val popupEnabled = legacy.getBoolean("exit_popup_enabled", false) ||
                    legacy.getBoolean("exit_popup", false) ||
                    DataStorePreferenceManager.getBoolean("exit_popup_enabled", false)
            // The dialog with a clear option appears only when the popup is enabled, the clear
            // flag is on and started is false. Every other case gets the plain exit dialog, whose
            // confirm listener receives started.
            if (popupEnabled && FeatureFlags.get(ExitFlags.clearOption) as Boolean && !started) {
                AlertDialogBuilder(activity)
                    .setTitle(R.string.exit_dialog_title)
                    .setMessage(R.string.exit_dialog_msg)
                    .setCancelable(true)
                    .setNeutralButton(R.string.exit_dialog_cancel, null)
                    .setNegativeButton(R.string.exit_dialog_clear, ExitDialogListener(t, 0))
                    .setPositiveButton(R.string.exit_dialog_exit, ExitDialogListener(t, 1))
                    .show()
                return Unit
            }
            AlertDialogBuilder(activity)
                .setTitle(R.string.exit_dialog_title)
                .setMessage(R.string.exit_dialog_msg_sub)
                .setCancelable(true)
                .setNegativeButton(R.string.exit_dialog_cancel, null)
                .setPositiveButton(R.string.exit_dialog_exit, ExitConfirmListener(started, t, 1))
                .show()
            Unit
        }
        22 -> {
            val host = target as ToggleHost
            // Always reports the toggle as off.
            host.controller.onToggle.invoke(false)
            Unit
        }
        23 -> {
            (target as Flow<*>).collect(IgnoringCollector)
            Unit
        }
        else -> throw IllegalStateException("ResumableTaskKinds kind $kind")
    }
}
