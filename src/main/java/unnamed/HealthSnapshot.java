/*
 * Value object with final fields describing health: lifecycle state, latest and blocking
 * incidents, recent incidents, two version strings, scheduler type, operating mode, queue depth,
 * concurrency limit, active lanes and degraded components. running is computed once in the
 * constructor and is true only while the state is RUNNING and no blocking incident exists. New
 * values come from the constructors or from copy, whose bit mask chooses per field between the old
 * value and an argument. equals, hashCode and toString cover the twelve stored fields.
 */
package unnamed;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HealthSnapshot {
    public final Map activeLanes;
    public final String artifactVersion;
    public final Incident blockingIncident;
    public final Set degradedComponents;
    public final String effectiveVersion;
    public final Incident latestIncident;
    public final int maxConcurrency;
    public final int queueDepth;
    public final List recentIncidents;
    public final boolean running;
    public final OperatingMode safetyLevel;
    public final SchedulerType schedulerType;
    public final LifecycleState state;

    /**
     * Mask bits 16, 32 and 64 replace artifactVersion, effectiveVersion and schedulerType with
     * built-in defaults, STATIC for the scheduler; other bits are ignored. The remaining fields
     * start at NORMAL, zero queue depth and concurrency, an empty map and an empty set. For
     * example, mask 64 keeps both given version strings but forces STATIC.
     */
    public HealthSnapshot(LifecycleState state, Incident latestIncident, Incident blockingIncident, List list, String artifactVersion, String effectiveVersion, SchedulerType schedulerType, int i2) {
        this(state, latestIncident, blockingIncident, list, (i2 & 16) != 0 ? "2.0.0" : artifactVersion, (i2 & 32) != 0 ? "1.7.0" : effectiveVersion, (i2 & 64) != 0 ? SchedulerType.STATIC : schedulerType, OperatingMode.NORMAL, 0, 0, MapsKt.emptyMap(), EmptySet.INSTANCE);
    }

    /**
     * Only the two version strings and the scheduler type are null-checked here; the incidents may
     * be null, and the other arguments are stored unchecked.
     */
    public HealthSnapshot(LifecycleState state, Incident latestIncident, Incident blockingIncident, List recentIncidents, String artifactVersion, String effectiveVersion, SchedulerType schedulerType, OperatingMode safetyLevel, int queueDepth, int maxConcurrency, Map activeLanes, Set degradedComponents) {
        artifactVersion.getClass();
        effectiveVersion.getClass();
        schedulerType.getClass();
        this.state = state;
        this.latestIncident = latestIncident;
        this.blockingIncident = blockingIncident;
        this.recentIncidents = recentIncidents;
        this.artifactVersion = artifactVersion;
        this.effectiveVersion = effectiveVersion;
        this.schedulerType = schedulerType;
        this.safetyLevel = safetyLevel;
        this.queueDepth = queueDepth;
        this.maxConcurrency = maxConcurrency;
        this.activeLanes = activeLanes;
        this.degradedComponents = degradedComponents;
        // running is fixed at construction, so copy gets a fresh value by going through this
        // constructor with the new state and blocking incident.
        this.running = state == LifecycleState.RUNNING && blockingIncident == null;
    }

    /**
     * A set bit keeps the source's value and a clear bit takes the argument: 1 state, 2
     * latestIncident, 4 blockingIncident, 8 recentIncidents, 64 schedulerType, 128 safetyLevel,
     * 256 queueDepth, 512 maxConcurrency, 1024 activeLanes, 2048 degradedComponents. Both version
     * strings always come from the source. For example, mask 4091 (4095 without 4) keeps
     * everything but replaces blockingIncident.
     */
    public static HealthSnapshot copy(HealthSnapshot healthSnapshot, LifecycleState lifecycleState, Incident incident, Incident incident2, List list, SchedulerType schedulerType, OperatingMode operatingMode, int i2, int i3, Map map, Set set, int i4) {
        LifecycleState state = (i4 & 1) != 0 ? healthSnapshot.state : lifecycleState;
        Incident incident3 = (i4 & 2) != 0 ? healthSnapshot.latestIncident : incident;
        Incident incident4 = (i4 & 4) != 0 ? healthSnapshot.blockingIncident : incident2;
        List list2 = (i4 & 8) != 0 ? healthSnapshot.recentIncidents : list;
        String str = healthSnapshot.artifactVersion;
        String str2 = healthSnapshot.effectiveVersion;
        SchedulerType schedulerType2 = (i4 & 64) != 0 ? healthSnapshot.schedulerType : schedulerType;
        OperatingMode operatingMode2 = (i4 & 128) != 0 ? healthSnapshot.safetyLevel : operatingMode;
        int i6 = (i4 & 256) != 0 ? healthSnapshot.queueDepth : i2;
        int i7 = (i4 & 512) != 0 ? healthSnapshot.maxConcurrency : i3;
        Map map2 = (i4 & 1024) != 0 ? healthSnapshot.activeLanes : map;
        Set set2 = (i4 & 2048) != 0 ? healthSnapshot.degradedComponents : set;
        // After the choice, every resulting reference field except the two incidents must be
        // non-null, or getClass throws NullPointerException.
        healthSnapshot.getClass();
        int i8 = i6;
        state.getClass();
        list2.getClass();
        str.getClass();
        str2.getClass();
        schedulerType2.getClass();
        operatingMode2.getClass();
        map2.getClass();
        set2.getClass();
        return new HealthSnapshot(state, incident3, incident4, list2, str, str2, schedulerType2, operatingMode2, i8, i7, map2, set2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthSnapshot)) {
            return false;
        }
        HealthSnapshot healthSnapshot = (HealthSnapshot) obj;
        // running is not compared because it follows from state and blockingIncident. Enums are
        // compared by identity, and other objects with null-tolerant equality.
        if (this.state != healthSnapshot.state || !Intrinsics.areEqual(this.latestIncident, healthSnapshot.latestIncident) || !Intrinsics.areEqual(this.blockingIncident, healthSnapshot.blockingIncident) || !Intrinsics.areEqual(this.recentIncidents, healthSnapshot.recentIncidents) || !Intrinsics.areEqual(this.artifactVersion, healthSnapshot.artifactVersion) || !Intrinsics.areEqual(this.effectiveVersion, healthSnapshot.effectiveVersion) || this.schedulerType != healthSnapshot.schedulerType || this.safetyLevel != healthSnapshot.safetyLevel || this.queueDepth != healthSnapshot.queueDepth || this.maxConcurrency != healthSnapshot.maxConcurrency || !Intrinsics.areEqual(this.activeLanes, healthSnapshot.activeLanes) || !Intrinsics.areEqual(this.degradedComponents, healthSnapshot.degradedComponents)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same twelve fields in a fixed order with multiplier 31, and a null incident
     * contributes 0, so snapshots that equals accepts hash alike.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        Incident incident = this.latestIncident;
        int hashCode2 = (hashCode + (incident == null ? 0 : incident.hashCode())) * 31;
        Incident incident2 = this.blockingIncident;
        int i = 0;
        if (incident2 != null) {
            i = incident2.hashCode();
        }
        int versionHash = StringFormatter.hashString(StringFormatter.hashString(StringFormatter.hashObject((hashCode2 + i) * 31, this.recentIncidents, 31), this.artifactVersion, 31), this.effectiveVersion, 31);
        int schedulerHash = (this.schedulerType.hashCode() + versionHash) * 31;
        int safetyHash = (this.safetyLevel.hashCode() + schedulerHash) * 31;
        int queueHash = StringFormatter.hashInt(this.queueDepth, safetyHash, 31);
        int concurrencyHash = StringFormatter.hashInt(this.maxConcurrency, queueHash, 31);
        int lanesHash = BitHashing.hashMapValue(this.activeLanes, concurrencyHash, 31);
        return this.degradedComponents.hashCode() + lanesHash;
    }

    @Override
    public final String toString() {
        // Lists the fields in the order equals compares them; the helper calls supply the version
        // pair and the two int fields with their labels.
        StringBuilder sb = new StringBuilder("TorlelioHealthSnapshot(state=");
        sb.append(this.state);
        sb.append(", latestIncident=");
        sb.append(this.latestIncident);
        sb.append(", blockingIncident=");
        sb.append(this.blockingIncident);
        sb.append(", recentIncidents=");
        sb.append(this.recentIncidents);
        sb.append(", artifactVersion=");
        StringFormatter.appendFields(sb, this.artifactVersion, ", effectiveVersion=", this.effectiveVersion, ", schedulerType=");
        sb.append(this.schedulerType);
        sb.append(", safetyLevel=");
        sb.append(this.safetyLevel);
        sb.append(", queueDepth=");
        BitHashing.appendIntFields(this.queueDepth, this.maxConcurrency, ", maxConcurrency=", ", activeLanes=", sb);
        sb.append(this.activeLanes);
        sb.append(", degradedComponents=");
        sb.append(this.degradedComponents);
        sb.append(")");
        return sb.toString();
    }
}
