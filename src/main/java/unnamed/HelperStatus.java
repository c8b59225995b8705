package unnamed;

import java.util.Map;

/**
 * The runtime's helper services (StatusBuilder's fourth input): the current start-up step, the state of the four
 * helpers ("idle" when idle, "failed" when failed) and the jobs pending and waiting for a retry. Written from
 * StatusBuilder, its one reader.
 */
public final class HelperStatus {
    public final String currentStep;
    public final String primaryState;
    public final String secondaryState;
    public final String supportState;
    public final String extraState;
    public final Map pendingJobs;
    public final Map retryJobs;

    public HelperStatus(String currentStep, String primaryState, String secondaryState, String supportState,
            String extraState, Map pendingJobs, Map retryJobs) {
        this.currentStep = currentStep;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.supportState = supportState;
        this.extraState = extraState;
        this.pendingJobs = pendingJobs;
        this.retryJobs = retryJobs;
    }
}
