package unnamed;

/**
 * Which LiteRT backends a model runner may use (Backend order NPU, GPU, CPU, LEGACY_CPU): the
 * accelerated runtime with its NPU/GPU/CPU switches, or the legacy runtime on the CPU; whether
 * runs take the per-processor locks, whether failures are counted per model and processor
 * (CacheKeyStore), and whether outputs must be finite.
 */
public final class RunnerConfig {
    public final boolean acceleratorEnabled;
    public final boolean legacyRuntimeEnabled;
    public final boolean cpuEnabled;
    public final boolean gpuEnabled;
    public final boolean npuEnabled;
    public final boolean useProcessorLocks;
    public final boolean cacheKeys;
    public final boolean validateOutput;

    public RunnerConfig(boolean acceleratorEnabled, boolean legacyRuntimeEnabled, boolean cpuEnabled, boolean gpuEnabled,
            boolean npuEnabled, boolean useProcessorLocks, boolean cacheKeys, boolean validateOutput) {
        this.acceleratorEnabled = acceleratorEnabled;
        this.legacyRuntimeEnabled = legacyRuntimeEnabled;
        this.cpuEnabled = cpuEnabled;
        this.gpuEnabled = gpuEnabled;
        this.npuEnabled = npuEnabled;
        this.useProcessorLocks = useProcessorLocks;
        this.cacheKeys = cacheKeys;
        this.validateOutput = validateOutput;
    }
}
