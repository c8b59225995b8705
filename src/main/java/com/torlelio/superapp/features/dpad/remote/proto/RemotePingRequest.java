package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class RemotePingRequest extends GeneratedMessageLite<RemotePingRequest, RemotePingRequest.Builder> implements RemotePingRequestOrBuilder {
   private static final RemotePingRequest DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int VAL1_FIELD_NUMBER = 1;
   public static final int VAL2_FIELD_NUMBER = 2;
   private int val1_;
   private int val2_;

   static {
      GeneratedMessageLite.registerDefaultInstance(RemotePingRequest.class, DEFAULT_INSTANCE = new RemotePingRequest());
   }

   private RemotePingRequest() {
   }

   private void clearVal1() {
      this.val1_ = 0;
   }

   private void clearVal2() {
      this.val2_ = 0;
   }

   public static void resetVal1(RemotePingRequest request) {
      request.clearVal1();
   }

   public static void resetVal2(RemotePingRequest request) {
      request.clearVal2();
   }

   public static RemotePingRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void assignVal1(RemotePingRequest request, int value) {
      request.setVal1(value);
   }

   public static void assignVal2(RemotePingRequest request, int value) {
      request.setVal2(value);
   }

   public static RemotePingRequest defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   public static RemotePingRequest.Builder newBuilder() {
      return (RemotePingRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static RemotePingRequest.Builder newBuilder(RemotePingRequest prototype) {
      return (RemotePingRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static RemotePingRequest parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static RemotePingRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static RemotePingRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RemotePingRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static RemotePingRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static RemotePingRequest parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static RemotePingRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static RemotePingRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static RemotePingRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RemotePingRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static RemotePingRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static RemotePingRequest parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setVal1(int value) {
      this.val1_ = value;
   }

   private void setVal2(int value) {
      this.val2_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0004", new Object[]{"val1_", "val2_"});
      case 3:
         return new RemotePingRequest();
      case 4:
         return new RemotePingRequest.Builder(0);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(RemotePingRequest.class) {
               parser = PARSER;
               if (parser == null) {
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

   @Override
   public int getVal1() {
      return this.val1_;
   }

   @Override
   public int getVal2() {
      return this.val2_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<RemotePingRequest, RemotePingRequest.Builder> implements RemotePingRequestOrBuilder {
      private Builder() {
         super(RemotePingRequest.defaultInstanceForBuilder());
      }

      public Builder(int i) {
         this();
      }

      public RemotePingRequest.Builder clearVal1() {
         this.copyOnWrite();
         RemotePingRequest.resetVal1((RemotePingRequest)this.instance);
         return this;
      }

      public RemotePingRequest.Builder clearVal2() {
         this.copyOnWrite();
         RemotePingRequest.resetVal2((RemotePingRequest)this.instance);
         return this;
      }

      @Override
      public int getVal1() {
         return ((RemotePingRequest)this.instance).getVal1();
      }

      @Override
      public int getVal2() {
         return ((RemotePingRequest)this.instance).getVal2();
      }

      public RemotePingRequest.Builder setVal1(int value) {
         this.copyOnWrite();
         RemotePingRequest.assignVal1((RemotePingRequest)this.instance, value);
         return this;
      }

      public RemotePingRequest.Builder setVal2(int value) {
         this.copyOnWrite();
         RemotePingRequest.assignVal2((RemotePingRequest)this.instance, value);
         return this;
      }
   }
}
