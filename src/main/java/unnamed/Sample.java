/*
 * Immutable value record of one sample: per-stage durations in nanoseconds, source and baseline
 * frame rates, thermal status, and CPU and GPU load percentages. It supports field-by-field
 * equality, hashing and readable text.
 */
package unnamed;

public final class Sample {
    public final double baselineSourceFps;
    public final long aiNs;
    public final long captureNs;
    public final int cpuLoadPercent;
    public final int gpuLoadPercent;
    public final long flowNs;
    public final long sourcePeriodNs;
    public final double sourceFps;
    public final long synthesisNs;
    public final int thermalStatus;

    /**
     * The parameter order differs from the field declaration order; callers must follow this
     * constructor's order, with the five nanosecond longs first, then the two doubles, then the
     * three ints.
     */
    public Sample(long sourcePeriodNs, long captureNs, long flowNs, long aiNs, long synthesisNs, double sourceFps, double baselineSourceFps, int thermalStatus, int cpuLoadPercent, int gpuLoadPercent) {
        this.sourcePeriodNs = sourcePeriodNs;
        this.captureNs = captureNs;
        this.flowNs = flowNs;
        this.aiNs = aiNs;
        this.synthesisNs = synthesisNs;
        this.sourceFps = sourceFps;
        this.baselineSourceFps = baselineSourceFps;
        this.thermalStatus = thermalStatus;
        this.cpuLoadPercent = cpuLoadPercent;
        this.gpuLoadPercent = gpuLoadPercent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sample)) {
            return false;
        }
        Sample sample = (Sample) obj;
        // The doubles use Double.compare, so two NaN values count as equal while 0.0 and -0.0
        // differ.
        return this.sourcePeriodNs == sample.sourcePeriodNs && this.captureNs == sample.captureNs && this.flowNs == sample.flowNs && this.aiNs == sample.aiNs && this.synthesisNs == sample.synthesisNs && Double.compare(this.sourceFps, sample.sourceFps) == 0 && Double.compare(this.baselineSourceFps, sample.baselineSourceFps) == 0 && this.thermalStatus == sample.thermalStatus && this.cpuLoadPercent == sample.cpuLoadPercent && this.gpuLoadPercent == sample.gpuLoadPercent;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, from sourcePeriodNs times 31
        // up to gpuLoadPercent added last. Double.hashCode agrees with Double.compare, so equal
        // samples hash alike.
        return Integer.hashCode(this.gpuLoadPercent) + StringFormatter.combineInt(this.cpuLoadPercent, StringFormatter.combineInt(this.thermalStatus, (Double.hashCode(this.baselineSourceFps) + ((Double.hashCode(this.sourceFps) + BitHashing.combineLong(this.synthesisNs, BitHashing.combineLong(this.aiNs, BitHashing.combineLong(this.flowNs, BitHashing.combineLong(this.captureNs, Long.hashCode(this.sourcePeriodNs) * 31, 31), 31), 31), 31)) * 31)) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Sample(sourcePeriodNs=");
        sb.append(this.sourcePeriodNs);
        sb.append(", captureNs=");
        sb.append(this.captureNs);
        sb.append(", flowNs=");
        sb.append(this.flowNs);
        sb.append(", aiNs=");
        sb.append(this.aiNs);
        sb.append(", synthesisNs=");
        sb.append(this.synthesisNs);
        sb.append(", sourceFps=");
        sb.append(this.sourceFps);
        sb.append(", baselineSourceFps=");
        sb.append(this.baselineSourceFps);
        sb.append(", thermalStatus=");
        sb.append(this.thermalStatus);
        sb.append(", cpuLoadPercent=");
        sb.append(this.cpuLoadPercent);
        sb.append(", gpuLoadPercent=");
        // The last field and the closing parenthesis are appended by a helper that returns the
        // finished text.
        return ProfileAppender.appendAndClose(this.gpuLoadPercent, ")", sb);
    }
}
