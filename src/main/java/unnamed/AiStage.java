package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The timed stages of one generated frame; GPU timer samples are filed under VALUES by index. */
public enum AiStage {
    FLOW,
    GPU_WARP,
    AI_INPUT_PREPARE,
    AI_INFERENCE,
    AI_OUTPUT_PREPARE,
    PRESENT_WAIT,
    END_TO_END;

    public static final List<AiStage> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
}
