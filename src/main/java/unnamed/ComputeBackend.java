package unnamed;

/** Where the AI model runs. */
public enum ComputeBackend {
    CPU,
    GPU_AUTOMATIC,
    NPU
}
