/*
 * Attribute map seeded with a copy of another map's extras.
 */
package unnamed;

public final class DefaultAttributeMap extends AttributeMapBase {

    /**
     * Ignores its argument and copies from EmptyAttributes.INSTANCE instead.
     */
    public DefaultAttributeMap(int unused) {
        this(EmptyAttributes.INSTANCE);
    }

    public DefaultAttributeMap(AttributeMapBase initialExtras) {
        super();
        this.extras.putAll(initialExtras.extras);
    }

    @Override
    public final Object getExtra(AttributeKey key) {
        return this.extras.get(key);
    }
}
