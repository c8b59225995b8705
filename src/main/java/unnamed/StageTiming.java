package unnamed;

/** CPU timings of one pipeline stage, and its GPU timings when the GPU timer measured any. */
public final class StageTiming {
    public final TimingStats cpu;
    public final TimingStats gpu;

    public StageTiming(TimingStats cpu, TimingStats gpu) {
        this.cpu = cpu;
        this.gpu = gpu;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StageTiming)) {
            return false;
        }
        StageTiming that = (StageTiming) other;
        return cpu.equals(that.cpu) && java.util.Objects.equals(gpu, that.gpu);
    }

    @Override
    public int hashCode() {
        return cpu.hashCode() * 31 + (gpu == null ? 0 : gpu.hashCode());
    }

    @Override
    public String toString() {
        return "StageTiming(cpu=" + cpu + ", gpu=" + gpu + ")";
    }
}
