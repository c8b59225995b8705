package unnamed;

import com.torlelio.os.ai.AiAdvisorMode;

import java.util.List;

/**
 * The runtime's state as the OS runtime screen reads it (StatusBuilder's first input): the governor's snapshot, the AI
 * advisor's mode and latest decision, the throttle, the work queue's counts, the next planned check (null when none) and
 * the recent activity (DecisionTrace entries, newest first). Written from StatusBuilder, its one reader;
 * the runtime that publishes it is written nowhere.
 */
public final class ScoreSource {
    public final GovernorSnapshot governor;
    public final AiAdvisorMode advisorMode;
    public final AdvisorDecision advisorDecision;
    public final ThrottleState throttle;
    public final QueueCounts queue;
    public final Long nextCheckAt;
    public final List recentActivity;

    public ScoreSource(GovernorSnapshot governor, AiAdvisorMode advisorMode, AdvisorDecision advisorDecision,
            ThrottleState throttle, QueueCounts queue, Long nextCheckAt, List recentActivity) {
        this.governor = governor;
        this.advisorMode = advisorMode;
        this.advisorDecision = advisorDecision;
        this.throttle = throttle;
        this.queue = queue;
        this.nextCheckAt = nextCheckAt;
        this.recentActivity = recentActivity;
    }
}
