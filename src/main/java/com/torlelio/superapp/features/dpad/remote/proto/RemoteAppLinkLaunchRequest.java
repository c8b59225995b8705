package com.torlelio.superapp.features.dpad.remote.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.ByteBlock;
import unnamed.DefaultInstanceBasedParser;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedBuilder;
import unnamed.GeneratedMessageLite;
import unnamed.MethodToInvoke;
import unnamed.Parser;
import unnamed.ProtocolException2;
import unnamed.ReaderBuffer;
import unnamed.Utf8;

public final class RemoteAppLinkLaunchRequest extends GeneratedMessageLite implements RemoteAppLinkLaunchRequestOrBuilder {
    public static final int APP_LINK_FIELD_NUMBER = 1;
    private static final RemoteAppLinkLaunchRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String appLink_ = "";

    public static final class Builder extends GeneratedBuilder implements RemoteAppLinkLaunchRequestOrBuilder {
        public Builder clearAppLink() {
            copyOnWrite();
            ((RemoteAppLinkLaunchRequest) this.instance).clearAppLink();
            return this;
        }

        @Override
        public String getAppLink() {
            return ((RemoteAppLinkLaunchRequest) this.instance).getAppLink();
        }

        @Override
        public ByteBlock getAppLinkBytes() {
            return ((RemoteAppLinkLaunchRequest) this.instance).getAppLinkBytes();
        }

        public Builder setAppLink(String appLink) {
            copyOnWrite();
            ((RemoteAppLinkLaunchRequest) this.instance).setAppLink(appLink);
            return this;
        }

        public Builder setAppLinkBytes(ByteBlock appLinkBytes) {
            copyOnWrite();
            ((RemoteAppLinkLaunchRequest) this.instance).setAppLinkBytes(appLinkBytes);
            return this;
        }

        private Builder() {
            super(RemoteAppLinkLaunchRequest.DEFAULT_INSTANCE);
        }
    }

    private void clearAppLink() {
        this.appLink_ = getDefaultInstance().getAppLink();
    }

    public static RemoteAppLinkLaunchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RemoteAppLinkLaunchRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RemoteAppLinkLaunchRequest parseDelimitedFrom(InputStream input) throws ProtocolException2 {
        return (RemoteAppLinkLaunchRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteAppLinkLaunchRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws ProtocolException2 {
        return (RemoteAppLinkLaunchRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteAppLinkLaunchRequest parseFrom(ByteBlock data) throws ProtocolException2 {
        return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteAppLinkLaunchRequest parseFrom(InputStream input) throws ProtocolException2 {
        return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteAppLinkLaunchRequest parseFrom(ByteBuffer data) throws ProtocolException2 {
        return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteAppLinkLaunchRequest parseFrom(byte[] data) throws ProtocolException2 {
        return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteAppLinkLaunchRequest parseFrom(ByteBlock data, ExtensionRegistryLite extensionRegistry) throws ProtocolException2 {
        return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteAppLinkLaunchRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws ProtocolException2 {
        return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteAppLinkLaunchRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws ProtocolException2 {
        return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteAppLinkLaunchRequest parseFrom(ReaderBuffer input) throws ProtocolException2 {
        return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteAppLinkLaunchRequest parseFrom(ReaderBuffer input, ExtensionRegistryLite extensionRegistry) throws ProtocolException2 {
        return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteAppLinkLaunchRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws ProtocolException2 {
        return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppLink(String value) {
        Objects.requireNonNull(value);
        this.appLink_ = value;
    }

    private void setAppLinkBytes(ByteBlock value) {
        Utf8.checkByteStringIsUtf8(value);
        this.appLink_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested MethodToInvoke
        switch (method.ordinal()) {
            case 3:
                return new RemoteAppLinkLaunchRequest();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"appLink_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteAppLinkLaunchRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    @Override
    public String getAppLink() {
        return this.appLink_;
    }

    @Override
    public ByteBlock getAppLinkBytes() {
        return ByteBlock.copyFromUtf8(this.appLink_);
    }

    static {
        RemoteAppLinkLaunchRequest defaultInstance = new RemoteAppLinkLaunchRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteAppLinkLaunchRequest.class, defaultInstance);
    }
}
