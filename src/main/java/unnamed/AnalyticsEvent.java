/*
 * Immutable value holding one event report with its timestamp, type, app, device, log and rollouts
 * details. Equality and hashing cover all six fields. The type, app and device fields are read
 * without null checks, so equals and hashCode need them non-null. The log and rollouts fields may
 * be null.
 */
package unnamed;

public final class AnalyticsEvent extends Report {
    public final ApplicationInfo app;
    public final DeviceInfo device;
    public final LogInfo log;
    public final RolloutsInfo rollouts;
    public final long timestamp;
    public final String type;

    public AnalyticsEvent(
            long timestamp,
            String type,
            ApplicationInfo app,
            DeviceInfo device,
            LogInfo log,
            RolloutsInfo rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any Report passes this check and is then cast to AnalyticsEvent. Two null log or
        // rollouts values count as equal, to match hashCode.
        if (other instanceof Report) {
            final AnalyticsEvent homogeneousOther = (AnalyticsEvent) (Report) other;
            return this.timestamp == homogeneousOther.timestamp
                    && this.type.equals(homogeneousOther.type)
                    && this.app.equals(homogeneousOther.app)
                    && this.device.equals(homogeneousOther.device)
                    && (this.log == null
                            ? homogeneousOther.log == null
                            : this.log.equals(homogeneousOther.log))
                    && (this.rollouts == null
                            ? homogeneousOther.rollouts == null
                            : this.rollouts.equals(homogeneousOther.rollouts));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The 64-bit timestamp is folded to 32 bits by XOR of its high and low halves. For
        // example, a timestamp of 1L << 32 folds to 1.
        long j = this.timestamp;
        // Each field is mixed in by XOR and then multiplied by 1000003, with int overflow
        // wrapping. A null log or rollouts adds 0, so events that are equal by equals hash the
        // same.
        return (((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003)
                                                                ^ this.type.hashCode())
                                                        * 1000003)
                                                ^ this.app.hashCode())
                                        * 1000003)
                                ^ this.device.hashCode())
                        * 1000003)
                ^ (this.log == null ? 0 : this.log.hashCode()))
                * 1000003
                ^ (this.rollouts == null ? 0 : this.rollouts.hashCode());
    }

    @Override
    public final String toString() {
        // Labels the text "Event{" and prints each field through string concatenation, so a null
        // log or rollouts shows as "null".
        return "Event{timestamp="
                + this.timestamp
                + ", type="
                + this.type
                + ", app="
                + this.app
                + ", device="
                + this.device
                + ", log="
                + this.log
                + ", rollouts="
                + this.rollouts
                + "}";
    }
}
