/*
 * Combines a ScoreSource, HealthSnapshot, StartupStatus and HelperStatus into one
 * RuntimeStatusModel of headline, description, status cards, texts and tones for the runtime
 * fragment. invoke is the entry point: it stores the four arguments on a fresh instance that
 * shares the fragment, then runs invokeSuspend there, which reads them in one pass and returns the
 * model without suspending. Many outputs are picked by if-chains that check a blocking incident
 * first. Each switch over an enum ends in a default that makes the whole method return null when
 * it meets a constant the switch does not list.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

import com.torlelio.os.ai.AiAdvisorMode;
import com.torlelio.superapp.app.settings.fragment.TorlelioOSRuntimeFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Combines runtime state, health, startup progress and helper status into the overview shown by
 * {@link TorlelioOSRuntimeFragment}.
 */
public final class StatusBuilder extends SuspendLambda implements SuspendHandler {
    /**
     * Inputs of one computation, assigned by invoke on a new instance before invokeSuspend reads
     * them; on an instance made only by the constructor they stay null, and invokeSuspend would
     * fail on its first dereference of snapshot.
     */
    public ScoreSource state;
    public HealthSnapshot snapshot;
    public StartupStatus check;
    public HelperStatus policy;
    public final TorlelioOSRuntimeFragment fragment;

