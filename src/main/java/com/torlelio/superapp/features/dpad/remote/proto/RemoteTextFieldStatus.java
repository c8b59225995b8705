package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;


public final class RemoteTextFieldStatus extends GeneratedMessageLite<RemoteTextFieldStatus, RemoteTextFieldStatus.Builder> implements RemoteTextFieldStatusOrBuilder {
  private static final RemoteTextFieldStatus DEFAULT_INSTANCE = new RemoteTextFieldStatus();
  public static final int COUNTER_FIELD_FIELD_NUMBER = 1;
  public static final int END_FIELD_NUMBER = 4;
  private static volatile Parser PARSER;
  public static final int START_FIELD_NUMBER = 3;
  public static final int VALUE_FIELD_NUMBER = 2;
  private int counterField_;
  private int end_;
  private int start_;
  private String value_ = "";

  public static final class Builder extends GeneratedMessageLite.Builder<RemoteTextFieldStatus, RemoteTextFieldStatus.Builder> implements RemoteTextFieldStatusOrBuilder {
    private Builder() {
      super(RemoteTextFieldStatus.defaultInstanceForBuilder());
    }

    // Used by dynamicMethod to create a new builder.
    public Builder(int i) {
      this();
    }

    public Builder clearCounterField() {
      copyOnWrite();
      RemoteTextFieldStatus.clearCounterFieldFor((RemoteTextFieldStatus) instance);
      return this;
    }

    public Builder clearEnd() {
      copyOnWrite();
      RemoteTextFieldStatus.clearEndFor((RemoteTextFieldStatus) instance);
      return this;
    }

    public Builder clearStart() {
      copyOnWrite();
      RemoteTextFieldStatus.clearStartFor((RemoteTextFieldStatus) instance);
      return this;
    }

    public Builder clearValue() {
      copyOnWrite();
      RemoteTextFieldStatus.clearValueFor((RemoteTextFieldStatus) instance);
      return this;
    }

    @Override
    public int getCounterField() {
      return ((RemoteTextFieldStatus) instance).getCounterField();
    }

    @Override
    public int getEnd() {
      return ((RemoteTextFieldStatus) instance).getEnd();
    }

    @Override
    public int getStart() {
      return ((RemoteTextFieldStatus) instance).getStart();
    }

    @Override
    public String getValue() {
      return ((RemoteTextFieldStatus) instance).getValue();
    }

    @Override
    public ByteString getValueBytes() {
      return ((RemoteTextFieldStatus) instance).getValueBytes();
    }

    public Builder setCounterField(int value) {
      copyOnWrite();
      RemoteTextFieldStatus.setCounterFieldFor((RemoteTextFieldStatus) instance, value);
      return this;
    }

    public Builder setEnd(int value) {
      copyOnWrite();
      RemoteTextFieldStatus.setEndFor((RemoteTextFieldStatus) instance, value);
      return this;
    }

    public Builder setStart(int value) {
      copyOnWrite();
      RemoteTextFieldStatus.setStartFor((RemoteTextFieldStatus) instance, value);
      return this;
    }

    public Builder setValue(String value) {
      copyOnWrite();
      RemoteTextFieldStatus.setValueFor((RemoteTextFieldStatus) instance, value);
      return this;
    }

    public Builder setValueBytes(ByteString value) {
      copyOnWrite();
      RemoteTextFieldStatus.setValueBytesFor((RemoteTextFieldStatus) instance, value);
      return this;
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(RemoteTextFieldStatus.class, DEFAULT_INSTANCE);
  }

  private RemoteTextFieldStatus() {
  }

  private void clearCounterField() {
    this.counterField_ = 0;
  }

  private void clearEnd() {
    this.end_ = 0;
  }

  private void clearStart() {
    this.start_ = 0;
  }

  private void clearValue() {
    this.value_ = getDefaultInstance().getValue();
  }

  // Accessors used by Builder to modify its instance.
  public static void clearCounterFieldFor(RemoteTextFieldStatus status) {
    status.clearCounterField();
  }

  public static void clearEndFor(RemoteTextFieldStatus status) {
    status.clearEnd();
  }

  public static RemoteTextFieldStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void clearStartFor(RemoteTextFieldStatus status) {
    status.clearStart();
  }

  public static void clearValueFor(RemoteTextFieldStatus status) {
    status.clearValue();
  }

  public static void setCounterFieldFor(RemoteTextFieldStatus status, int value) {
    status.setCounterField(value);
  }

  public static void setEndFor(RemoteTextFieldStatus status, int value) {
    status.setEnd(value);
  }

  public static void setStartFor(RemoteTextFieldStatus status, int value) {
    status.setStart(value);
  }

  public static void setValueFor(RemoteTextFieldStatus status, String value) {
    status.setValue(value);
  }

  public static void setValueBytesFor(RemoteTextFieldStatus status, ByteString value) {
    status.setValueBytes(value);
  }

  public static RemoteTextFieldStatus defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(RemoteTextFieldStatus prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static RemoteTextFieldStatus parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static RemoteTextFieldStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RemoteTextFieldStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RemoteTextFieldStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RemoteTextFieldStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static RemoteTextFieldStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RemoteTextFieldStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RemoteTextFieldStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RemoteTextFieldStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static RemoteTextFieldStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RemoteTextFieldStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static RemoteTextFieldStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setCounterField(int value) {
    this.counterField_ = value;
  }

  private void setEnd(int value) {
    this.end_ = value;
  }

  private void setStart(int value) {
    this.start_ = value;
  }

  private void setValue(String value) {
    Objects.requireNonNull(value);
    this.value_ = value;
  }

  private void setValueBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.value_ = value.toStringUtf8();
  }

  // Answers the protobuf runtime's requests, selected by the method's ordinal.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    int ordinal = method.ordinal();
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 2) {
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0004\u0002\u0208\u0003\u0004\u0004\u0004", new Object[]{"counterField_", "value_", "start_", "end_"});
    }
    if (ordinal == 3) {
      return new RemoteTextFieldStatus();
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
        synchronized (RemoteTextFieldStatus.class) {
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

  @Override
  public int getCounterField() {
    return this.counterField_;
  }

  @Override
  public int getEnd() {
    return this.end_;
  }

  @Override
  public int getStart() {
    return this.start_;
  }

  @Override
  public String getValue() {
    return this.value_;
  }

  @Override
  public ByteString getValueBytes() {
    return ByteString.copyFromUtf8(this.value_);
  }
}
