/*
 * Stateless singleton with a private constructor, used through INSTANCE.
 */
package unnamed;

public final class NoOpHolder2 {
    public static final NoOpHolder2 INSTANCE = new NoOpHolder2();

    private NoOpHolder2() {}
}
