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


public final class PairingRequestAck extends GeneratedMessageLite<PairingRequestAck, PairingRequestAck.Builder> implements PairingRequestAckOrBuilder {
    private static final PairingRequestAck DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SERVER_NAME_FIELD_NUMBER = 1;
    private int bitField0_;
    private String serverName_ = "";

    private PairingRequestAck() {
    }

    private void clearServerName() {
        this.bitField0_ &= -2;
        this.serverName_ = getDefaultInstance().getServerName();
    }

    public static PairingRequestAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PairingRequestAck pairingRequestAck) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(pairingRequestAck);
    }

    public static PairingRequestAck parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PairingRequestAck parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PairingRequestAck parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static PairingRequestAck parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static PairingRequestAck parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PairingRequestAck parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PairingRequestAck parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static PairingRequestAck parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static PairingRequestAck parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PairingRequestAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PairingRequestAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PairingRequestAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setServerName(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.serverName_ = str;
    }

    private void setServerNameBytes(ByteString bytes) {
        this.serverName_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser localParser;
        // Dispatches on the ordinal of the requested message operation
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                // Field names and encoded schema for the message runtime
                Object[] objects = {"bitField0_", "serverName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0",
                        objects);
            }
            case 3:
                return new PairingRequestAck();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (PairingRequestAck.class) {
                    localParser = PARSER;
                    if (localParser == null) {
                        localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = localParser;
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }

    @Override
    public String getServerName() {
        return this.serverName_;
    }

    @Override
    public ByteString getServerNameBytes() {
        return ByteString.copyFromUtf8(this.serverName_);
    }

    @Override
    public boolean hasServerName() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        PairingRequestAck pairingRequestAck = new PairingRequestAck();
        DEFAULT_INSTANCE = pairingRequestAck;
        GeneratedMessageLite.registerDefaultInstance(PairingRequestAck.class, pairingRequestAck);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PairingRequestAck, PairingRequestAck.Builder> implements PairingRequestAckOrBuilder {
        public Builder clearServerName() {
            copyOnWrite();
            ((PairingRequestAck) this.instance).clearServerName();
            return this;
        }

        @Override
        public String getServerName() {
            return ((PairingRequestAck) this.instance).getServerName();
        }

        @Override
        public ByteString getServerNameBytes() {
            return ((PairingRequestAck) this.instance).getServerNameBytes();
        }

        @Override
        public boolean hasServerName() {
            return ((PairingRequestAck) this.instance).hasServerName();
        }

        public Builder setServerName(String str) {
            copyOnWrite();
            ((PairingRequestAck) this.instance).setServerName(str);
            return this;
        }

        public Builder setServerNameBytes(ByteString bytes) {
            copyOnWrite();
            ((PairingRequestAck) this.instance).setServerNameBytes(bytes);
            return this;
        }

        private Builder() {
            super(PairingRequestAck.getDefaultInstance());
        }
    }
}
