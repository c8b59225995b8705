/*
 * Single-method callback turning a ResolverContext into an arbitrary value.
 */
package unnamed;

public interface ValueResolver2 {
   Object resolve(ResolverContext source);
}
