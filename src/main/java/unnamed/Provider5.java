package unnamed;

/** A Dagger provider: javax.inject.Provider's get(), under the name its callers use. */
public interface Provider5 extends javax.inject.Provider {
}
