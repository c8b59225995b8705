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


public final class RemoteConfigure extends GeneratedMessageLite<RemoteConfigure, RemoteConfigure.Builder> implements RemoteConfigureOrBuilder {
    public static final int CODE1_FIELD_NUMBER = 1;
    private static final RemoteConfigure DEFAULT_INSTANCE;
    public static final int DEVICE_INFO_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int code1_;
    private RemoteDeviceInfo deviceInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteConfigure, RemoteConfigure.Builder> implements RemoteConfigureOrBuilder {
        private Builder() {
            super(RemoteConfigure.defaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public Builder clearCode1() {
            copyOnWrite();
            RemoteConfigure.clearCode1Of((RemoteConfigure) this.instance);
            return this;
        }

        public Builder clearDeviceInfo() {
            copyOnWrite();
            RemoteConfigure.clearDeviceInfoOf((RemoteConfigure) this.instance);
            return this;
        }

        @Override // com.torlelio.superapp.features.dpad.remote.proto.RemoteConfigureOrBuilder
        public int getCode1() {
            return ((RemoteConfigure) this.instance).getCode1();
        }

        @Override // com.torlelio.superapp.features.dpad.remote.proto.RemoteConfigureOrBuilder
        public RemoteDeviceInfo getDeviceInfo() {
            return ((RemoteConfigure) this.instance).getDeviceInfo();
        }

        @Override // com.torlelio.superapp.features.dpad.remote.proto.RemoteConfigureOrBuilder
        public boolean hasDeviceInfo() {
            return ((RemoteConfigure) this.instance).hasDeviceInfo();
        }

        public Builder mergeDeviceInfo(RemoteDeviceInfo remoteDeviceInfo) {
            copyOnWrite();
            RemoteConfigure.mergeDeviceInfoOf((RemoteConfigure) this.instance, remoteDeviceInfo);
            return this;
        }

        public Builder setCode1(int i) {
            copyOnWrite();
            RemoteConfigure.setCode1Of((RemoteConfigure) this.instance, i);
            return this;
        }

        public Builder setDeviceInfo(RemoteDeviceInfo remoteDeviceInfo) {
            copyOnWrite();
            RemoteConfigure.setDeviceInfoOf((RemoteConfigure) this.instance, remoteDeviceInfo);
            return this;
        }

        public Builder setDeviceInfo(RemoteDeviceInfo.Builder builder) {
            copyOnWrite();
            RemoteConfigure.setDeviceInfoOf((RemoteConfigure) this.instance, (RemoteDeviceInfo) builder.build());
            return this;
        }
    }

    static {
        RemoteConfigure remoteConfigure = new RemoteConfigure();
        DEFAULT_INSTANCE = remoteConfigure;
        GeneratedMessageLite.registerDefaultInstance(RemoteConfigure.class, remoteConfigure);
    }

    private RemoteConfigure() {
    }

    public static RemoteConfigure defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCode1Of(RemoteConfigure remoteConfigure, int i) {
        remoteConfigure.setCode1(i);
    }

    public static void clearCode1Of(RemoteConfigure remoteConfigure) {
        remoteConfigure.clearCode1();
    }

    public static void setDeviceInfoOf(RemoteConfigure remoteConfigure, RemoteDeviceInfo remoteDeviceInfo) {
        remoteConfigure.setDeviceInfo(remoteDeviceInfo);
    }

    public static void mergeDeviceInfoOf(RemoteConfigure remoteConfigure, RemoteDeviceInfo remoteDeviceInfo) {
        remoteConfigure.mergeDeviceInfo(remoteDeviceInfo);
    }

    public static void clearDeviceInfoOf(RemoteConfigure remoteConfigure) {
        remoteConfigure.clearDeviceInfo();
    }

    private void clearCode1() {
        this.code1_ = 0;
    }

    private void clearDeviceInfo() {
        this.deviceInfo_ = null;
        this.bitField0_ &= -2;
    }

    public static RemoteConfigure getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDeviceInfo(RemoteDeviceInfo remoteDeviceInfo) {
        Objects.requireNonNull(remoteDeviceInfo);
        RemoteDeviceInfo remoteDeviceInfo2 = this.deviceInfo_;
        if (remoteDeviceInfo2 != null && remoteDeviceInfo2 != RemoteDeviceInfo.getDefaultInstance()) {
            this.deviceInfo_ = (RemoteDeviceInfo) ((RemoteDeviceInfo.Builder) RemoteDeviceInfo.newBuilder(this.deviceInfo_).mergeFrom(remoteDeviceInfo)).buildPartial();
        } else {
            this.deviceInfo_ = remoteDeviceInfo;
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RemoteConfigure remoteConfigure) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(remoteConfigure);
    }

    public static RemoteConfigure parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfigure parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite ll2Var) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, ll2Var);
    }

    public static RemoteConfigure parseFrom(ByteString byteBlock) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBlock);
    }

    public static RemoteConfigure parseFrom(ByteString byteBlock, ExtensionRegistryLite ll2Var) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBlock, ll2Var);
    }

    public static RemoteConfigure parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfigure parseFrom(InputStream inputStream, ExtensionRegistryLite ll2Var) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, ll2Var);
    }

    public static RemoteConfigure parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RemoteConfigure parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite ll2Var) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, ll2Var);
    }

    public static RemoteConfigure parseFrom(CodedInputStream readerBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, readerBuffer);
    }

    public static RemoteConfigure parseFrom(CodedInputStream readerBuffer, ExtensionRegistryLite ll2Var) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, readerBuffer, ll2Var);
    }

    public static RemoteConfigure parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RemoteConfigure parseFrom(byte[] bArr, ExtensionRegistryLite ll2Var) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, ll2Var);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode1(int i) {
        this.code1_ = i;
    }

    private void setDeviceInfo(RemoteDeviceInfo remoteDeviceInfo) {
        Objects.requireNonNull(remoteDeviceInfo);
        this.deviceInfo_ = remoteDeviceInfo;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke f93Var, Object obj, Object obj2) {
        int ordinal = f93Var.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u1009\u0000", new Object[]{"bitField0_", "code1_", "deviceInfo_"});
        }
        if (ordinal == 3) {
            return new RemoteConfigure();
        }
        if (ordinal == 4) {
            return new Builder(0);
        }
        if (ordinal != 5) {
            if (ordinal != 6) {
                throw null;
            }
            Parser tx5Var = PARSER;
            if (tx5Var == null) {
                synchronized (RemoteConfigure.class) {
                    tx5Var = PARSER;
                    if (tx5Var == null) {
                        tx5Var = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = tx5Var;
                    }
                }
            }
            return tx5Var;
        }
        return DEFAULT_INSTANCE;
    }

    @Override // com.torlelio.superapp.features.dpad.remote.proto.RemoteConfigureOrBuilder
    public int getCode1() {
        return this.code1_;
    }

    @Override // com.torlelio.superapp.features.dpad.remote.proto.RemoteConfigureOrBuilder
    public RemoteDeviceInfo getDeviceInfo() {
        RemoteDeviceInfo remoteDeviceInfo = this.deviceInfo_;
        return remoteDeviceInfo == null ? RemoteDeviceInfo.getDefaultInstance() : remoteDeviceInfo;
    }

    @Override // com.torlelio.superapp.features.dpad.remote.proto.RemoteConfigureOrBuilder
    public boolean hasDeviceInfo() {
        return (this.bitField0_ & 1) != 0;
    }
}
