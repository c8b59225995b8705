/*
 * Builds a CountMessage through one count setter on top of the shared message-builder base.
 */
package unnamed;

public final class MeBuilder extends AbstractMessageBuilder implements LiteMessageOrBuilder {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    /**
     * copyOnWrite is called first, as in every setter, before the count is written to the message
     * held in instance.
     */
    public final void setCount(int count) {
        copyOnWrite();
        ((CountMessage) this.instance).setCount(count);
    }

    @Override
    public final GeneratedLiteMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public MeBuilder(GeneratedLiteMessage messageLite) {
        super(messageLite);
    }
}
