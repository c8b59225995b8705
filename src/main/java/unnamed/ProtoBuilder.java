/*
 * Builder whose clone returns the result of cloneBuilder and whose default instance is the
 * inherited defaultInstance field.
 */
package unnamed;

public final class ProtoBuilder extends AbstractMessageBuilder implements DefaultInstanceProvider {

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoBuilder(ProtoMessage message) {
        super(message);
    }
}
