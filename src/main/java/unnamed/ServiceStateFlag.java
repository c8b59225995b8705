package unnamed;

/** Whether the game-mode service was explicitly started and is meant to be running (read when it is destroyed). */
public final class ServiceStateFlag {
    private static volatile boolean active;

    private ServiceStateFlag() {
    }

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }
}
