package unnamed;

/** Throw helpers for bad states (R8 outlined these throws); they never return. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(Object state, String prefix) {
        throw new IllegalStateException(prefix + state);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
