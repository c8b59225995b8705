package unnamed;

/**
 * Holds a key class, a value class and the decoder registered for that pair.
 */
public final class ClassMapping {

    public final Class keyClass;
    public final Class valueClass;
    public final ResourceDecoder factory;

    public ClassMapping(Class keyClass, Class valueClass, ResourceDecoder factory) {

        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.factory = factory;
    }
}
