package unnamed;

public interface SchemaRegistry {

    boolean hasHandler(Class messageClass);

    RawMessageInfo getSerializer(Class messageClass);
}
