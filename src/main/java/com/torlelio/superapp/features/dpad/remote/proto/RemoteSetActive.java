package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class RemoteSetActive extends GeneratedMessageLite<RemoteSetActive, RemoteSetActive.Builder> implements RemoteSetActiveOrBuilder {
    public static final int ACTIVE_FIELD_NUMBER = 1;
    private static final RemoteSetActive DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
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
        GeneratedMessageLite.registerDefaultInstance(RemoteSetActive.class, remoteSetActive);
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

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteSetActive, RemoteSetActive.Builder> implements RemoteSetActiveOrBuilder {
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
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                Parser parserVar = PARSER;
                                if (parserVar == null) {
                                    synchronized (RemoteSetActive.class) {
                                        parserVar = PARSER;
                                        if (parserVar == null) {
                                            parserVar = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objArr);
        }
        return (byte) 1;
    }

    public static RemoteSetActive parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RemoteSetActive) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteSetActive parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteSetActive) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteSetActive parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RemoteSetActive) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteSetActive parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteSetActive) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteSetActive parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RemoteSetActive) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteSetActive parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteSetActive) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteSetActive parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RemoteSetActive) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteSetActive parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteSetActive) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteSetActive parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return (RemoteSetActive) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteSetActive parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteSetActive) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteSetActive parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RemoteSetActive) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteSetActive parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteSetActive) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
