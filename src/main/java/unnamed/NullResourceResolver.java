/*
 * Resolver that never finds anything: every name resolves to null.
 */
package unnamed;

public final class NullResourceResolver implements Resolver {
    @Override
    public final ResourceValue resolve(String name) {
        return null;
    }
}
