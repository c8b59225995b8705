package unnamed

/**
 * Runs [ProgressStep]s against [scope], passing each step's zero-based index.
 * Delegates step-specific work to [handler].
 */
internal suspend fun runProgressiveSteps(
    steps: Array<ProgressStep>,
    handler: StepHandler,
    scope: StepScope,
) {
    var stepIndex = 0
    for (step in steps) {
        when (step) {
            ProgressStep.PREPARE    -> {}
            ProgressStep.FILES_COPY -> handler.runStep(scope, stepIndex)
            ProgressStep.FINALIZE   -> handler.runFinalStep(scope, stepIndex)
        }
        // The index advances for every step, PREPARE included, so the handler always receives the
        // step's position in the array.
        stepIndex++
    }
}
