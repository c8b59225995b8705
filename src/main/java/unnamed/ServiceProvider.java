/*
 * Lookup contract that reports whether a service interface is supported and returns an instance
 * for it.
 */
package unnamed;

public interface ServiceProvider {
    Object provide(Class serviceInterface);

    boolean supports(Class serviceInterface);
}
