package unnamed;

/** The processor a model backend runs on; accelerators are locked per processor type. */
public enum ProcessorType {
    CPU,
    GPU,
    NPU
}
