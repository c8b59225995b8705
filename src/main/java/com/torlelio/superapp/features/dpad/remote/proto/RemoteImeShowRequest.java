package com.torlelio.superapp.features.dpad.remote.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.b93;
import unnamed.f93;
import unnamed.h93;
import unnamed.iq0;
import unnamed.k54;
import unnamed.ll2;
import unnamed.m61;
import unnamed.tx5;
import unnamed.y83;

public final class RemoteImeShowRequest extends h93
        implements RemoteImeShowRequestOrBuilder {

    private RemoteImeShowRequest() {}

    private static volatile tx5 PARSER;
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
public final Object dynamicMethod(f93 method, Object arg0, Object arg1) {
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
                tx5 parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteImeShowRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b93(DEFAULT_INSTANCE);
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
            y83 implements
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
        h93.registerDefaultInstance(RemoteImeShowRequest.class, DEFAULT_INSTANCE);
    }

    public static RemoteImeShowRequest parseFrom(
            ByteBuffer data)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteImeShowRequest parseFrom(
            ByteBuffer data,
            ll2 extensionRegistry)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteImeShowRequest parseFrom(iq0 data)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteImeShowRequest parseFrom(
            iq0 data,
            ll2 extensionRegistry)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteImeShowRequest parseFrom(byte[] data)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteImeShowRequest parseFrom(
            byte[] data,
            ll2 extensionRegistry)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteImeShowRequest parseFrom(InputStream input)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteImeShowRequest parseFrom(
            InputStream input,
            ll2 extensionRegistry)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteImeShowRequest parseDelimitedFrom(InputStream input)
            throws k54 {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteImeShowRequest parseDelimitedFrom(
            InputStream input,
            ll2 extensionRegistry)
            throws k54 {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteImeShowRequest parseFrom(
            m61 input)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteImeShowRequest parseFrom(
            m61 input,
            ll2 extensionRegistry)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RemoteImeShowRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static tx5 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
