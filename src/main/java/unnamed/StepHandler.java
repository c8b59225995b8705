package unnamed;

/**
 * Does the work of runProgressiveSteps' FILES_COPY and FINALIZE steps; each call gets the step's
 * zero-based position in the array.
 */
public interface StepHandler {
    void runStep(StepScope scope, int stepIndex);

    void runFinalStep(StepScope scope, int stepIndex);
}
