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

public final class PairingRequestAck extends h93 implements PairingRequestAckOrBuilder {
    private static final PairingRequestAck DEFAULT_INSTANCE;
    private static volatile tx5 PARSER = null;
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

    public static PairingRequestAck parseDelimitedFrom(InputStream inputStream) throws k54 {
        return h93.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PairingRequestAck parseDelimitedFrom(InputStream inputStream, ll2 extensionRegistry) throws k54 {
        return h93.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PairingRequestAck parseFrom(iq0 bytes) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static PairingRequestAck parseFrom(iq0 bytes, ll2 extensionRegistry) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static PairingRequestAck parseFrom(InputStream inputStream) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PairingRequestAck parseFrom(InputStream inputStream, ll2 extensionRegistry) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PairingRequestAck parseFrom(ByteBuffer buffer) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static PairingRequestAck parseFrom(ByteBuffer buffer, ll2 extensionRegistry) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static PairingRequestAck parseFrom(m61 input) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PairingRequestAck parseFrom(m61 input, ll2 extensionRegistry) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PairingRequestAck parseFrom(byte[] data) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PairingRequestAck parseFrom(byte[] data, ll2 extensionRegistry) throws k54 {
        return h93.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static tx5 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setServerName(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.serverName_ = str;
    }

    private void setServerNameBytes(iq0 bytes) {
        this.serverName_ = bytes.u();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(f93 method, Object arg0, Object arg1) {
        tx5 localParser;
        // Dispatches on the ordinal of the requested message operation
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                // Field names and encoded schema for the message runtime
                Object[] objects = {"bitField0_", "serverName_"};
                return h93.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0",
                        objects);
            }
            case 3:
                return new PairingRequestAck();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                tx5 cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (PairingRequestAck.class) {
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
    public String getServerName() {
        return this.serverName_;
    }

    @Override
    public iq0 getServerNameBytes() {
        return iq0.i(this.serverName_);
    }

    @Override
    public boolean hasServerName() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        PairingRequestAck pairingRequestAck = new PairingRequestAck();
        DEFAULT_INSTANCE = pairingRequestAck;
        h93.registerDefaultInstance(PairingRequestAck.class, pairingRequestAck);
    }

    public static final class Builder extends y83 implements PairingRequestAckOrBuilder {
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
        public iq0 getServerNameBytes() {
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

        public Builder setServerNameBytes(iq0 bytes) {
            copyOnWrite();
            ((PairingRequestAck) this.instance).setServerNameBytes(bytes);
            return this;
        }

        private Builder() {
            super(PairingRequestAck.getDefaultInstance());
        }
    }
}
