package unnamed;

/** A Dagger provider handed to a factory as it is (not resolved there): the factory asks it for its value later. */
public interface ProviderHandle extends ValueProvider2 {
}
