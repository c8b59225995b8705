package unnamed;

/**
 * A warning raised while the app runs (BackgroundWarning is one). Callers only compare instances,
 * so the type has no members.
 */
public interface WarningEvent extends AnrEvent {
}
