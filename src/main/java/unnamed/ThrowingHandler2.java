/*
 * Singleton Acceptor whose accept always throws the error that Errors.unexpected builds from its
 * first argument.
 */
package unnamed;

public final class ThrowingHandler2
implements Acceptor {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        // Builds, once when the class loads, a descriptor of four nested TagAnnotation layers with
        // order values 2, 3 and 4 around an IndexedTag of 1, and finishes it.
        Descriptors.finish(
                Descriptors.withType(TagAnnotation.class, Descriptors.withOrder(
                        Descriptors.withType(TagAnnotation.class, Descriptors.withOrder(
                                Descriptors.withType(TagAnnotation.class, Descriptors.withOrder(
                                        Descriptors.withType(TagAnnotation.class, new IndexedTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object object, Object object2) {
        throw Errors.unexpected(object);
    }
}
