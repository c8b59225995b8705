package unnamed;

/**
 * What AnrWatchdog.classify reports for one tick: ResponsiveEvent, FrozenProcess, ForegroundAnrEvent,
 * BackgroundWarning or SuppressedAnrEvent. Its callers only hand instances on, so the type has no members.
 */
public interface AnrEvent {
}
