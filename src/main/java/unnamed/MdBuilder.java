/*
 * Builds an InfoOptionsMessage through setters for its info and options entries, on top of the
 * shared message-builder base.
 */
package unnamed;

public final class MdBuilder extends AbstractMessageBuilder implements LiteMessageOrBuilder {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    /**
     * copyOnWrite is called before each setter, so the change goes to the message held in instance
     * after the base class has done its copying.
     */
    public final void setInfo(InfoEntry value) {
        copyOnWrite();
        ((InfoOptionsMessage) this.instance).setInfo(value);
    }

    public final void setOptions(OptionsEntry value) {
        copyOnWrite();
        ((InfoOptionsMessage) this.instance).setOptions(value);
    }

    /**
     * Returns the inherited defaultInstance field rather than the message being built.
     */
    @Override
    public final GeneratedLiteMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public MdBuilder(GeneratedLiteMessage messageLite) {
        super(messageLite);
    }
}
