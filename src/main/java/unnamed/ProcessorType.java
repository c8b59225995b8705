package unnamed;

/**
 * Ordinals follow declaration order, so reordering the constants changes them.
 */
public enum ProcessorType {
    CPU,
    GPU,
    NPU;
}
