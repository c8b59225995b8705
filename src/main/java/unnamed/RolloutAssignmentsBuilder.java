/*
 * Builder that produces a RolloutsState once its rollout assignment list has been supplied by the
 * list constructor or the setter.
 */
package unnamed;

import java.util.List;

public final class RolloutAssignmentsBuilder {
    public List rolloutAssignments;

    public RolloutAssignmentsBuilder(List list) {
        this.rolloutAssignments = list;
    }

    /**
     * A null list means the required property was never set, and the failure is reported through
     * CryptoComponentFactory with the property's name.
     */
    public RolloutsState build() {
        List list = this.rolloutAssignments;
        if (list != null) {
            return new RolloutsState(list);
        }
        CryptoComponentFactory.throwIllegalStateMessage("Missing required properties: rolloutAssignments");
        return null;
    }

    public void setRolloutAssignments(List list) {
        // Null is rejected through NullChecks, and the previous value is kept.
        if (list != null) {
            this.rolloutAssignments = list;
        } else {
            NullChecks.failNull("Null rolloutAssignments");
        }
    }

    public RolloutAssignmentsBuilder() {
    }

    public RolloutAssignmentsBuilder(int unused) {
    }
}