    public StatusBuilder(TorlelioOSRuntimeFragment fragment, Continuation continuation) {
        // The arity 5 counts the four inputs plus the continuation, matching the five-argument
        // invoke.
        super(5, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object stateArg, Object snapshotArg, Object checkArg, Object policyArg,
            Continuation continuation) {
        ScoreSource newState = (ScoreSource) stateArg;
        HealthSnapshot newSnapshot = (HealthSnapshot) snapshotArg;
        StartupStatus newCheck = (StartupStatus) checkArg;
        HelperStatus newPolicy = (HelperStatus) policyArg;
        // Working on a new instance rather than this one keeps each call's inputs separate, so
        // overlapping invocations cannot overwrite one another's fields.
        StatusBuilder builder = new StatusBuilder(this.fragment, continuation);
        builder.state = newState;
        builder.snapshot = newSnapshot;
        builder.check = newCheck;
        builder.policy = newPolicy;
        // Unit stands for a successful prior result, so throwOnFailure inside passes it through.
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Memory, storage and thermal pressure in that order; the order decides which reading wins
        // a tie in the search below.
        Severity[] pressures = new Severity[3];
        ScoreSource state = this.state;
        HealthSnapshot snapshot = this.snapshot;
        StartupStatus check = this.check;
        HelperStatus policy = this.policy;
        // Rethrows if the result passed in is a failure; with the Unit that invoke passes it never
        // does.
        ResultKt.throwOnFailure(result);
        RuntimeIncident latestIncident = snapshot.latestIncident;
        boolean running = snapshot.running;
        LifecycleState lifecycle = snapshot.state;
        RuntimeIncident blockingIncident = snapshot.blockingIncident;
        GovernorSnapshot governor = state.governor;
        AiAdvisorMode advisorMode = state.advisorMode;
        pressures[0] = governor.memoryPressure;
        pressures[1] = governor.storagePressure;
        pressures[2] = governor.thermalPressure;
        Iterator iterator = ((Iterable) ArrayUtils.listOf(pressures)).iterator();
        if (!iterator.hasNext()) {
            DebugLog2.noSuchElement();
            return null;
        }

        // The most severe of the three pressure readings.
        Object highest = iterator.next();
        if (iterator.hasNext()) {
            // Severity is ranked by ordinal, so a later constant counts as more severe, and only a
            // strictly greater ordinal replaces the current pick, keeping the first reading on
            // ties. Example: ordinals 1, 3, 3 select the storage reading.
            int highestOrdinal = ((Severity) highest).ordinal();
            do {
                Object candidate = iterator.next();
                int candidateOrdinal = ((Severity) candidate).ordinal();
                if (highestOrdinal < candidateOrdinal) {
                    highestOrdinal = candidateOrdinal;
                    highest = candidate;
                }
            } while (iterator.hasNext());
        }
        Severity pressure = (Severity) highest;

        Collection pausedTasks = state.throttle.pausedTasks;
        // The update time is taken when the model is built, not from any input.
        String updatedAt = TorlelioOSRuntimeFragment.formatTime(System.currentTimeMillis());
        String phase = check.phase;
        boolean completed = check.completed;
        String startupError = check.error;
        boolean phaseFailed = StringUtils2.textEquals(phase, "failed", true);

        StatusCard startupCard;
        // A phase of failed or a FAILED lifecycle outranks completion; only when neither holds
        // does completed choose between the Ready and Starting cards.
        if (!phaseFailed && lifecycle != LifecycleState.FAILED) {
            if (completed) {
                // The Ready card reports the helper status's current step rather than the startup
                // phase.
                String text = StringFormatter.joinParts("Startup completed. Current step: ",
                        TorlelioOSRuntimeFragment.formatDisplayName(policy.currentStep), ".");
                startupCard = new StatusCard("Ready", text, Tone.POSITIVE);
            } else {
                String text = StringFormatter.joinParts("Current phase: ", TorlelioOSRuntimeFragment.formatDisplayName(phase), ".");
                startupCard = new StatusCard("Starting", text, Tone.INFO);
            }
        } else {
            // Falls back to a fixed text when the startup status carries no error message.
            String text = startupError == null ? "Startup could not be completed." : startupError;
            startupCard = new StatusCard("Needs attention", text, Tone.CRITICAL);
        }

        PowerMode mode = governor.mode;
        String modeTitle = TorlelioOSRuntimeFragment.modeLabel(mode);
        String modeText;
        // Only ordinals 0 to 2 are mapped, so a further PowerMode constant makes the method return
        // null; adding a mode needs new cases here and in the tone switch below.
        switch (mode.ordinal()) {
            case 0:
                modeText = "The app is slowing down a little to save battery and reduce heat.";
                break;
            case 1:
                modeText = "The app is keeping a normal balance between speed and battery.";
                break;
            case 2:
                modeText = "The app is giving more priority to speed right now.";
                break;
            default:
                ExceptionThrowers.noWhenBranch();
                return null;
        }
        Tone modeTone;
        switch (mode.ordinal()) {
            case 0:
                modeTone = Tone.CAUTION;
                break;
            case 1:
                modeTone = Tone.POSITIVE;
                break;
            case 2:
                modeTone = Tone.INFO;
                break;
            default:
                ExceptionThrowers.noWhenBranch();
                return null;
        }
        StatusCard modeCard = new StatusCard(modeTitle, modeText, modeTone);

        String pressureTitle;
        // Ordinals 0 and 1 share the Low title, while 3 and 4 get separate titles but share the
        // text and tone below. Example: a highest pressure of ordinal 3 yields High, the
        // under-pressure text and a critical tone.
        switch (pressure.ordinal()) {
            case 0:
            case 1:
                pressureTitle = "Low";
                break;
            case 2:
                pressureTitle = "Medium";
                break;
            case 3:
                pressureTitle = "High";
                break;
            case 4:
                pressureTitle = "Critical";
                break;
            default:
                ExceptionThrowers.noWhenBranch();
                return null;
        }
        String pressureText;
        switch (pressure.ordinal()) {
            case 0:
            case 1:
                pressureText = "Your device looks comfortable right now.";
                break;
            case 2:
                pressureText = "Your device is a bit busy, but still in a normal range.";
                break;
            case 3:
            case 4:
                pressureText = "Your device is under pressure, so the app may act more carefully.";
                break;
            default:
                ExceptionThrowers.noWhenBranch();
                return null;
        }
        Tone pressureTone;
        switch (pressure.ordinal()) {
            case 0:
            case 1:
                pressureTone = Tone.POSITIVE;
                break;
            case 2:
                pressureTone = Tone.CAUTION;
                break;
            case 3:
            case 4:
                pressureTone = Tone.CRITICAL;
                break;
            default:
                ExceptionThrowers.noWhenBranch();
                return null;
        }
        StatusCard pressureCard = new StatusCard(pressureTitle, pressureText, pressureTone);

        StatusCard healthCard;
        // The first match decides the card: a blocking incident, then any paused tasks, then
        // whether the runtime is running, else Watching.
        if (blockingIncident != null) {
            healthCard = new StatusCard("Blocked", blockingIncident.title, Tone.CRITICAL);
        } else if (!pausedTasks.isEmpty()) {
            healthCard = new StatusCard("Recovering",
                    "The app paused some background work for a while to protect the device.", Tone.CAUTION);
        } else if (running) {
            healthCard = new StatusCard("Stable", "No important problem is blocking the app right now.", Tone.POSITIVE);
        } else {
            healthCard = new StatusCard("Watching", "The app is still checking itself in the background.", Tone.INFO);
        }

        String headline;
        // Precedence is blocking incident, then failed phase or lifecycle, then normal progress;
        // the description below follows the same order.
        if (blockingIncident != null) {
            headline = "Action needed";
        } else if (!StringUtils2.textEquals(phase, "failed", true) && lifecycle != LifecycleState.FAILED) {
            // A completed startup still reads as preparing while the lifecycle is STARTING, and
            // when not running it reports limits rather than success.
            if (completed && lifecycle != LifecycleState.STARTING) {
                headline = running ? "Everything looks good" : "Running with limits";
            } else {
                headline = "Preparing in background";
            }
        } else {
            headline = "Service unavailable";
        }

        String description;
        if (blockingIncident != null) {
            description = StringFormatter.joinParts(blockingIncident.title, ". ", blockingIncident.recovery);
        } else if (!StringUtils2.textEquals(phase, "failed", true) && lifecycle != LifecycleState.FAILED) {
            if (completed && lifecycle != LifecycleState.STARTING) {
                if (running) {
                    description = "Everything important is working normally in the background.";
                } else {
                    description = "The service is available, but it is slowing down some background work to stay safe and stable.";
                }
            } else {
                description = "This service is still starting in the background. It usually becomes ready on its own.";
            }
        } else if (startupError == null) {
            RuntimeIncident incident = snapshot.latestIncident;
            if (incident != null) {
                description = incident.detail;
            } else {
                description = null;
            }
            if (description == null) {
                description = "This service could not finish starting, so some smart background features may be limited right now.";
            }
        } else {
            description = startupError;
        }

        QueueCounts queue = state.queue;
        int activeWork = queue.activeWork;
        // Buckets active work as 0, up to 2, up to 6, and above 6; a negative count would land in
        // the small-amount text. Example: 4 active items reads as moving normally.
        String workloadText = activeWork == 0 ? "Nothing extra is waiting in the background right now."
                : activeWork <= 2 ? "Only a small amount of background work is active."
                : activeWork <= 6 ? "Background work is moving normally."
                : "The app is handling a heavier background workload than usual.";
        Long nextCheckAt = state.nextCheckAt;
        String scheduleText;
        // Pending retries outrank the planned check time; with neither, a no-attention text is
        // used.
        if (queue.pendingRetries > 0) {
            scheduleText = "Some earlier background actions did not finish and may be tried again.";
        } else if (nextCheckAt != null) {
            scheduleText = StringFormatter.joinParts("The next background check is planned for ",
                    TorlelioOSRuntimeFragment.formatTime(nextCheckAt), ".");
        } else {
            scheduleText = "Nothing here needs your attention.";
        }

        AdvisorDecision decision = state.advisorDecision;
        String advisorStatus;
        // Modes other than OFF, SHADOW, APPLY and AUTO get a checking message here; among APPLY
        // and AUTO, only a decision with autoSwitch set mentions automatic mode changes.
        if (advisorMode == AiAdvisorMode.OFF) {
            advisorStatus = "AI assistance is off.";
        } else if (advisorMode == AiAdvisorMode.SHADOW) {
            advisorStatus = "AI assistance is on, but only in watch mode.";
        } else if (advisorMode != AiAdvisorMode.APPLY && advisorMode != AiAdvisorMode.AUTO) {
            advisorStatus = "AI assistance status is being checked.";
        } else if (decision != null && decision.autoSwitch) {
            advisorStatus = "AI assistance is active and can change the mode automatically.";
        } else {
            advisorStatus = "AI assistance is active.";
        }

        String advisorDetail;
        // Unlike the status chain above, this switch has no branch for modes beyond the four, so
        // such a mode makes the method return null; both SHADOW and APPLY/AUTO add the preferred
        // mode only when a decision exists.
        switch (advisorMode) {
            case OFF:
                advisorDetail = "The app is using only its standard built-in rules.";
                break;
            case SHADOW:
                if (decision != null) {
                    // The mode label is lowercased with the default locale so it reads naturally
                    // mid-sentence.
                    String preferred = TorlelioOSRuntimeFragment.modeLabel(decision.preferredMode)
                            .toLowerCase(Locale.getDefault());
                    advisorDetail = StringFormatter.joinParts(
                            "AI can watch the system, but it cannot change anything by itself. Right now it would prefer ",
                            preferred, " mode.");
                    break;
                }
                advisorDetail = "AI can watch the system, but it cannot change anything by itself.";
                break;
            case APPLY:
            case AUTO:
                if (decision != null) {
                    String preferred = TorlelioOSRuntimeFragment.modeLabel(decision.preferredMode)
                            .toLowerCase(Locale.getDefault());
                    advisorDetail = StringFormatter.joinParts("AI can change the performance mode automatically. Right now it prefers ",
                            preferred, " mode.");
                    break;
                }
                advisorDetail = "AI can change the performance mode automatically when needed.";
                break;
            default:
                ExceptionThrowers.noWhenBranch();
                return null;
        }

        Tone advisorTone;
        // SHADOW maps to informational, APPLY and AUTO to positive, and OFF or any other mode to
        // neutral.
        if (advisorMode != AiAdvisorMode.OFF) {
            if (advisorMode == AiAdvisorMode.SHADOW) {
                advisorTone = Tone.INFO;
            } else if (advisorMode == AiAdvisorMode.APPLY || advisorMode == AiAdvisorMode.AUTO) {
                advisorTone = Tone.POSITIVE;
            } else {
                advisorTone = Tone.NEUTRAL;
            }
        } else {
            advisorTone = Tone.NEUTRAL;
        }

        String warningTitle;
        // Title and text share one precedence: blocking incident, latest incident, startup error,
        // then a placeholder; unlike the headline, the latest incident outranks a startup error
        // here.
        if (blockingIncident != null) {
            warningTitle = blockingIncident.title;
        } else if (latestIncident != null) {
            warningTitle = latestIncident.title;
        } else if (startupError != null) {
            warningTitle = "Startup warning";
        } else {
            warningTitle = "No warning right now.";
        }

        String warningText;
        if (blockingIncident != null) {
            warningText = StringFormatter.joinParts(blockingIncident.detail, " Recovery: ", blockingIncident.recovery);
        } else if (latestIncident != null) {
            warningText = StringFormatter.joinParts(latestIncident.detail, " Recovery: ", latestIncident.recovery);
        } else if (startupError != null) {
            warningText = startupError;
        } else {
            warningText = "If something blocks the runtime, the recovery suggestion will be shown here.";
        }

        // A blocking incident or startup error is always critical; otherwise the latest incident's
        // level decides, with any level other than INFO or WARNING treated as critical, and no
        // incident leaves the tone positive.
        Tone warningTone = Tone.POSITIVE;
        if (blockingIncident == null && startupError == null) {
            if (latestIncident != null) {
                IncidentLevel level = latestIncident.level;
                if (level == IncidentLevel.INFO) {
                    warningTone = Tone.INFO;
                } else if (level == IncidentLevel.WARNING) {
                    warningTone = Tone.CAUTION;
                } else {
                    warningTone = Tone.CRITICAL;
                }
            }
        } else {
            warningTone = Tone.CRITICAL;
        }

        String primaryState = policy.primaryState;
        Map retryJobs = policy.retryJobs;
        Map pendingJobs = policy.pendingJobs;
        String extraState = policy.extraState;
        String supportState = policy.supportState;
        String secondaryState = policy.secondaryState;
        // The four helper states are checked in the order primary, secondary, support, extra; each
        // one not equal to idle counts as busy.
        Iterable helperStates = (Iterable) ArrayUtils.listOf(
                new String[]{primaryState, secondaryState, supportState, extraState});
        int busyHelpers = 0;
        for (Object helperState : helperStates) {
            // throwCountOverflow runs only if the counter wraps negative, which four entries
            // cannot cause.
            if (!StringUtils2.textEquals((String) helperState, "idle", true) && ++busyHelpers < 0) {
                ArrayUtils.throwCountOverflow();
            }
        }

        // A failed phase wins; otherwise support counts as ready only when no helper is busy and
        // both job maps are empty.
        String helperSummary = StringUtils2.textEquals(phase, "failed", true) ? "Some background support needs attention."
                : busyHelpers == 0 && pendingJobs.isEmpty() && retryJobs.isEmpty() ? "Background support is ready."
                : "The app is handling a few background checks on its own.";

        String helperDetail;
        // A startup error wins; with no pending or retry jobs the detail depends on whether any
        // helper is not idle, repeating the check made for busyHelpers.
        if (startupError != null) {
            helperDetail = startupError;
        } else if (pendingJobs.isEmpty() && retryJobs.isEmpty()) {
            boolean anyActive = false;
            Iterable states = (Iterable) ArrayUtils.listOf(
                    new String[]{primaryState, secondaryState, supportState, extraState});
            for (Object helperState : states) {
                if (!StringUtils2.textEquals((String) helperState, "idle", true)) {
                    anyActive = true;
                    break;
                }
            }
            if (anyActive) {
                helperDetail = "A few helper services are active, and the app is managing them automatically.";
            } else {
                helperDetail = "No action is needed here.";
            }
        } else {
            helperDetail = "The app is still finishing a few helper steps in the background.";
        }

        Tone helperTone = Tone.CRITICAL;
        // Critical on a startup error or failed phase, caution when the primary or secondary state
        // is failed in any case, else neutral; support and extra states play no part, and
        // primaryState must not be null since equalsIgnoreCase is called on it.
        if (startupError == null && !StringUtils2.textEquals(phase, "failed", true)) {
            if (!primaryState.equalsIgnoreCase("failed") && !secondaryState.equalsIgnoreCase("failed")) {
                helperTone = Tone.NEUTRAL;
            } else {
                helperTone = Tone.CAUTION;
            }
        }

        // At most the first three recent activity entries are shown, one per line, each mapped
        // through a MappingFunction bound to the fragment.
        List recent = CollectionUtils.take(state.recentActivity, 3);
        String activity;
        if (recent.isEmpty()) {
            activity = "No recent activity yet.";
        } else {
            activity = CollectionUtils.joinToString((Iterable) recent, "\n", null, null, 0,
                    new MappingFunction(this.fragment), 30);
        }
        String activityText = activity.concat("");

        // Arguments must follow the RuntimeStatusModel constructor order; most neighbours are
        // Strings, so swapping two still compiles but shows text in the wrong place.
        return new RuntimeStatusModel(headline, description, updatedAt, startupCard, modeCard, pressureCard, healthCard,
                workloadText, scheduleText, advisorStatus, advisorDetail, advisorTone, warningTitle, warningText,
                warningTone, helperSummary, helperDetail, helperTone, activityText);
    }
}
