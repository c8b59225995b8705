/*
 * Reads attributes from the delegate returned by getDelegate, so an implementer only needs to
 * supply that delegate.
 */
package unnamed;

public interface AttributesProvider extends AttributeSource {
    TagSetter getDelegate();

    @Override
    default AttributeMap getAttributes() {
        return getDelegate().attributes();
    }
}
