package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where a frame-generation model runs, in the order runners try them: LiteRT on the NPU, the GPU or
 * the CPU, then the legacy TensorFlow Lite interpreter on the CPU.
 */
public enum Backend {
    NPU,
    GPU,
    CPU,
    LEGACY_CPU;

    public static final List<Backend> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public ProcessorType processorType() {
        switch (this) {
            case NPU:
                return ProcessorType.NPU;
            case GPU:
                return ProcessorType.GPU;
            default:
                return ProcessorType.CPU;
        }
    }
}
