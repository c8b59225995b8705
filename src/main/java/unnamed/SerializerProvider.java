/*
 * serializer returns the shared DefaultSerializer.INSTANCE on every call, never a new object.
 */
package unnamed;

public final class SerializerProvider {

    public final KSerializerType serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
