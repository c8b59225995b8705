package unnamed

import android.view.View
import androidx.lifecycle.coroutineScope
import com.torlelio.superapp.features.devicecare.DeviceCareActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Device Care's start-up work (DeviceCareActivity.onCreate), split out of SetupSuspendLambda kind 4
 * (setupDeviceCare) with the same body, so the activity no longer names that R8 merge: the service
 * state is applied, the background task is started on the activity's lifecycle, TLS is refreshed (or set
 * up on the application runtime scope), and the toolbar card is bound.
 * The card is the super app's promotion (MainScreenBinding's `pager` card and `host` close button), bound as
 * SoundWaveCoroutine binds SoundWave's through PlayCoreTaskHelper(23).bindPromotionViews.
 */
class DeviceCareSetup(private val activity: DeviceCareActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.applyServiceState()
        // This task is tied to the activity lifecycle and is cancelled when that lifecycle is
        // destroyed.
        CoroutineLauncher.launch(activity.lifecycle.coroutineScope, Dispatchers.IO, null, TaskCoroutine(2, null, 11), 2)
        if (ActiveSessions.current?.isActive() == true) {
            ActiveSessions.current?.stop()
        } else {
            val coreRepositories = CoreRepositories2.current
                ?: error("Core repositories are not initialized yet.")
            val appState = coreRepositories.appSettings
            val runtimeScope = FontCompat.mainScope
                ?: error("Application runtime is not initialized yet.")
            // TLS setup runs on the application runtime scope, so it continues after the activity
            // goes away. Both lookups above throw IllegalStateException if startup has not
            // populated them.
            runtimeScope.launch(Dispatchers.IO) {
                appState.initializeTls()
            }
        }
        val binding = activity.binding
        PlayCoreTaskHelper(23).bindPromotionViews(
            activity.activity,
            binding.pager as View,
            binding.host as View,
            null
        )
    }
}
