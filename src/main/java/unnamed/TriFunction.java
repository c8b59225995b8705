package unnamed;

/**
 * Three-argument function with untyped arguments and result; callers must cast.
 */
public interface TriFunction extends BaseFunction {

    public abstract Object invoke(Object t, Object u, Object v);
}
