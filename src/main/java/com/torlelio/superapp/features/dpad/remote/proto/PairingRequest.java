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


public final class PairingRequest extends GeneratedMessageLite<PairingRequest, PairingRequest.Builder> implements PairingRequestOrBuilder {
    public static final int CLIENT_NAME_FIELD_NUMBER = 2;
    private static final PairingRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SERVICE_NAME_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) 2;
    private String serviceName_ = "";
    private String clientName_ = "";

    private PairingRequest() {
    }

    private void clearClientName() {
        this.bitField0_ &= -3;
        this.clientName_ = getDefaultInstance().getClientName();
    }

    private void clearServiceName() {
        this.bitField0_ &= -2;
        this.serviceName_ = getDefaultInstance().getServiceName();
    }

    public static PairingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PairingRequest pairingRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(pairingRequest);
    }

    public static PairingRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PairingRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PairingRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static PairingRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static PairingRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PairingRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PairingRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static PairingRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static PairingRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PairingRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PairingRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PairingRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setClientName(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 2;
        this.clientName_ = str;
    }

    private void setClientNameBytes(ByteString bytes) {
        this.clientName_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setServiceName(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.serviceName_ = str;
    }

    private void setServiceNameBytes(ByteString bytes) {
        this.serviceName_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser localParser;
        // Dispatches on the ordinal of the requested message operation
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                return null;
            case 2: {
                // Field names and encoded schema for the message runtime
                Object[] objects = {"bitField0_", "serviceName_", "clientName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1508\0\u0002\u1008\u0001", objects);
            }
            case 3:
                return new PairingRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (PairingRequest.class) {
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
    public String getClientName() {
        return this.clientName_;
    }

    @Override
    public ByteString getClientNameBytes() {
        return ByteString.copyFromUtf8(this.clientName_);
    }

    @Override
    public String getServiceName() {
        return this.serviceName_;
    }

    @Override
    public ByteString getServiceNameBytes() {
        return ByteString.copyFromUtf8(this.serviceName_);
    }

    @Override
    public boolean hasClientName() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasServiceName() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        PairingRequest pairingRequest = new PairingRequest();
        DEFAULT_INSTANCE = pairingRequest;
        GeneratedMessageLite.registerDefaultInstance(PairingRequest.class, pairingRequest);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PairingRequest, PairingRequest.Builder> implements PairingRequestOrBuilder {
        public Builder clearClientName() {
            copyOnWrite();
            ((PairingRequest) this.instance).clearClientName();
            return this;
        }

        public Builder clearServiceName() {
            copyOnWrite();
            ((PairingRequest) this.instance).clearServiceName();
            return this;
        }

        @Override
        public String getClientName() {
            return ((PairingRequest) this.instance).getClientName();
        }

        @Override
        public ByteString getClientNameBytes() {
            return ((PairingRequest) this.instance).getClientNameBytes();
        }

        @Override
        public String getServiceName() {
            return ((PairingRequest) this.instance).getServiceName();
        }

        @Override
        public ByteString getServiceNameBytes() {
            return ((PairingRequest) this.instance).getServiceNameBytes();
        }

        @Override
        public boolean hasClientName() {
            return ((PairingRequest) this.instance).hasClientName();
        }

        @Override
        public boolean hasServiceName() {
            return ((PairingRequest) this.instance).hasServiceName();
        }

        public Builder setClientName(String str) {
            copyOnWrite();
            ((PairingRequest) this.instance).setClientName(str);
            return this;
        }

        public Builder setClientNameBytes(ByteString bytes) {
            copyOnWrite();
            ((PairingRequest) this.instance).setClientNameBytes(bytes);
            return this;
        }

        public Builder setServiceName(String str) {
            copyOnWrite();
            ((PairingRequest) this.instance).setServiceName(str);
            return this;
        }

        public Builder setServiceNameBytes(ByteString bytes) {
            copyOnWrite();
            ((PairingRequest) this.instance).setServiceNameBytes(bytes);
            return this;
        }

        private Builder() {
            super(PairingRequest.getDefaultInstance());
        }
    }
}
