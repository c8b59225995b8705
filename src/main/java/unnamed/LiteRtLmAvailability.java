package unnamed;

public final class LiteRtLmAvailability {
    // Loads the engine class if it is present; a missing class is ignored
    static {
        try {
            Class.forName("com.google.ai.edge.litertlm.Engine");
        }
        catch(Throwable ignored) {
        }
    }
}
