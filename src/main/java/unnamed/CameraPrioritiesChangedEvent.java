package unnamed;

public final class CameraPrioritiesChangedEvent extends sy0 {
    public static final CameraPrioritiesChangedEvent INSTANCE = new CameraPrioritiesChangedEvent();

    public String toString() {
        return "CameraPrioritiesChanged";
    }
}
