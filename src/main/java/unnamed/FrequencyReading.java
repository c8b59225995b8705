package unnamed;

/**
 * One reading of the CPU clocks from cpufreq (SystemStats.readCpuFrequency): first is the average
 * of the cores that report, second the highest maximum; both in the raw kHz that cpufreq gives.
 */
public final class FrequencyReading {
    public final int first;
    public final int second;

    public FrequencyReading(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
