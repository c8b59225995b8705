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

public final class RemoteStart extends h93 implements RemoteStartOrBuilder {
  private static final RemoteStart DEFAULT_INSTANCE = new RemoteStart();
  public static final int STARTED_FIELD_NUMBER = 1;
  private static volatile tx5 PARSER;
  private boolean started_;

  public static final class Builder extends y83 implements RemoteStartOrBuilder {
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
    h93.registerDefaultInstance(RemoteStart.class, DEFAULT_INSTANCE);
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

  public static RemoteStart parseDelimitedFrom(InputStream input) throws k54 {
    return h93.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static RemoteStart parseDelimitedFrom(InputStream input, ll2 extensionRegistry) throws k54 {
    return h93.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RemoteStart parseFrom(iq0 data) throws k54 {
    return h93.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RemoteStart parseFrom(iq0 data, ll2 extensionRegistry) throws k54 {
    return h93.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RemoteStart parseFrom(InputStream input) throws k54 {
    return h93.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static RemoteStart parseFrom(InputStream input, ll2 extensionRegistry) throws k54 {
    return h93.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RemoteStart parseFrom(ByteBuffer data) throws k54 {
    return h93.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RemoteStart parseFrom(ByteBuffer data, ll2 extensionRegistry) throws k54 {
    return h93.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RemoteStart parseFrom(m61 input) throws k54 {
    return h93.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static RemoteStart parseFrom(m61 input, ll2 extensionRegistry) throws k54 {
    return h93.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RemoteStart parseFrom(byte[] data) throws k54 {
    return h93.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RemoteStart parseFrom(byte[] data, ll2 extensionRegistry) throws k54 {
    return h93.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static tx5 parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setStarted(boolean value) {
    this.started_ = value;
  }

  // Answers the protobuf runtime's requests, selected by the method's ordinal.
  @Override
  public final Object dynamicMethod(f93 method, Object arg1, Object arg2) {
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
        tx5 parser = PARSER;
        if (parser == null) {
          synchronized (RemoteStart.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new b93(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      throw null;
    }
    return h93.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0007", new Object[]{"started_"});
  }

  @Override
  public boolean getStarted() {
    return this.started_;
  }
}
