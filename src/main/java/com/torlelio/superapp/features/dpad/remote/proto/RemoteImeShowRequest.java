package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class RemoteImeShowRequest extends GeneratedMessageLite<RemoteImeShowRequest, RemoteImeShowRequest.Builder>
        implements RemoteImeShowRequestOrBuilder {

    private RemoteImeShowRequest() {}

    private static volatile Parser PARSER;
    private int bitField0_;
    public static final int REMOTE_TEXT_FIELD_STATUS_FIELD_NUMBER = 2;
    private RemoteTextFieldStatus remoteTextFieldStatus_;

    @Override
    public boolean hasRemoteTextFieldStatus() {
        return ((bitField0_ & 1) != 0);
    }

    @Override
    public RemoteTextFieldStatus getRemoteTextFieldStatus() {
        return remoteTextFieldStatus_ == null ? RemoteTextFieldStatus.getDefaultInstance() : remoteTextFieldStatus_;
    }

    private void setRemoteTextFieldStatus(RemoteTextFieldStatus value) {
        value.getClass();
        remoteTextFieldStatus_ = value;
        bitField0_ |= 0x00000001;
    }

    private void mergeRemoteTextFieldStatus(RemoteTextFieldStatus value) {
        value.getClass();
        if (remoteTextFieldStatus_ != null &&
                remoteTextFieldStatus_ != RemoteTextFieldStatus.getDefaultInstance()) {
            remoteTextFieldStatus_ =
                (RemoteTextFieldStatus) ((RemoteTextFieldStatus.Builder) RemoteTextFieldStatus.newBuilder(remoteTextFieldStatus_)
                    .mergeFrom(value)).buildPartial();
        } else {
            remoteTextFieldStatus_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearRemoteTextFieldStatus() {
        remoteTextFieldStatus_ = null;
        bitField0_ &= ~0x00000001;
    }

 @Override
public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested runtime operation.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                    "bitField0_",
                    "remoteTextFieldStatus_",
                };
                String info =
                    "\u0000\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new RemoteImeShowRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteImeShowRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<RemoteImeShowRequest, RemoteImeShowRequest.Builder> implements
            RemoteImeShowRequestOrBuilder {
        // Construct using RemoteImeShowRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasRemoteTextFieldStatus() {
            return ((RemoteImeShowRequest) instance).hasRemoteTextFieldStatus();
        }

        @Override
        public RemoteTextFieldStatus getRemoteTextFieldStatus() {
            return ((RemoteImeShowRequest) instance).getRemoteTextFieldStatus();
        }

        public Builder setRemoteTextFieldStatus(RemoteTextFieldStatus value) {
            copyOnWrite();
            ((RemoteImeShowRequest) instance).setRemoteTextFieldStatus(value);
            return this;
            }

        public Builder setRemoteTextFieldStatus(
            RemoteTextFieldStatus.Builder builderForValue) {
            copyOnWrite();
            ((RemoteImeShowRequest) instance).setRemoteTextFieldStatus((RemoteTextFieldStatus) builderForValue.build());
            return this;
        }

        public Builder mergeRemoteTextFieldStatus(RemoteTextFieldStatus value) {
            copyOnWrite();
            ((RemoteImeShowRequest) instance).mergeRemoteTextFieldStatus(value);
            return this;
        }

        public Builder clearRemoteTextFieldStatus() {
            copyOnWrite();
            ((RemoteImeShowRequest) instance).clearRemoteTextFieldStatus();
            return this;
        }
    }
    public static RemoteImeShowRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final RemoteImeShowRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RemoteImeShowRequest();
        GeneratedMessageLite.registerDefaultInstance(RemoteImeShowRequest.class, DEFAULT_INSTANCE);
    }

    public static RemoteImeShowRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteImeShowRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteImeShowRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteImeShowRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteImeShowRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteImeShowRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteImeShowRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteImeShowRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteImeShowRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteImeShowRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteImeShowRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteImeShowRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RemoteImeShowRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
