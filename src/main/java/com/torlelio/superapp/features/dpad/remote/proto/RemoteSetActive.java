package com.torlelio.superapp.features.dpad.remote.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteBlock;
import unnamed.ExtensionLookup;
import unnamed.InstanceParser;
import unnamed.LiteMessage;
import unnamed.LiteMessageBuilder;
import unnamed.MessageMethod;
import unnamed.MessageParser;
import unnamed.ProtocolException2;
import unnamed.ReaderBuffer;

public final class RemoteSetActive extends LiteMessage implements RemoteSetActiveOrBuilder {
    public static final int ACTIVE_FIELD_NUMBER = 1;
    private static final RemoteSetActive DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int active_;

    private RemoteSetActive() {
    }

    private void clearActive() {
        this.active_ = 0;
    }

    public static void resetActive(RemoteSetActive remoteSetActive) {
        remoteSetActive.clearActive();
    }

    public static void assignActive(RemoteSetActive remoteSetActive, int value) {
        remoteSetActive.setActive(value);
    }

    static {
        RemoteSetActive remoteSetActive = new RemoteSetActive();
        DEFAULT_INSTANCE = remoteSetActive;
        LiteMessage.registerDefaultInstance(RemoteSetActive.class, remoteSetActive);
    }

    public static RemoteSetActive getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setActive(int active) {
        this.active_ = active;
    }

    @Override
    public int getActive() {
        return this.active_;
    }

    public static RemoteSetActive defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RemoteSetActive remoteSetActive) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(remoteSetActive);
    }

    public static final class Builder extends LiteMessageBuilder implements RemoteSetActiveOrBuilder {
        private Builder() {
            super(RemoteSetActive.defaultInstance());
        }

        // Used by dynamicMethod; the argument is ignored.
        public Builder(int marker) {
            this();
        }

        public Builder clearActive() {
            copyOnWrite();
            RemoteSetActive.resetActive((RemoteSetActive) this.instance);
            return this;
        }

        @Override
        public int getActive() {
            return ((RemoteSetActive) this.instance).getActive();
        }

        public Builder setActive(int value) {
            copyOnWrite();
            RemoteSetActive.assignActive((RemoteSetActive) this.instance, value);
            return this;
        }
    }

    // Dispatches on the requested operation's ordinal: initialization check, message info,
    // new instance, new builder, default instance and parser.
    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                MessageParser parserVar = PARSER;
                                if (parserVar == null) {
                                    synchronized (RemoteSetActive.class) {
                                        parserVar = PARSER;
                                        if (parserVar == null) {
                                            parserVar = new InstanceParser(DEFAULT_INSTANCE);
                                            PARSER = parserVar;
                                        }
                                    }
                                }
                                return parserVar;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new Builder(0);
                }
                return new RemoteSetActive();
            }
            Object[] objArr = {"active_"};
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objArr);
        }
        return (byte) 1;
    }

    public static RemoteSetActive parseDelimitedFrom(InputStream input) throws ProtocolException2 {
        return (RemoteSetActive) LiteMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteSetActive parseDelimitedFrom(InputStream input, ExtensionLookup extensionRegistry) throws ProtocolException2 {
        return (RemoteSetActive) LiteMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteSetActive parseFrom(ByteBlock data) throws ProtocolException2 {
        return (RemoteSetActive) LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteSetActive parseFrom(ByteBlock data, ExtensionLookup extensionRegistry) throws ProtocolException2 {
        return (RemoteSetActive) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteSetActive parseFrom(InputStream input) throws ProtocolException2 {
        return (RemoteSetActive) LiteMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteSetActive parseFrom(InputStream input, ExtensionLookup extensionRegistry) throws ProtocolException2 {
        return (RemoteSetActive) LiteMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteSetActive parseFrom(ByteBuffer data) throws ProtocolException2 {
        return (RemoteSetActive) LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteSetActive parseFrom(ByteBuffer data, ExtensionLookup extensionRegistry) throws ProtocolException2 {
        return (RemoteSetActive) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteSetActive parseFrom(ReaderBuffer data) throws ProtocolException2 {
        return (RemoteSetActive) LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteSetActive parseFrom(ReaderBuffer data, ExtensionLookup extensionRegistry) throws ProtocolException2 {
        return (RemoteSetActive) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteSetActive parseFrom(byte[] data) throws ProtocolException2 {
        return (RemoteSetActive) LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteSetActive parseFrom(byte[] data, ExtensionLookup extensionRegistry) throws ProtocolException2 {
        return (RemoteSetActive) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
