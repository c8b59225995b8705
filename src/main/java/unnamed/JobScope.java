package unnamed;

/**
 * A settings holder of the SoundWave screens and the promotion card (ServiceLocator.getJobScope()).
 * Its reads are made through DataStoreManager at the call sites, so it holds no state of its own.
 */
public final class JobScope {
}
