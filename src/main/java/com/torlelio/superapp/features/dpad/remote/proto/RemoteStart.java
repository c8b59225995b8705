package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class RemoteStart extends GeneratedMessageLite<RemoteStart, RemoteStart.Builder> implements RemoteStartOrBuilder {
  private static final RemoteStart DEFAULT_INSTANCE = new RemoteStart();
  public static final int STARTED_FIELD_NUMBER = 1;
  private static volatile Parser PARSER;
  private boolean started_;

  public static final class Builder extends GeneratedMessageLite.Builder<RemoteStart, RemoteStart.Builder> implements RemoteStartOrBuilder {
    private Builder() {
      super(RemoteStart.defaultInstanceForBuilder());
    }

    // Used by dynamicMethod to create a new builder.
    public Builder(int i) {
      this();
    }

    public Builder clearStarted() {
      copyOnWrite();
      RemoteStart.clearStartedFor((RemoteStart) instance);
      return this;
    }

    @Override
    public boolean getStarted() {
      return ((RemoteStart) instance).getStarted();
    }

    public Builder setStarted(boolean started) {
      copyOnWrite();
      RemoteStart.setStartedFor((RemoteStart) instance, started);
      return this;
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(RemoteStart.class, DEFAULT_INSTANCE);
  }

  private RemoteStart() {
  }

  private void clearStarted() {
    this.started_ = false;
  }

  // Accessors used by Builder to modify its instance.
  public static void clearStartedFor(RemoteStart start) {
    start.clearStarted();
  }

  public static void setStartedFor(RemoteStart start, boolean started) {
    start.setStarted(started);
  }

  public static RemoteStart getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RemoteStart defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(RemoteStart prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static RemoteStart parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static RemoteStart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RemoteStart parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RemoteStart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RemoteStart parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static RemoteStart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RemoteStart parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RemoteStart parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RemoteStart parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static RemoteStart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RemoteStart parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RemoteStart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setStarted(boolean value) {
    this.started_ = value;
  }

  // Answers the protobuf runtime's requests, selected by the method's ordinal.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    int ordinal = method.ordinal();
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal != 2) {
      if (ordinal == 3) {
        return new RemoteStart();
      }
      if (ordinal == 4) {
        return new Builder(0);
      }
      if (ordinal == 5) {
        return DEFAULT_INSTANCE;
      }
      if (ordinal == 6) {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RemoteStart.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      throw null;
    }
    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0007", new Object[]{"started_"});
  }

  @Override
  public boolean getStarted() {
    return this.started_;
  }
}
