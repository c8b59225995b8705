/*
 * Builder wrapping a SettingMessage: setValue calls copyOnWrite and then sets the string value on
 * the wrapped instance, and clone returns copy().
 */
package unnamed;

public final class SettingsBuilderWrapper extends AbstractProtoMessage implements MessageAccessor {
    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final BaseMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final void setValue(String str) {
        copyOnWrite();
        ((SettingMessage) this.instance).setStringValue(str);
    }

    public SettingsBuilderWrapper(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
