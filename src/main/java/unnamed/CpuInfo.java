package unnamed;

/**
 * One CPU reading of the Device Care CPU screen (DeviceCareTask kind 11, shown by
 * LoadCategoriesTask kind 16): temperature in degrees Celsius, the average and the highest core
 * clock (cpufreq kHz) and the load in percent.
 */
public final class CpuInfo {
    public final float temperature;
    public final int currentFreq;
    public final int maxFreq;
    public final int usage;

    public CpuInfo(float temperature, int currentFreq, int maxFreq, int usage) {
        this.temperature = temperature;
        this.currentFreq = currentFreq;
        this.maxFreq = maxFreq;
        this.usage = usage;
    }
}
