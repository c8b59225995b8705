package unnamed;

/** The steps runProgressiveSteps walks (its `when` names these three and no other). */
public enum ProgressStep {
    PREPARE,
    FILES_COPY,
    FINALIZE
}
