package unnamed;

/**
 * AnrWatchdog's answer when the main thread ticked within its timeout; one shared instance.
 */
public final class ResponsiveEvent implements AnrEvent {
    public static final ResponsiveEvent INSTANCE = new ResponsiveEvent();

    private ResponsiveEvent() {
    }

    @Override
    public final String toString() {
        return "ResponsiveEvent";
    }
}
