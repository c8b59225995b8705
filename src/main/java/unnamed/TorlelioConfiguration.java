/*
 * Immutable settings value for a host. The constructor stores the channel, feature snapshot, AI
 * mode, extra processors, cleanup hooks and scheduler provider, and fixes the version name,
 * kill-switch set and pulse delay. It then checks both lists, and construction fails through
 * Failures.illegalArgument if any processor job name or cleanup hook name is blank. equals,
 * hashCode and toString also cover settings that are constants rather than fields.
 */
package unnamed;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import com.torlelio.os.ai.AiAdvisorMode;

import java.util.List;
import java.util.Set;

public final class TorlelioConfiguration {
    public final String hostVersionName = "1.16.1";
    public final ReleaseChannel channel;
    public final FeatureSnapshot featureSnapshot;
    public final AiAdvisorMode aiMode;
    public final List extraProcessors;
    public final List extraCleanupHooks;
    public final Set initialKillSwitches;
    public final short startupHealthPulseDelayMs;
    public final SchedulerProvider intelligenceSchedulerProvider;

    public TorlelioConfiguration(final ReleaseChannel releaseChannel, final FeatureSnapshot featureSnapshot, final AiAdvisorMode aiAdvisorMode, final List extraProcessors, final List extraCleanupHooks, final SchedulerProvider intelligenceSchedulerProvider) {
        this.channel = releaseChannel;
        this.featureSnapshot = featureSnapshot;
        this.aiMode = aiAdvisorMode;
        this.extraProcessors = extraProcessors;
        this.extraCleanupHooks = extraCleanupHooks;
        // No parameter sets the kill switches, so they always start as the shared empty set.
        this.initialKillSwitches = EmptySet.INSTANCE;
        this.startupHealthPulseDelayMs = 750;
        this.intelligenceSchedulerProvider = intelligenceSchedulerProvider;
        // Each entry is cast to JobProcessor, so a list holding any other type fails with
        // ClassCastException.
        for (final JobProcessor job : (List<JobProcessor>) this.extraProcessors) {
            // A job name passes when StringUtils.isBlank is false for it; the first blank name
            // stops construction.
            if (!StringUtils.isBlank(job.getJobName())) {
                continue;
            }
            Failures.illegalArgument("extraProcessors cannot declare blank job types");
            // If illegalArgument ever returns, throw null still ends construction with a
            // NullPointerException.
            throw null;
        }
        for (final CleanupHook cleanupHook : (List<CleanupHook>) this.extraCleanupHooks) {
            if (!StringUtils.isBlank(cleanupHook.getName())) {
                continue;
            }
            Failures.illegalArgument("extraCleanupHooks cannot declare blank names");
            throw null;
        }
        // The short delay is widened to long for this check, and with the fixed 750 the
        // constructor returns here.
        if (this.startupHealthPulseDelayMs >= 0L) {
            return;
        }
        Failures.illegalArgument("startupHealthPulseDelayMs must be >= 0");
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TorlelioConfiguration) {
            final TorlelioConfiguration other = (TorlelioConfiguration) o;
            // Channel and AI mode are compared by identity, the two lists by null-tolerant
            // equality, and the other values by equals.
            if (this.hostVersionName.equals(other.hostVersionName) && this.channel == other.channel && this.featureSnapshot.equals(other.featureSnapshot) && this.aiMode == other.aiMode && Intrinsics.areEqual(this.extraProcessors, other.extraProcessors) && Intrinsics.areEqual(this.extraCleanupHooks, other.extraCleanupHooks) && this.initialKillSwitches.equals(other.initialKillSwitches) && this.startupHealthPulseDelayMs == other.startupHealthPulseDelayMs) {
                // The scheduler provider must be the very same object, not just an equal one.
                return this.intelligenceSchedulerProvider == other.intelligenceSchedulerProvider;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int nameHash = this.hostVersionName.hashCode() * 31;
        final int channelHash = (this.channel.hashCode() + nameHash) * 31;
        // Multiplying by 961 (31*31) adds a step that contributes nothing before the AI mode is
        // mixed in; a null mode counts as 0.
        final int snapshotHash = (this.featureSnapshot.hashCode() + channelHash) * 961;
        final AiAdvisorMode mode = this.aiMode;
        final int listsHash = HashCombiner.i(this.extraCleanupHooks, HashCombiner.i(this.extraProcessors, (snapshotHash + ((mode == null) ? 0 : mode.hashCode())) * 31, 31), 31);
        // The constant boolean settings still take part in the hash
        final int flagsHash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.i(this.initialKillSwitches, listsHash, 31), true, 31), true, 31);
        // The delay is mixed in, then a false flag, and the scheduler provider's hash is added
        // last.
        final int delayHash = HashCombiner.combineBoolean(HashCombiner.combineNumber(this.startupHealthPulseDelayMs, flagsHash, 31), false, 31);
        return this.intelligenceSchedulerProvider.hashCode() + delayHash;
    }

    @Override
    public final String toString() {
        // explicitProfile always prints as null and the three boolean settings print as fixed
        // literals, since none of them is stored in a field.
        return "TorlelioConfiguration(hostVersionName=" + this.hostVersionName + ", channel=" + this.channel + ", featureSnapshot=" + this.featureSnapshot + ", explicitProfile=" + null + ", aiMode=" + this.aiMode + ", extraProcessors=" + this.extraProcessors + ", extraCleanupHooks=" + this.extraCleanupHooks + ", initialKillSwitches=" + this.initialKillSwitches + ", autoInstallProcessSignals=true, enqueueStartupHealthPulse=true, startupHealthPulseDelayMs=" + this.startupHealthPulseDelayMs + ", showAutomaticFatalDialogs=false, intelligenceSchedulerProvider=" + this.intelligenceSchedulerProvider + ')';
    }
}
