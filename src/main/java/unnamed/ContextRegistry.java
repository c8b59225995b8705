package unnamed;

/**
 * Where the attached telemetry context (Scope2) lives: one per thread. attach() makes a context
 * current and hands back the token whose close() puts the previous one back.
 */
public final class ContextRegistry {
    public static final ContextRegistry instance = new ContextRegistry();

    private final ThreadLocal<Scope2> attached = new ThreadLocal<>();

    public Scope2 current() {
        return this.attached.get();
    }

    public AutoCloseable attach(Scope2 scope) {
        Scope2 previous = this.attached.get();
        if (previous == scope) return () -> { };
        this.attached.set(scope);
        return () -> {
            if (previous == null) this.attached.remove(); else this.attached.set(previous);
        };
    }
}
