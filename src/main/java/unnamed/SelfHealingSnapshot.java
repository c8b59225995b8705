/*
 * Immutable snapshot of paused job state: job types paused by hand, job types with an open
 * circuit, the circuit breaker list and an optional next recovery time. It also precomputes the
 * union of both paused sets for lookups.
 */
package unnamed;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SelfHealingSnapshot {
    /**
     * Shared snapshot with empty sets, an empty breaker list and no recovery time.
     */
    public static final SelfHealingSnapshot EMPTY = new SelfHealingSnapshot(EmptySet.INSTANCE, EmptySet.INSTANCE, EmptyList.INSTANCE, null);
    public final LinkedHashSet allPausedJobTypes;
    public final List circuitBreakers;
    public final Set manualPausedJobTypes;
    public final Long nextRecoveryAtMillis;
    public final Set openCircuitJobTypes;

    public SelfHealingSnapshot(Set manualPausedJobTypes, Set openCircuitJobTypes, List circuitBreakers, Long nextRecoveryAtMillis) {
        this.manualPausedJobTypes = manualPausedJobTypes;
        this.openCircuitJobTypes = openCircuitJobTypes;
        this.circuitBreakers = circuitBreakers;
        this.nextRecoveryAtMillis = nextRecoveryAtMillis;
        // Kotlin's Set plus builds a LinkedHashSet with the manual types first and then the
        // open-circuit ones, and a type in both appears once. For example, {A, B} plus {B, C}
        // gives {A, B, C}.
        this.allPausedJobTypes = (LinkedHashSet) kotlin.collections.SetsKt.plus(manualPausedJobTypes, (Iterable) openCircuitJobTypes);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelfHealingSnapshot)) {
            return false;
        }
        SelfHealingSnapshot selfHealingSnapshot = (SelfHealingSnapshot) obj;
        // allPausedJobTypes is left out of equality because it is derived from the two sets that
        // are compared.
        return Intrinsics.areEqual(this.manualPausedJobTypes, selfHealingSnapshot.manualPausedJobTypes) && this.openCircuitJobTypes.equals(selfHealingSnapshot.openCircuitJobTypes) && this.circuitBreakers.equals(selfHealingSnapshot.circuitBreakers) && Intrinsics.areEqual(this.nextRecoveryAtMillis, selfHealingSnapshot.nextRecoveryAtMillis);
    }

    public final int hashCode() {
        int result = StringFormatter.hashObject(Errors.combineSet(this.openCircuitJobTypes, this.manualPausedJobTypes.hashCode() * 31, 31), this.circuitBreakers, 31);
        Long l = this.nextRecoveryAtMillis;
        // A null recovery time adds 0 to the hash.
        return result + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "SelfHealingSnapshot(manualPausedJobTypes=" + this.manualPausedJobTypes + ", openCircuitJobTypes=" + this.openCircuitJobTypes + ", circuitBreakers=" + this.circuitBreakers + ", nextRecoveryAtMillis=" + this.nextRecoveryAtMillis + ")";
    }
}
