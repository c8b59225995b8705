package unnamed
import unnamed.ResultUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import com.torlelio.superapp.app.BaseApplication

/**
 * The onboarding telemetry choice: the option picked in OnboardingFragment's list dialog
 * (ListDialogClickListener kind 0) is stored under "telemetry", then the selection tracker is told
 * and the panel dismissed. R8 had merged it into EqualizerPresetContinuation as kind 4; its lines
 * moved here unchanged. first = the options, index = the picked row, second = the panel.
 */
class TelemetryChoiceTask(
    val first: Any?,
    val index: Int,
    val second: Any?,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var resumed = false

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        TelemetryChoiceTask(first, index, second, continuation as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as TelemetryChoiceTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resultOrFailure: Result<Any?>): Any? {
        val result: Any? = resultOrFailure.getOrThrow()
        var outcome: Any? = Unit
        val second = this.second
        val index = this.index
        val first = this.first
        val suspended: Any = COROUTINE_SUSPENDED
        @Suppress("UNCHECKED_CAST")
        val options = first as Array<String>
        val resumed = this.resumed
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val telemetry = ServiceLocator.telemetry()
            // index must be within options; an out-of-range index throws before anything
            // is stored.
            val option = options[index]
            this.resumed = true
            DataStorePreferenceManager.putString("telemetry", option)
            if (outcome === suspended) {
                return suspended
            }
        }
        // The choice is stored first; the tracker is updated and the panel dismissed only
        // afterwards.
        val app = BaseApplication.instance
        AppHelpers.selectionTracker().select(options[index])
        (second as OptionsPanel).dismiss()
        return outcome
    }
}
