package unnamed;

/** Whether a feature is switched on. */
public interface EnabledFlag {
    boolean isEnabled();
}
