/*
 * Interface whose five methods each produce a value from an input, a context, a flag, or nothing.
 */
package unnamed;

public interface ValueProvider3 {

    Object resolve(ResolveInput input);

    Object resolveDefault();

    Object resolveWith(ResolveContext context);

    Object resolveFallback();

    Object resolveFlag(boolean flag);
}
