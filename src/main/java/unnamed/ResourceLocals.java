package unnamed;

/** Per-thread scratch values for resource reads (as androidx ResourcesCompat keeps one TypedValue per thread). */
public final class ResourceLocals {
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    private ResourceLocals() {
    }
}
