package unnamed;

/** A Dagger provider: javax.inject.Provider's get(), under the name its callers use. */
public interface Provider7 extends javax.inject.Provider {
}
