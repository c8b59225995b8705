package unnamed;

/** The eligibility an EligibilityTiming holds (compared by identity, hashed, printed); no member is called on it. */
public interface EligibilityState {
}
