package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;


public final class RemoteAppInfo extends GeneratedMessageLite<RemoteAppInfo, RemoteAppInfo.Builder> implements RemoteAppInfoOrBuilder {
    public static final int APP_PACKAGE_FIELD_NUMBER = 12;
    private static final RemoteAppInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String appPackage_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteAppInfo, RemoteAppInfo.Builder> implements RemoteAppInfoOrBuilder {
        public Builder clearAppPackage() {
            copyOnWrite();
            ((RemoteAppInfo) this.instance).clearAppPackage();
            return this;
        }

        @Override
        public String getAppPackage() {
            return ((RemoteAppInfo) this.instance).getAppPackage();
        }

        @Override
        public ByteString getAppPackageBytes() {
            return ((RemoteAppInfo) this.instance).getAppPackageBytes();
        }

        public Builder setAppPackage(String appPackage) {
            copyOnWrite();
            ((RemoteAppInfo) this.instance).setAppPackage(appPackage);
            return this;
        }

        public Builder setAppPackageBytes(ByteString appPackageBytes) {
            copyOnWrite();
            ((RemoteAppInfo) this.instance).setAppPackageBytes(appPackageBytes);
            return this;
        }

        private Builder() {
            super(RemoteAppInfo.DEFAULT_INSTANCE);
        }
    }

    private void clearAppPackage() {
        this.appPackage_ = getDefaultInstance().getAppPackage();
    }

    public static RemoteAppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RemoteAppInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RemoteAppInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RemoteAppInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteAppInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteAppInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteAppInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RemoteAppInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteAppInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RemoteAppInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteAppInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RemoteAppInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteAppInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RemoteAppInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteAppInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteAppInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteAppInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteAppInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteAppInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteAppInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteAppInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (RemoteAppInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteAppInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteAppInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteAppInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteAppInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppPackage(String value) {
        Objects.requireNonNull(value);
        this.appPackage_ = value;
    }

    private void setAppPackageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appPackage_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested MethodToInvoke
        switch (method.ordinal()) {
            case 3:
                return new RemoteAppInfo();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\f\f\u0001\u0000\u0000\u0000\f\u0208", new Object[]{"appPackage_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteAppInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
    public String getAppPackage() {
        return this.appPackage_;
    }

    @Override
    public ByteString getAppPackageBytes() {
        return ByteString.copyFromUtf8(this.appPackage_);
    }

    static {
        RemoteAppInfo defaultInstance = new RemoteAppInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteAppInfo.class, defaultInstance);
    }
}
