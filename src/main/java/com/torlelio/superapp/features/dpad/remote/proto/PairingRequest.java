package com.torlelio.superapp.features.dpad.remote.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.b93;
import unnamed.f93;
import unnamed.h93;
import unnamed.iq0;
import unnamed.k54;
import unnamed.ll2;
import unnamed.m61;
import unnamed.tx5;
import unnamed.y83;

public final class PairingRequest extends h93 implements PairingRequestOrBuilder {
    public static final int CLIENT_NAME_FIELD_NUMBER = 2;
    private static final PairingRequest DEFAULT_INSTANCE;
    private static volatile tx5 PARSER = null;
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

    public static PairingRequest parseDelimitedFrom(InputStream inputStream) throws k54 {
        return h93.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PairingRequest parseDelimitedFrom(InputStream inputStream, ll2 extensionRegistry) throws k54 {
        return h93.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PairingRequest parseFrom(iq0 bytes) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static PairingRequest parseFrom(iq0 bytes, ll2 extensionRegistry) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static PairingRequest parseFrom(InputStream inputStream) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PairingRequest parseFrom(InputStream inputStream, ll2 extensionRegistry) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PairingRequest parseFrom(ByteBuffer buffer) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static PairingRequest parseFrom(ByteBuffer buffer, ll2 extensionRegistry) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static PairingRequest parseFrom(m61 input) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PairingRequest parseFrom(m61 input, ll2 extensionRegistry) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PairingRequest parseFrom(byte[] data) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PairingRequest parseFrom(byte[] data, ll2 extensionRegistry) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static tx5 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setClientName(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 2;
        this.clientName_ = str;
    }

    private void setClientNameBytes(iq0 bytes) {
        this.clientName_ = bytes.u();
        this.bitField0_ |= 2;
    }

    private void setServiceName(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.serviceName_ = str;
    }

    private void setServiceNameBytes(iq0 bytes) {
        this.serviceName_ = bytes.u();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(f93 method, Object arg0, Object arg1) {
        tx5 localParser;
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
                return h93.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1508\0\u0002\u1008\u0001", objects);
            }
            case 3:
                return new PairingRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                tx5 cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (PairingRequest.class) {
                    localParser = PARSER;
                    if (localParser == null) {
                        localParser = new b93(DEFAULT_INSTANCE);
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
    public iq0 getClientNameBytes() {
        return iq0.i(this.clientName_);
    }

    @Override
    public String getServiceName() {
        return this.serviceName_;
    }

    @Override
    public iq0 getServiceNameBytes() {
        return iq0.i(this.serviceName_);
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
        h93.registerDefaultInstance(PairingRequest.class, pairingRequest);
    }

    public static final class Builder extends y83 implements PairingRequestOrBuilder {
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
        public iq0 getClientNameBytes() {
            return ((PairingRequest) this.instance).getClientNameBytes();
        }

        @Override
        public String getServiceName() {
            return ((PairingRequest) this.instance).getServiceName();
        }

        @Override
        public iq0 getServiceNameBytes() {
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

        public Builder setClientNameBytes(iq0 bytes) {
            copyOnWrite();
            ((PairingRequest) this.instance).setClientNameBytes(bytes);
            return this;
        }

        public Builder setServiceName(String str) {
            copyOnWrite();
            ((PairingRequest) this.instance).setServiceName(str);
            return this;
        }

        public Builder setServiceNameBytes(iq0 bytes) {
            copyOnWrite();
            ((PairingRequest) this.instance).setServiceNameBytes(bytes);
            return this;
        }

        private Builder() {
            super(PairingRequest.getDefaultInstance());
        }
    }
}
