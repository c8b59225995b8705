package unnamed

import com.torlelio.os.ai.AiAdvisorMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The Torlelio OS runtime as its status screen reads it (BaseApplication.torlelio): RuntimeSetupCoroutine combines
 * these two states with RuntimeEvents and RuntimeSignals for StatusBuilder. Written from those callers.
 * The job runtime of this process (RuntimeHolder.runtime, once TorlelioOs.init has run) gives the lifecycle and the
 * work counts; the governor, the AI advisor, the throttle and incidents have no publisher anywhere in the tree, so
 * they stay at their baseline (GovernorSnapshot.BASELINE, advisor off, nothing paused, no incident).
 */
class TorlelioOsStatus {
    /** The job runtime's state, or a single null while no runtime has been started. */
    private fun jobState(): Flow<RuntimeState?> = RuntimeHolder.runtime?.state() ?: flowOf(null)

    /** StatusBuilder's first input: the work now waiting or running is the active work; no retry is tracked. */
    fun runtimeState(): Flow<ScoreSource> = jobState().map { job ->
        val activeWork = if (job == null) 0 else job.queued + job.running
        ScoreSource(GovernorSnapshot.BASELINE, AiAdvisorMode.OFF, null, ThrottleState(emptyList<Any>()),
            QueueCounts(activeWork, 0), null, emptyList<Any>())
    }

    /**
     * StatusBuilder's second input: RUNNING while the job runtime takes requests, DISABLED when it is switched off or not
     * started; the mask 16|32|64 keeps HealthSnapshot's own defaults (versions, static scheduler).
     */
    fun statusState(): Flow<HealthSnapshot> = jobState().map { job ->
        val state = if (job != null && job.available) LifecycleState.RUNNING else LifecycleState.DISABLED
        HealthSnapshot(state, null, null, emptyList<Incident>(), null, null, null, 16 or 32 or 64)
    }
}
