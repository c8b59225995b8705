package unnamed;

/** The AI runtime's model-state callback slot (IntelligenceManager.modelState); nothing in the tree reads it. */
public interface ModelStateSource {
}
