package unnamed;

/** The AI runtime's health callback slot (IntelligenceManager.healthState); nothing in the tree reads it. */
public interface HealthState {
}
