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


public final class SecretAck extends GeneratedMessageLite<SecretAck, SecretAck.Builder> implements SecretAckOrBuilder {
    private static final SecretAck DEFAULT_INSTANCE;
    private static volatile Parser<SecretAck> PARSER = null;
    public static final int SECRET_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private ByteString secret_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<SecretAck, Builder> implements SecretAckOrBuilder {
        public Builder(int ignored) {
            this();
        }

        public Builder clearSecret() {
            copyOnWrite();
            ((SecretAck) this.instance).clearSecret();
            return this;
        }

        @Override // com.torlelio.superapp.features.dpad.remote.proto.SecretAckOrBuilder
        public ByteString getSecret() {
            return ((SecretAck) this.instance).getSecret();
        }

        @Override // com.torlelio.superapp.features.dpad.remote.proto.SecretAckOrBuilder
        public boolean hasSecret() {
            return ((SecretAck) this.instance).hasSecret();
        }

        public Builder setSecret(ByteString data) {
            copyOnWrite();
            ((SecretAck) this.instance).setSecret(data);
            return this;
        }

        private Builder() {
            super(SecretAck.DEFAULT_INSTANCE);
        }
    }

    static {
        SecretAck secretAck = new SecretAck();
        DEFAULT_INSTANCE = secretAck;
        GeneratedMessageLite.registerDefaultInstance(SecretAck.class, secretAck);
    }

    private SecretAck() {
    }

    private void clearSecret() {
        this.bitField0_ &= -2;
        this.secret_ = getDefaultInstance().getSecret();
    }

    public static SecretAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SecretAck prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SecretAck parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SecretAck) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SecretAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SecretAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SecretAck> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSecret(ByteString data) {
        Objects.requireNonNull(data);
        this.bitField0_ |= 1;
        this.secret_ = data;
    }

    public static SecretAck parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SecretAck) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SecretAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SecretAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation
        switch (method.ordinal()) {
            case 3:
                return new SecretAck();
            case 4:
                return new Builder(0);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u150a\u0000", new Object[]{"bitField0_", "secret_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SecretAck> parser = PARSER;
                if (parser == null) {
                    synchronized (SecretAck.class) {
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

    public static SecretAck parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SecretAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SecretAck parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SecretAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SecretAck parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SecretAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SecretAck parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SecretAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SecretAck parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SecretAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SecretAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SecretAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SecretAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SecretAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SecretAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SecretAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // com.torlelio.superapp.features.dpad.remote.proto.SecretAckOrBuilder
    public ByteString getSecret() {
        return this.secret_;
    }

    @Override // com.torlelio.superapp.features.dpad.remote.proto.SecretAckOrBuilder
    public boolean hasSecret() {
        return (this.bitField0_ & 1) != 0;
    }
}
