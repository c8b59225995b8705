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


public final class RemoteEditInfo extends GeneratedMessageLite<RemoteEditInfo, RemoteEditInfo.Builder> implements RemoteEditInfoOrBuilder {
    public static final int INSERT_FIELD_NUMBER = 1;
    private static final RemoteEditInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int TEXT_FIELD_STATUS_FIELD_NUMBER = 2;
    private int bitField0_;
    private int insert_;
    private RemoteImeObject textFieldStatus_;

    static {
        RemoteEditInfo remoteEditInfo = new RemoteEditInfo();
        DEFAULT_INSTANCE = remoteEditInfo;
        GeneratedMessageLite.registerDefaultInstance(RemoteEditInfo.class, remoteEditInfo);
    }

    private RemoteEditInfo() {
    }

    private void clearInsert() {
        this.insert_ = 0;
    }

    private void clearTextFieldStatus() {
        this.textFieldStatus_ = null;
        this.bitField0_ &= -2;
    }

    // Static accessors through which the Builder mutates its wrapped instance.
    public static void clearInsertOf(RemoteEditInfo info) {
        info.clearInsert();
    }

    public static void clearTextFieldStatusOf(RemoteEditInfo info) {
        info.clearTextFieldStatus();
    }

    public static RemoteEditInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void mergeTextFieldStatusOf(RemoteEditInfo info, RemoteImeObject remoteImeObject) {
        info.mergeTextFieldStatus(remoteImeObject);
    }

    public static void setInsertOf(int i, RemoteEditInfo info) {
        info.setInsert(i);
    }

    public static void setTextFieldStatusOf(RemoteEditInfo info, RemoteImeObject remoteImeObject) {
        info.setTextFieldStatus(remoteImeObject);
    }

    public static RemoteEditInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeTextFieldStatus(RemoteImeObject remoteImeObject) {
        Objects.requireNonNull(remoteImeObject);
        RemoteImeObject remoteImeObject2 = this.textFieldStatus_;
        if (remoteImeObject2 == null || remoteImeObject2 == RemoteImeObject.getDefaultInstance()) {
            this.textFieldStatus_ = remoteImeObject;
        } else {
            this.textFieldStatus_ = (RemoteImeObject) ((RemoteImeObject.Builder) RemoteImeObject.newBuilder(this.textFieldStatus_).mergeFrom(remoteImeObject)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RemoteEditInfo remoteEditInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(remoteEditInfo);
    }

    public static RemoteEditInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (RemoteEditInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInsert(int i) {
        this.insert_ = i;
    }

    private void setTextFieldStatus(RemoteImeObject remoteImeObject) {
        Objects.requireNonNull(remoteImeObject);
        this.textFieldStatus_ = remoteImeObject;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u1009\u0000", new Object[]{"bitField0_", "insert_", "textFieldStatus_"});
            case 3:
                return new RemoteEditInfo();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteEditInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    @Override // com.torlelio.superapp.features.dpad.remote.proto.RemoteEditInfoOrBuilder
    public int getInsert() {
        return this.insert_;
    }

    @Override // com.torlelio.superapp.features.dpad.remote.proto.RemoteEditInfoOrBuilder
    public RemoteImeObject getTextFieldStatus() {
        RemoteImeObject remoteImeObject = this.textFieldStatus_;
        return remoteImeObject == null ? RemoteImeObject.getDefaultInstance() : remoteImeObject;
    }

    @Override // com.torlelio.superapp.features.dpad.remote.proto.RemoteEditInfoOrBuilder
    public boolean hasTextFieldStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteEditInfo, RemoteEditInfo.Builder> implements RemoteEditInfoOrBuilder {
        private Builder() {
            super(RemoteEditInfo.defaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public Builder clearInsert() {
            copyOnWrite();
            RemoteEditInfo.clearInsertOf((RemoteEditInfo) this.instance);
            return this;
        }

        public Builder clearTextFieldStatus() {
            copyOnWrite();
            RemoteEditInfo.clearTextFieldStatusOf((RemoteEditInfo) this.instance);
            return this;
        }

        @Override // com.torlelio.superapp.features.dpad.remote.proto.RemoteEditInfoOrBuilder
        public int getInsert() {
            return ((RemoteEditInfo) this.instance).getInsert();
        }

        @Override // com.torlelio.superapp.features.dpad.remote.proto.RemoteEditInfoOrBuilder
        public RemoteImeObject getTextFieldStatus() {
            return ((RemoteEditInfo) this.instance).getTextFieldStatus();
        }

        @Override // com.torlelio.superapp.features.dpad.remote.proto.RemoteEditInfoOrBuilder
        public boolean hasTextFieldStatus() {
            return ((RemoteEditInfo) this.instance).hasTextFieldStatus();
        }

        public Builder mergeTextFieldStatus(RemoteImeObject remoteImeObject) {
            copyOnWrite();
            RemoteEditInfo.mergeTextFieldStatusOf((RemoteEditInfo) this.instance, remoteImeObject);
            return this;
        }

        public Builder setInsert(int i) {
            copyOnWrite();
            RemoteEditInfo.setInsertOf(i, (RemoteEditInfo) this.instance);
            return this;
        }

        public Builder setTextFieldStatus(RemoteImeObject.Builder builder) {
            copyOnWrite();
            RemoteEditInfo.setTextFieldStatusOf((RemoteEditInfo) this.instance, (RemoteImeObject) builder.build());
            return this;
        }

        public Builder setTextFieldStatus(RemoteImeObject remoteImeObject) {
            copyOnWrite();
            RemoteEditInfo.setTextFieldStatusOf((RemoteEditInfo) this.instance, remoteImeObject);
            return this;
        }
    }

    public static RemoteEditInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteEditInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteEditInfo parseFrom(ByteString byteBlock) throws InvalidProtocolBufferException {
        return (RemoteEditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBlock);
    }

    public static RemoteEditInfo parseFrom(ByteString byteBlock, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteEditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBlock, extensionRegistry);
    }

    public static RemoteEditInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (RemoteEditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteEditInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteEditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteEditInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RemoteEditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RemoteEditInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteEditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RemoteEditInfo parseFrom(CodedInputStream readerBuffer) throws InvalidProtocolBufferException {
        return (RemoteEditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, readerBuffer);
    }

    public static RemoteEditInfo parseFrom(CodedInputStream readerBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteEditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, readerBuffer, extensionRegistry);
    }

    public static RemoteEditInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (RemoteEditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RemoteEditInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteEditInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }
}
