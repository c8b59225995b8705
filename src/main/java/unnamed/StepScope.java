package unnamed;

/** The scope runProgressiveSteps hands to each StepHandler call; nothing calls a member on it. */
public interface StepScope {
}
