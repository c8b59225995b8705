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


public final class RemoteImeObject extends GeneratedMessageLite<RemoteImeObject, RemoteImeObject.Builder> implements RemoteImeObjectOrBuilder {
   public static final int START_FIELD_NUMBER = 1;
   private int start_;
   public static final int END_FIELD_NUMBER = 2;
   private int end_;
   public static final int VALUE_FIELD_NUMBER = 3;
   private String value_ = "";
   private static final RemoteImeObject DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private RemoteImeObject() {
   }

   @Override
   public int getStart() {
      return this.start_;
   }

   private void setStart(int start) {
      this.start_ = start;
   }

   private void clearStart() {
      this.start_ = 0;
   }

   @Override
   public int getEnd() {
      return this.end_;
   }

   private void setEnd(int end) {
      this.end_ = end;
   }

   private void clearEnd() {
      this.end_ = 0;
   }

   @Override
   public String getValue() {
      return this.value_;
   }

   @Override
   public ByteString getValueBytes() {
      return ByteString.copyFromUtf8(this.value_);
   }

   private void setValue(String value) {
      // throws NullPointerException for null
      value.getClass();
      this.value_ = value;
   }

   private void clearValue() {
      this.value_ = getDefaultInstance().getValue();
   }

   private void setValueBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.value_ = bytes.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
      switch(method.ordinal()) {
         case 0:
            return (byte)1;
         case 2:
            Object[] fields = new Object[]{"start_", "end_", "value_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0208", fields);
         case 3:
            return new RemoteImeObject();
         case 4:
            return new Builder(0);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser;
            if ((parser = PARSER) == null) {
               synchronized(RemoteImeObject.class) {
                  if ((parser = PARSER) == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   public static RemoteImeObject getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(RemoteImeObject prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static void setStart2(RemoteImeObject object, int start) {
      object.setStart(start);
   }

   public static void clearStart2(RemoteImeObject object) {
      object.clearStart();
   }

   public static void setEnd2(RemoteImeObject object, int end) {
      object.setEnd(end);
   }

   public static void clearEnd2(RemoteImeObject object) {
      object.clearEnd();
   }

   public static void setValue2(RemoteImeObject object, String value) {
      object.setValue(value);
   }

   public static void clearValue2(RemoteImeObject object) {
      object.clearValue();
   }

   public static void setValueBytes2(RemoteImeObject object, ByteString bytes) {
      object.setValueBytes(bytes);
   }

   public static RemoteImeObject defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   public static RemoteImeObject parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static RemoteImeObject parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static RemoteImeObject parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RemoteImeObject parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static RemoteImeObject parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RemoteImeObject parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static RemoteImeObject parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static RemoteImeObject parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static RemoteImeObject parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static RemoteImeObject parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static RemoteImeObject parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static RemoteImeObject parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(RemoteImeObject.class, DEFAULT_INSTANCE = new RemoteImeObject());
   }

   public static final class Builder extends GeneratedMessageLite.Builder<RemoteImeObject, RemoteImeObject.Builder> implements RemoteImeObjectOrBuilder {
      private Builder() {
         super(RemoteImeObject.defaultInstanceForBuilder());
      }

      @Override
      public int getStart() {
         return ((RemoteImeObject)this.instance).getStart();
      }

      public Builder setStart(int start) {
         this.copyOnWrite();
         RemoteImeObject.setStart2((RemoteImeObject)this.instance, start);
         return this;
      }

      public Builder clearStart() {
         this.copyOnWrite();
         RemoteImeObject.clearStart2((RemoteImeObject)this.instance);
         return this;
      }

      @Override
      public int getEnd() {
         return ((RemoteImeObject)this.instance).getEnd();
      }

      public Builder setEnd(int end) {
         this.copyOnWrite();
         RemoteImeObject.setEnd2((RemoteImeObject)this.instance, end);
         return this;
      }

      public Builder clearEnd() {
         this.copyOnWrite();
         RemoteImeObject.clearEnd2((RemoteImeObject)this.instance);
         return this;
      }

      @Override
      public String getValue() {
         return ((RemoteImeObject)this.instance).getValue();
      }

      @Override
      public ByteString getValueBytes() {
         return ((RemoteImeObject)this.instance).getValueBytes();
      }

      public Builder setValue(String value) {
         this.copyOnWrite();
         RemoteImeObject.setValue2((RemoteImeObject)this.instance, value);
         return this;
      }

      public Builder clearValue() {
         this.copyOnWrite();
         RemoteImeObject.clearValue2((RemoteImeObject)this.instance);
         return this;
      }

      public Builder setValueBytes(ByteString bytes) {
         this.copyOnWrite();
         RemoteImeObject.setValueBytes2((RemoteImeObject)this.instance, bytes);
         return this;
      }

      public Builder(int unused) {
         this();
      }
   }
}
