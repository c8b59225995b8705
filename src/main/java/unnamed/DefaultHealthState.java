package unnamed;

/** The health callback the AI runtime starts with, before the app installs its own. */
public final class DefaultHealthState implements HealthState {
    public static final DefaultHealthState INSTANCE = new DefaultHealthState();

    private DefaultHealthState() {
    }
}
