/*
 * Runs one of three suspend routines for a SoundWaveActivity, chosen by variant. Variant 2
 * performs the screen's setup: it wires navigation, audio, listeners, promotions and either TV
 * controls or ads. During setup it launches variant 1 in the lifecycle scope. Variant 1 restarts a
 * fresh variant 0 each time the lifecycle reaches STARTED, and variant 0 collects the view model's
 * enabledFlow into an AppCollector. Setup shares state with the activity through its fields, such
 * as soundWaveNavController and AudioEffects.audioManager.
 */
package unnamed
import unnamed.LifecycleScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.CoroutineLauncher

import android.app.UiModeManager
import android.media.AudioManager

import androidx.navigation.fragment.NavHostFragment

import com.torlelio.superapp.R
import com.torlelio.superapp.features.soundwave.SoundWaveActivity

/**
 * Only variants 0 and 1 are tested explicitly, so every other value, not just 2, runs the setup
 * branch.
 */
class SoundWaveCoroutine(
    private val activity: SoundWaveActivity,
    private val variant: Byte
) : (Any?, Any?) -> Any? {

    /** SoundWaveActivity.onCreate's form (variant 2), with the unused completion slot of a suspend lambda. */
    constructor(activity: SoundWaveActivity, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) : this(activity, variant)

    /** Runs as a suspend block (scope, continuation), as CoroutineLauncher.launch invokes it. */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    suspend fun invoke() {
        if (variant.toInt() == 0) {
            // Collects for as long as the enclosing coroutine stays active.
            activity.getViewModel().enabledFlow.collect(AppCollector(target = activity, kind = 17.toByte()))
        } else if (variant.toInt() == 1) {
            val lifecycle = activity.lifecycle
            // repeatOnLifecycle cancels the inner collection when the lifecycle drops below
            // STARTED and starts a new one on the next start. A backgrounded activity therefore
            // stops collecting enabledFlow.
            lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) { SoundWaveCoroutine(activity, 0).invoke() }
        } else {
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)
            // The cast throws if nav_host_main is missing or is not a NavHostFragment, which
            // aborts the rest of setup.
            val navController = (fragment as NavHostFragment).navController
            activity.soundWaveNavController = navController
            navController.addOnDestinationChangedListener(DestinationChangeHandler(activity, 4))
            val systemService: Any? = activity.applicationContext.getSystemService("audio")
            // The shared audioManager is set before any listener or coroutine below can run.
            AudioEffects.audioManager = systemService as AudioManager
            // Picks the control by smallest screen width. A 411dp phone uses chipGroup, while an
            // 800dp tablet uses navigationRail. Both views are nullable, so a layout without the
            // chosen view skips the call.
            if (activity.resources.configuration.smallestScreenWidthDp >= 600) {
                activity.binding.navigationRail?.setOnItemSelectedListener(SoundWaveNavigationListener(activity))
            } else {
                activity.binding.chipGroup?.setOnCheckedStateChangeListener(SoundWaveNavigationListener(activity))
            }
            activity.binding.soundWaveSwitch.setOnCheckedChangeListener(CheckedChangeAdapter(activity, 7))
            val systemService2: Any? = activity.getSystemService("uimode")
            // Mode type 4 is the television UI mode, where the action button takes initial focus.
            if ((systemService2 as UiModeManager).currentModeType == 4) {
                activity.binding.actionButton.requestFocus()
            }
            activity.binding.actionButton.setOnClickListener(ClickHandler(activity, 21))
            CoroutineLauncher.launch(
                LifecycleScopes.coroutineScope(activity.lifecycle),
                null,
                null,
                SoundWaveCoroutine(activity, null, 1),
                3
            )
            // An active session is stopped instead of starting the settings job, so the two never
            // run together here.
            if (ActiveSessions.current?.isActive() == true) {
                ActiveSessions.current?.stop()
            } else {
                val repositories = CoreRepositories2.instance
                if (repositories == null) {
                    // Either throw ends setup before the promotion views, TV or ad setup and
                    // needsRefresh are reached.
                    throw IllegalStateException("Core repositories are not initialized yet.")
                }
                val runtimeScope = FontCompat.mainScope
                if (runtimeScope == null) {
                    throw IllegalStateException("Application runtime is not initialized yet.")
                }
                CoroutineLauncher.launch(runtimeScope, Dispatchers.IO, null, SuspendBlock(repositories.appSettings, null, 8), 2)
            }
            PlayCoreTaskHelper(23).bindPromotionViews(
                activity.self,
                activity.binding.promotionCard,
                activity.binding.promotionImage,
                activity.binding.promotionContainer
            )
            val uiModeManager = activity.getSystemService("uimode") as UiModeManager
            // The same television check as above decides between TV controls and ad loading.
            if (uiModeManager.currentModeType == 4) {
                activity.setUpTvControls()
            } else {
                activity.defaultAdPresenter.attach(activity, AdPlacement.SOUNDWAVE_POWER)
                activity.defaultAdPresenter.loadInterstitial(
                    SoundWaveCallback(activity, 1),
                    SoundWaveCallback(activity, 2),
                    SoundWaveCallback(activity, 3)
                )
            }
            // This flag is set last, only after every earlier step finished without throwing.
            activity.needsRefresh = true
        }
    }

}
