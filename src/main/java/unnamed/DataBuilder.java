/*
 * Builder over a ProtoMessageLite message that starts from a new instance. Each add method calls
 * copyOnWrite before appending a setting or value to the wrapped instance, and clone returns
 * copy().
 */
package unnamed;

public final class DataBuilder extends AbstractProtoMessage implements MessageAccessor {
    public DataBuilder() {
        super(ProtoMessageLite.newInstance());
    }

    public final void addSetting(ProtoSetting protoSetting) {
        copyOnWrite();
        ((ProtoMessageLite) this.instance).addSetting(protoSetting);
    }

    public final void addValue(VersionedConfig versionedConfig) {
        copyOnWrite();
        ((ProtoMessageLite) this.instance).addValue(versionedConfig);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final BaseMessage getDefaultInstanceForType() {
        return defaultInstance;
    }
}
