package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;


public final class Secret extends GeneratedMessageLite<Secret, Secret.Builder> implements SecretOrBuilder {
    private static final Secret DEFAULT_INSTANCE;
    public static final int SECRET_FIELD_NUMBER = 1;
    private static volatile Parser<Secret> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private ByteString secret_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<Secret, Builder> implements SecretOrBuilder {
        public Builder(int ignored) {
            this();
        }

        public Builder clearSecret() {
            copyOnWrite();
            ((Secret) this.instance).clearSecret();
            return this;
        }

        @Override // com.torlelio.superapp.features.dpad.remote.proto.SecretOrBuilder
        public ByteString getSecret() {
            return ((Secret) this.instance).getSecret();
        }

        @Override // com.torlelio.superapp.features.dpad.remote.proto.SecretOrBuilder
        public boolean hasSecret() {
            return ((Secret) this.instance).hasSecret();
        }

        public Builder setSecret(ByteString data) {
            copyOnWrite();
            ((Secret) this.instance).setSecret(data);
            return this;
        }

        private Builder() {
            super(Secret.DEFAULT_INSTANCE);
        }
    }

    static {
        Secret secret = new Secret();
        DEFAULT_INSTANCE = secret;
        GeneratedMessageLite.registerDefaultInstance(Secret.class, secret);
    }

    private Secret() {
    }

    private void clearSecret() {
        this.bitField0_ &= -2;
        this.secret_ = getDefaultInstance().getSecret();
    }

    public static Secret getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Secret prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Secret parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Secret) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Secret parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Secret) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Secret> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSecret(ByteString data) {
        Objects.requireNonNull(data);
        this.bitField0_ |= 1;
        this.secret_ = data;
    }

    public static Secret parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Secret) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Secret parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Secret) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation
        switch (method.ordinal()) {
            case 3:
                return new Secret();
            case 4:
                return new Builder(0);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u150a\u0000", new Object[]{"bitField0_", "secret_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Secret> parser = PARSER;
                if (parser == null) {
                    synchronized (Secret.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw null;
        }
    }

    public static Secret parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Secret) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Secret parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Secret) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Secret parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Secret) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Secret parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Secret) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Secret parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Secret) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Secret parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Secret) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Secret parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Secret) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Secret parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Secret) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // com.torlelio.superapp.features.dpad.remote.proto.SecretOrBuilder
    public ByteString getSecret() {
        return this.secret_;
    }

    @Override // com.torlelio.superapp.features.dpad.remote.proto.SecretOrBuilder
    public boolean hasSecret() {
        return (this.bitField0_ & 1) != 0;
    }
}
