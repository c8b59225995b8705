package unnamed;

/** The abstract value type RolloutsState implements (AutoValue's base: the rollout assignments in force). */
public abstract class ConfigState {
}
