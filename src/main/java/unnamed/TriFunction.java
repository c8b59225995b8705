/*
 * A function of three untyped arguments that returns an Object.
 */
package unnamed;

public interface TriFunction extends kotlin.Function {

    public abstract Object invoke(Object t, Object u, Object v);
}
