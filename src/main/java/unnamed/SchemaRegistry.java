/*
 * Per-message-class lookup: whether a handler exists, and its MessageLayout serializer.
 */
package unnamed;

public interface SchemaRegistry {

    boolean hasHandler(Class messageClass);

    MessageLayout getSerializer(Class messageClass);
}
