package unnamed;

/**
 * The app's running runtime session, as its callers use it (ResumableTask kinds 8/26, SoundWaveCoroutine,
 * DeviceCareSetup): a session that is either running or not, and can be stopped. Its start (SuspendBlock kind 8
 * with the AppSettings) has no body anywhere in the tree, so nothing registers one yet.
 */
public interface RuntimeSession {
    boolean isActive();

    void stop();
}
