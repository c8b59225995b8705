/*
 * Immutable triple tying a key class and a value class to a Glide ResourceDecoder, all set once in
 * the constructor.
 */
package unnamed;

public final class ClassMapping {

    public final Class keyClass;
    public final Class valueClass;
    public final com.bumptech.glide.load.ResourceDecoder factory;

    public ClassMapping(Class keyClass, Class valueClass, com.bumptech.glide.load.ResourceDecoder factory) {

        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.factory = factory;
    }
}
