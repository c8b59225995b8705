package unnamed;

/** A Dagger provider: javax.inject.Provider's get(), under the name its callers use. */
public interface Provider6 extends javax.inject.Provider {
}
