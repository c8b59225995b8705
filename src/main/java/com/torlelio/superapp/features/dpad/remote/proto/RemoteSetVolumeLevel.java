package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class RemoteSetVolumeLevel extends GeneratedMessageLite<RemoteSetVolumeLevel, RemoteSetVolumeLevel.Builder> implements RemoteSetVolumeLevelOrBuilder {
    private static final RemoteSetVolumeLevel DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int VOLUME_LEVEL_FIELD_NUMBER = 7;
    public static final int VOLUME_MAX_FIELD_NUMBER = 6;
    public static final int VOLUME_MUTED_FIELD_NUMBER = 8;
    private int volumeLevel_;
    private int volumeMax_;
    private boolean volumeMuted_;

    private RemoteSetVolumeLevel() {
    }

    private void clearVolumeLevel() {
        this.volumeLevel_ = 0;
    }

    public static void resetVolumeLevel(RemoteSetVolumeLevel remoteSetVolumeLevel) {
        remoteSetVolumeLevel.clearVolumeLevel();
    }

    private void clearVolumeMax() {
        this.volumeMax_ = 0;
    }

    public static void resetVolumeMax(RemoteSetVolumeLevel remoteSetVolumeLevel) {
        remoteSetVolumeLevel.clearVolumeMax();
    }

    public static void assignVolumeLevel(RemoteSetVolumeLevel remoteSetVolumeLevel, int value) {
        remoteSetVolumeLevel.setVolumeLevel(value);
    }

    public static void assignVolumeMax(RemoteSetVolumeLevel remoteSetVolumeLevel, int value) {
        remoteSetVolumeLevel.setVolumeMax(value);
    }

    static {
        RemoteSetVolumeLevel remoteSetVolumeLevel = new RemoteSetVolumeLevel();
        DEFAULT_INSTANCE = remoteSetVolumeLevel;
        GeneratedMessageLite.registerDefaultInstance(RemoteSetVolumeLevel.class, remoteSetVolumeLevel);
    }

    public static RemoteSetVolumeLevel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setVolumeLevel(int volumeLevel) {
        this.volumeLevel_ = volumeLevel;
    }

    @Override
    public int getVolumeLevel() {
        return this.volumeLevel_;
    }

    private void setVolumeMax(int volumeMax) {
        this.volumeMax_ = volumeMax;
    }

    @Override
    public int getVolumeMax() {
        return this.volumeMax_;
    }

    private void clearVolumeMuted() {
        this.volumeMuted_ = false;
    }

    public static void resetVolumeMuted(RemoteSetVolumeLevel remoteSetVolumeLevel) {
        remoteSetVolumeLevel.clearVolumeMuted();
    }

    private void setVolumeMuted(boolean volumeMuted) {
        this.volumeMuted_ = volumeMuted;
    }

    public static void assignVolumeMuted(RemoteSetVolumeLevel remoteSetVolumeLevel, boolean value) {
        remoteSetVolumeLevel.setVolumeMuted(value);
    }

    @Override
    public boolean getVolumeMuted() {
        return this.volumeMuted_;
    }

    public static RemoteSetVolumeLevel defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RemoteSetVolumeLevel remoteSetVolumeLevel) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(remoteSetVolumeLevel);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteSetVolumeLevel, RemoteSetVolumeLevel.Builder> implements RemoteSetVolumeLevelOrBuilder {
        private Builder() {
            super(RemoteSetVolumeLevel.defaultInstance());
        }

        // Used by dynamicMethod; the argument is ignored.
        public Builder(int marker) {
            this();
        }

        public Builder clearVolumeLevel() {
            copyOnWrite();
            RemoteSetVolumeLevel.resetVolumeLevel((RemoteSetVolumeLevel) this.instance);
            return this;
        }

        public Builder clearVolumeMax() {
            copyOnWrite();
            RemoteSetVolumeLevel.resetVolumeMax((RemoteSetVolumeLevel) this.instance);
            return this;
        }

        public Builder clearVolumeMuted() {
            copyOnWrite();
            RemoteSetVolumeLevel.resetVolumeMuted((RemoteSetVolumeLevel) this.instance);
            return this;
        }

        @Override
        public int getVolumeLevel() {
            return ((RemoteSetVolumeLevel) this.instance).getVolumeLevel();
        }

        @Override
        public int getVolumeMax() {
            return ((RemoteSetVolumeLevel) this.instance).getVolumeMax();
        }

        @Override
        public boolean getVolumeMuted() {
            return ((RemoteSetVolumeLevel) this.instance).getVolumeMuted();
        }

        public Builder setVolumeLevel(int value) {
            copyOnWrite();
            RemoteSetVolumeLevel.assignVolumeLevel((RemoteSetVolumeLevel) this.instance, value);
            return this;
        }

        public Builder setVolumeMax(int value) {
            copyOnWrite();
            RemoteSetVolumeLevel.assignVolumeMax((RemoteSetVolumeLevel) this.instance, value);
            return this;
        }

        public Builder setVolumeMuted(boolean value) {
            copyOnWrite();
            RemoteSetVolumeLevel.assignVolumeMuted((RemoteSetVolumeLevel) this.instance, value);
            return this;
        }
    }

    // Dispatches on the requested operation's ordinal: initialization check, message info,
    // new instance, new builder, default instance and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                Parser parserVar = PARSER;
                                if (parserVar == null) {
                                    synchronized (RemoteSetVolumeLevel.class) {
                                        parserVar = PARSER;
                                        if (parserVar == null) {
                                            parserVar = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parserVar;
                                        }
                                    }
                                }
                                return parserVar;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new Builder(0);
                }
                return new RemoteSetVolumeLevel();
            }
            Object[] objArr = {"volumeMax_", "volumeLevel_", "volumeMuted_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0006\b\u0003\u0000\u0000\u0000\u0006\u000b\u0007\u000b\b\u0007", objArr);
        }
        return (byte) 1;
    }

    public static RemoteSetVolumeLevel parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RemoteSetVolumeLevel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteSetVolumeLevel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteSetVolumeLevel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteSetVolumeLevel parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RemoteSetVolumeLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteSetVolumeLevel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteSetVolumeLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteSetVolumeLevel parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RemoteSetVolumeLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteSetVolumeLevel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteSetVolumeLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteSetVolumeLevel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RemoteSetVolumeLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteSetVolumeLevel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteSetVolumeLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteSetVolumeLevel parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return (RemoteSetVolumeLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteSetVolumeLevel parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteSetVolumeLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteSetVolumeLevel parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RemoteSetVolumeLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteSetVolumeLevel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteSetVolumeLevel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
